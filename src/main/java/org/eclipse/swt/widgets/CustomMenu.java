/*
 * Lets subclasses supply the native GTK menu. createHandle marks the widget as handled, takes the
 * handle from createMenuHandle, fails with ERROR_NO_HANDLES on zero, then calls attachMenu. By
 * default only BAR style is packed, into the parent's vbox.
 */
package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.internal.gtk.OS;

/**
 * Menu whose native menu comes from createMenuHandle and is placed by attachMenu.
 */
public class CustomMenu extends Menu {

	public CustomMenu(Control parent) {
		super(parent);
	}

	public CustomMenu(Decorations parent, int style) {
		super(parent, style);
	}

	public CustomMenu(Menu parentMenu) {
		super(parentMenu);
	}

	public CustomMenu(MenuItem parentItem) {
		super(parentItem);
	}

	void createHandle(int index) {
		state |= HANDLE;
		handle = createMenuHandle(style);
		if (handle == 0)
			error(SWT.ERROR_NO_HANDLES);
		attachMenu();
	}

	protected int createMenuHandle(int style) {
		return (style & SWT.BAR) != 0 ? OS.gtk_menu_bar_new() : OS.gtk_menu_new();
	}

	protected void attachMenu() {
		if ((style & SWT.BAR) == 0)
			return;
		int vboxHandle = parent.vboxHandle;
		OS.gtk_container_add(vboxHandle, handle);
		// Packs the bar at the start of the vbox with expand false and fill true, so it takes only
		// its natural size along the box.
		OS.gtk_box_set_child_packing(vboxHandle, handle, false, true, 0, OS.GTK_PACK_START);
	}

	/**
	 * Left empty so that subclasses outside SWT's own packages are not rejected.
	 */
	protected void checkSubclass() {
	}
}
