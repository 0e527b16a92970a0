package org.eclipse.swt.widgets;

/**
 * Reaches package-private parts of SWT widgets from outside SWT's packages.
 */
public class CustomUtils {

	/**
	 * Shell.shellHandle is package-private, so code in other packages reads it through this static
	 * accessor.
	 */
	public static int shellHandle(Shell shell) {
		return shell.shellHandle;
	}
}
