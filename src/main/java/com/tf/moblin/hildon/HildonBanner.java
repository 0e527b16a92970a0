/*
 * Shows a Hildon banner over a shell and keeps its native handle, so each object has at most one
 * live banner. The type chooses information or animation display and resets the stored timeout.
 * Show applies that timeout, and destroy checks it to decide whether the widget needs an explicit
 * destroy.
 */
package com.tf.moblin.hildon;

import com.tf.moblin.internal.hildon.Hildon;

import org.eclipse.swt.internal.gtk.OS;
import org.eclipse.swt.widgets.CustomUtils;
import org.eclipse.swt.widgets.Shell;

public class HildonBanner {

	private int shellHandle, handle;
	private Type type = null;
	/**
	 * A value of -1 means the native timeout is left untouched; 0 marks a banner that destroy must
	 * remove itself.
	 */
	private int timeout = -1;

	public HildonBanner(Shell parent) {
		this(parent, Type.INFORMATION);
	}

	public HildonBanner(Shell parent, Type type) {
		this.shellHandle = CustomUtils.shellHandle(parent);

		setType(type);
	}

	public void show(String text) {
		show(text, timeout);
	}

	public void show(String text, int timeout) {
		// A nonzero handle means a banner is still owned; only destroy resets it to 0.
		if (handle != 0)
			throw new IllegalStateException("Previous banner must be destroyed first.");

		if (type == Type.INFORMATION)
			showInformation(text);
		else
			showAnimation(text);

		// The timeout is also kept for later show(text) calls; ANIMATION ignores it.
		setTimeout(timeout);
	}

	public void setType(Type type) {
		timeout = type == Type.INFORMATION ? -1 : 0;
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public void setText(String text) {
		if (handle == 0)
			return;

		Hildon.hildon_banner_set_text(handle, Hildon.toByteArray(text));
	}

	public void setTimeout(int timeout) {
		if (type == Type.ANIMATION)
			return;   // has no function

		this.timeout = timeout;

		if (handle != 0 && timeout != -1)
			Hildon.hildon_banner_set_timeout(handle, timeout);
	}

	public void destroy() {
		// An information banner with a timeout destroys itself, so only its handle is dropped.
		if (handle == 0 || (type == Type.INFORMATION && timeout != 0)) {
			handle = 0;
			return;
		}

		OS.gtk_widget_destroy(handle);

		timeout = -1;
		handle = 0;
	}

	private void showAnimation(String text) {
		handle = Hildon.hildon_banner_show_animation(shellHandle, null, Hildon
				.toByteArray(text));
	}

	private void showInformation(String text) {
		handle = Hildon.hildon_banner_show_information(shellHandle, null,
				Hildon.toByteArray(text));
	}

	public enum Type {
		INFORMATION, ANIMATION
}
}
