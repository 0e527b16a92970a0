/*
 * Lets subclasses build the native window: createHandle sets shellHandle from createShellHandle
 * before delegating to Shell's own createHandle.
 */
package org.eclipse.swt.widgets;

/**
 * Shell whose native window comes from createShellHandle.
 */
public abstract class CustomShell extends Shell {

	public CustomShell(Display display) {
		super(display);
	}

	protected abstract int createShellHandle(int style);

	void createHandle(int index) {
		shellHandle = createShellHandle(style);
		super.createHandle(index);
	}

	protected int shellHandle() {
		return shellHandle;
	}

	protected void checkSubclass() {
	}
}
