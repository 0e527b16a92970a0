/* Stand-in for libhildon-1, which Debian doesn't serve: the calls tf-hildon makes, on plain GTK 2. */
#include <gdk/gdkkeysyms.h>
#include <hildon/hildon.h>

static HildonProgram *program;

HildonProgram *hildon_program_get_instance(void)
{
	if (!program)
		program = g_object_new(G_TYPE_OBJECT, NULL);
	return program;
}

/* The stand-in has no program-wide settings to share, so a window needs no registering. */
void hildon_program_add_window(HildonProgram *self, HildonWindow *window)
{
}

/* F4 is the tablet's menu key. */
static gboolean key_pressed(GtkWidget *window, GdkEventKey *event)
{
	GList *menus = gtk_menu_get_for_attach_widget(window);

	if (event->keyval != GDK_F4 || !menus)
		return FALSE;
	gtk_menu_popup(menus->data, NULL, NULL, NULL, NULL, 0, event->time);
	return TRUE;
}

GtkWidget *hildon_window_new(void)
{
	GtkWidget *window = gtk_window_new(GTK_WINDOW_TOPLEVEL);

	g_signal_connect(window, "key-press-event", G_CALLBACK(key_pressed), NULL);
	return window;
}

void hildon_window_set_menu(HildonWindow *self, GtkMenu *menu)
{
	GList *menus = gtk_menu_get_for_attach_widget(GTK_WIDGET(self));
	GtkMenu *old = menus ? menus->data : NULL;

	/* Detaching alone would free the old menu, which its owner still holds. */
	if (old) {
		g_object_ref(old);
		gtk_menu_detach(old);
		g_object_force_floating(G_OBJECT(old));
	}
	if (menu)
		gtk_menu_attach_to_widget(menu, GTK_WIDGET(self), NULL);
}

static void stop_timer(GObject *banner)
{
	guint timer = GPOINTER_TO_UINT(g_object_steal_data(banner, "timer"));

	if (timer)
		g_source_remove(timer);
}

static gboolean expire(GtkWidget *banner)
{
	gtk_widget_destroy(banner);
	return FALSE;
}

void hildon_banner_set_timeout(HildonBanner *self, guint timeout)
{
	stop_timer(G_OBJECT(self));
	if (timeout)
		g_object_set_data(G_OBJECT(self), "timer", GUINT_TO_POINTER(g_timeout_add(timeout, (GSourceFunc)expire, self)));
}

GtkWidget *hildon_banner_show_animation(GtkWidget *widget, const gchar *animation_name, const gchar *text)
{
	GtkWidget *banner = gtk_window_new(GTK_WINDOW_POPUP), *frame = gtk_frame_new(NULL), *box = gtk_hbox_new(FALSE, 8);
	GtkWidget *image = gtk_image_new(), *label = gtk_label_new(text);

	gtk_window_set_transient_for(GTK_WINDOW(banner), GTK_WINDOW(gtk_widget_get_toplevel(widget)));
	gtk_window_set_position(GTK_WINDOW(banner), GTK_WIN_POS_CENTER_ON_PARENT);
	gtk_container_set_border_width(GTK_CONTAINER(box), 8);
	g_object_set_data(G_OBJECT(banner), "image", image);
	g_object_set_data(G_OBJECT(banner), "label", label);
	gtk_box_pack_start(GTK_BOX(box), image, FALSE, FALSE, 0);
	gtk_box_pack_start(GTK_BOX(box), label, FALSE, FALSE, 0);
	gtk_container_add(GTK_CONTAINER(frame), box);
	gtk_container_add(GTK_CONTAINER(banner), frame);
	g_signal_connect(banner, "destroy", G_CALLBACK(stop_timer), NULL);
	if (animation_name)
		hildon_banner_set_icon(GTK_WINDOW(banner), animation_name);
	gtk_widget_show_all(banner);
	return banner;
}

GtkWidget *hildon_banner_show_information(GtkWidget *widget, const gchar *icon_name, const gchar *text)
{
	GtkWidget *banner = hildon_banner_show_animation(widget, icon_name, text);

	hildon_banner_set_timeout(GTK_WINDOW(banner), 3000);
	return banner;
}

void hildon_banner_set_text(HildonBanner *self, const gchar *text)
{
	gtk_label_set_text(g_object_get_data(G_OBJECT(self), "label"), text);
}

void hildon_banner_set_icon(HildonBanner *self, const gchar *icon_name)
{
	gtk_image_set_from_icon_name(g_object_get_data(G_OBJECT(self), "image"), icon_name, GTK_ICON_SIZE_BUTTON);
}

void hildon_banner_set_icon_from_file(HildonBanner *self, const gchar *icon_file)
{
	gtk_image_set_from_file(g_object_get_data(G_OBJECT(self), "image"), icon_file);
}
