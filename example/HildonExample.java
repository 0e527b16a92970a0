/*
 * Shows the Hildon wrappers in a small SWT program: a shell with a centered label and a menu bar
 * whose two push items each show a banner. The usual dispatch loop then runs until the shell is
 * disposed.
 */
import com.tf.moblin.hildon.HildonBanner;
import com.tf.moblin.hildon.HildonMenu;
import com.tf.moblin.hildon.HildonShell;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MenuItem;

public class HildonExample {

	public static void main(String[] args) {
		Display display = new Display();
		HildonShell shell = new HildonShell(display);
		shell.setText("Hildon example");
		shell.setLayout(new FillLayout());
		new Label(shell, SWT.CENTER).setText("Press F4 for the menu");

		HildonMenu menu = new HildonMenu(shell, SWT.BAR);
		MenuItem save = new MenuItem(menu, SWT.PUSH);
		save.setText("Save");
		save.addListener(SWT.Selection, e -> new HildonBanner(shell).show("Saved", 2000));
		MenuItem work = new MenuItem(menu, SWT.PUSH);
		work.setText("Work");
		work.addListener(SWT.Selection, e -> {
			HildonBanner banner = new HildonBanner(shell, HildonBanner.Type.ANIMATION);
			banner.show("Working");
			// timerExec runs destroy on the UI thread after 2000 ms, so the animation banner goes
			// away later without blocking this handler or the loop.
			display.timerExec(2000, banner::destroy);
		});
		shell.setMenuBar(menu);

		shell.setSize(400, 240);
		shell.open();
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
		display.dispose();
	}
}
