/* JNI side of com.tf.moblin.internal.hildon.Hildon: handles pass as jint, byte arrays as C strings. */
#include <jni.h>
#include <hildon/hildon.h>

#define HILDON(type, name) JNIEXPORT type JNICALL Java_com_tf_moblin_internal_hildon_Hildon__1hildon_1##name
#define ARGS JNIEnv *env, jclass that
#define PTR(handle) ((void *)(intptr_t)(handle))
#define CHARS(array) (array ? (gchar *)(*env)->GetByteArrayElements(env, array, NULL) : NULL)
#define RELEASE(array, chars) if (array) (*env)->ReleaseByteArrayElements(env, array, (jbyte *)chars, JNI_ABORT)

HILDON(jint, program_1get_1instance)(ARGS)
{
	return (jint)(intptr_t)hildon_program_get_instance();
}

HILDON(void, program_1add_1window)(ARGS, jint self, jint window)
{
	hildon_program_add_window(PTR(self), PTR(window));
}

HILDON(jint, window_1new)(ARGS)
{
	return (jint)(intptr_t)hildon_window_new();
}

HILDON(void, window_1set_1menu)(ARGS, jint window, jint menu)
{
	hildon_window_set_menu(PTR(window), PTR(menu));
}

static jint show(JNIEnv *env, GtkWidget *(*call)(GtkWidget *, const gchar *, const gchar *), jint widget, jbyteArray name, jbyteArray text)
{
	gchar *name_chars = CHARS(name), *text_chars = CHARS(text);
	jint banner = (jint)(intptr_t)call(PTR(widget), name_chars, text_chars);

	RELEASE(name, name_chars);
	RELEASE(text, text_chars);
	return banner;
}

HILDON(jint, banner_1show_1information)(ARGS, jint widget, jbyteArray icon_name, jbyteArray text)
{
	return show(env, hildon_banner_show_information, widget, icon_name, text);
}

HILDON(jint, banner_1show_1animation)(ARGS, jint widget, jbyteArray animation_name, jbyteArray text)
{
	return show(env, hildon_banner_show_animation, widget, animation_name, text);
}

static void set(JNIEnv *env, void (*call)(HildonBanner *, const gchar *), jint self, jbyteArray text)
{
	gchar *text_chars = CHARS(text);

	call(PTR(self), text_chars);
	RELEASE(text, text_chars);
}

HILDON(void, banner_1set_1text)(ARGS, jint self, jbyteArray text)
{
	set(env, hildon_banner_set_text, self, text);
}

HILDON(void, banner_1set_1icon)(ARGS, jint self, jbyteArray icon_name)
{
	set(env, hildon_banner_set_icon, self, icon_name);
}

HILDON(void, banner_1set_1icon_1from_1file)(ARGS, jint self, jbyteArray icon_file)
{
	set(env, hildon_banner_set_icon_from_file, self, icon_file);
}

HILDON(void, banner_1set_1timeout)(ARGS, jint self, jint timeout)
{
	hildon_banner_set_timeout(PTR(self), timeout);
}
