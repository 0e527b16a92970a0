/*
 * Builds menus as plain GTK menus whatever the style, and skips the base class's attach step.
 * HildonShell then hands the native handle of the menu bar to the Hildon window itself.
 */
package com.tf.moblin.hildon;

import org.eclipse.swt.internal.gtk.OS;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.CustomMenu;
import org.eclipse.swt.widgets.Decorations;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class HildonMenu extends CustomMenu {

	public HildonMenu(Control parent) {
		super(parent);
	}

	public HildonMenu(Decorations parent, int style) {
		super(parent, style);
	}

	public HildonMenu(Menu parentMenu) {
		super(parentMenu);
	}

	public HildonMenu(MenuItem parentItem) {
		super(parentItem);
	}

	protected int createMenuHandle(int style) {
		// The style argument is ignored.
		return OS.gtk_menu_new();
	}

	protected void attachMenu() {
		// Overriding method aims to do nothing
	}
}
