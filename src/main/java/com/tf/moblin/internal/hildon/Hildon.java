/*
 * Binds a small set of Hildon program, window and banner functions to Java. Each public method
 * calls its private native counterpart while holding the lock inherited from OS, and releases it
 * in finally even if the native call throws. Strings are turned into terminated byte arrays with
 * toByteArray before they are passed on.
 */
package com.tf.moblin.internal.hildon;

import org.eclipse.swt.internal.Converter;
import org.eclipse.swt.internal.Library;
import org.eclipse.swt.internal.gtk.OS;

public class Hildon extends OS {

	static {
		// Runs once when the class is first used, before any native method can be called.
		Library.loadLibrary("tf-hildon");
	}

	/**
	 * Returns null for null input; otherwise the string converted with a terminator.
	 */
	public static final byte[] toByteArray(String s) {
		byte[] buffer = null;

		if (s != null) {
			buffer = Converter.wcsToMbcs(null, s.toCharArray(), true);
		}

		return buffer;
	}

	/* HildonProgram */
	private static final native int _hildon_program_get_instance();
	public static final int hildon_program_get_instance() {
		// This locking pattern is repeated for every wrapper below, so native calls from different
		// threads never overlap.
		lock.lock();
		try {
			return _hildon_program_get_instance();
		} finally {
			lock.unlock();
		}
	}
	
	private static final native void _hildon_program_add_window(int self, int window);
	public static final void hildon_program_add_window(int self, int window) {
		lock.lock();
		try {
			_hildon_program_add_window(self, window);
		} finally {
			lock.unlock();
		}
	}

	/* HildonWindow */
	private static final native int _hildon_window_new();
	public static final int hildon_window_new() {
		lock.lock();
		try {
			return _hildon_window_new();
		} finally {
			lock.unlock();
		}
	}
	
	private static final native void _hildon_window_set_menu(int window, int menu);
	public static final void hildon_window_set_menu(int window, int menu) {
		lock.lock();
		try {
			_hildon_window_set_menu(window, menu);
		} finally {
			lock.unlock();
		}
	}
	
	/* HildonBanner */
	private static final native int _hildon_banner_show_information(int widget, byte[] icon_name, byte[] text);
	/**
	 * HildonBanner passes null as icon_name and keeps the returned handle as the live banner.
	 */
	public static final int hildon_banner_show_information(int widget, byte[] icon_name, byte[] text) {
		lock.lock();
		try {
			return _hildon_banner_show_information(widget, icon_name, text);
		} finally {
			lock.unlock();
		}
	}

	/**
	 * HildonBanner passes null as animation_name as well.
	 */
	private static final native int _hildon_banner_show_animation(int widget, byte[] animation_name, byte[] text);
	public static final int hildon_banner_show_animation(int widget, byte[] animation_name, byte[] text) {
		lock.lock();
		try {
			return _hildon_banner_show_animation(widget, animation_name, text);
		} finally {
			lock.unlock();
		}
	}
	
	private static final native void _hildon_banner_set_text(int self, byte[] text);
	public static final void hildon_banner_set_text(int self, byte[] text) {
		lock.lock();
		try {
			_hildon_banner_set_text(self, text);
		} finally {
			lock.unlock();
		}
	}
	
	private static final native void _hildon_banner_set_icon(int self, byte[] icon_name);
	/**
	 * The icon setters are not called by the banner class shown here; they take a terminated name
	 * or file path.
	 */
	public static final void hildon_banner_set_icon(int self, byte[] icon_name) {
		lock.lock();
		try {
			_hildon_banner_set_icon(self, icon_name);
		} finally {
			lock.unlock();
		}
	}
	
	private static final native void _hildon_banner_set_icon_from_file(int self, byte[] icon_file);
	public static final void hildon_banner_set_icon_from_file(int self, byte[] icon_file) {
		lock.lock();
		try {
			_hildon_banner_set_icon_from_file(self, icon_file);
		} finally {
			lock.unlock();
		}
	}
	
	private static final native void _hildon_banner_set_timeout(int self, int timeout);
	/**
	 * HildonBanner calls this only when it holds a handle and the timeout is not -1.
	 */
	public static final void hildon_banner_set_timeout(int self, int timeout) {
		lock.lock();
		try {
			_hildon_banner_set_timeout(self, timeout);
		} finally {
			lock.unlock();
		}
	}
}
