/*
 * Creates a shell as a Hildon window registered with the process-wide Hildon program, and mirrors
 * the SWT menu bar into that window's menu.
 */
package com.tf.moblin.hildon;

import com.tf.moblin.internal.hildon.Hildon;

import org.eclipse.swt.widgets.CustomShell;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;

public class HildonShell extends CustomShell {
	
	int programHandle;
	
	public HildonShell() {
		super(null);
	}

	public HildonShell(Display display) {
		super(display);
	}

	protected int createShellHandle(int style) {
		// The program instance is fetched on each creation and kept so the window can be added to
		// it.
		programHandle = Hildon.hildon_program_get_instance();
		int shellHandle = Hildon.hildon_window_new();

		Hildon.hildon_program_add_window(programHandle, shellHandle);

		return shellHandle;
	}
	
	public void setMenuBar(Menu menu) {
    	super.setMenuBar(menu);
    	
    	Menu menuBar = getMenuBar();
    	// Reads the menu back after super.setMenuBar and passes 0 when it is null, which detaches
    	// any previous menu.
    	Hildon.hildon_window_set_menu(shellHandle(), menuBar == null ? 0 : menuBar.handle);
	}

	public int handle() {
    	return super.shellHandle();
	}
}
