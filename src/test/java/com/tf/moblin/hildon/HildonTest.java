/*
 * Runs the Hildon wrappers against a live display. It covers the shell window, a menu bar opened
 * by a synthetic F4 and chosen by keys, menu styles, banner show and destroy rules, and the native
 * banner helpers. One static Display serves every test, and each test gets a new shell that
 * disposeShell frees.
 */
package com.tf.moblin.hildon;

import static org.junit.Assert.*;

import com.tf.moblin.internal.hildon.Hildon;

import java.util.function.BooleanSupplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.internal.gtk.OS;
import org.eclipse.swt.widgets.*;
import org.junit.After;
import org.junit.Test;

public class HildonTest {

	static final Display display = new Display();
	HildonShell shell = new HildonShell(display);

	@After
	public void disposeShell() {
		shell.dispose();
	}

	/**
	 * Makes at most 300 rounds, dispatching one event or sleeping 10 ms when none is pending, so
	 * an idle wait lasts about three seconds. The final check decides the result.
	 */
	static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++)
			if (!display.readAndDispatch())
				Thread.sleep(10);
		return condition.getAsBoolean();
	}

	static void press(int keyCode) {
		Event event = new Event();
		event.keyCode = keyCode;
		// The same Event is posted as key down and then key up, which gives a full key press.
		for (int type : new int[] { SWT.KeyDown, SWT.KeyUp }) {
			event.type = type;
			display.post(event);
		}
	}

	@Test
	public void shellIsTheHildonWindow() throws InterruptedException {
		new HildonShell().dispose();
		shell.setSize(200, 100);
		// Before opening, the top-level of the SWT handle must already be the window that handle()
		// returns.
		assertEquals(shell.handle(), OS.gtk_widget_get_toplevel(shell.handle));
		shell.open();
		assertTrue(waitFor(() -> OS.gtk_widget_get_visible(shell.handle())));
	}

	@Test
	public void menuBarPopsUpOnF4AndSelects() throws InterruptedException {
		HildonMenu menu = new HildonMenu(shell, SWT.BAR);
		MenuItem item = new MenuItem(menu, SWT.PUSH);
		boolean[] selected = { false };
		item.addListener(SWT.Selection, e -> selected[0] = true);
		shell.setMenuBar(menu);
		assertSame(menu, shell.getMenuBar());
		// The bar's widget must not sit under the shell's window.
		assertNotEquals(shell.handle(), OS.gtk_widget_get_toplevel(menu.handle));

		shell.setBounds(display.getBounds());
		shell.open();
		assertTrue(waitFor(() -> OS.gtk_widget_get_visible(shell.handle())));
		press(SWT.F4);
		assertTrue(waitFor(() -> OS.gtk_widget_get_visible(menu.handle)));
		// Arrow down moves onto the item, and Enter activates it, which sets the flag.
		press(SWT.ARROW_DOWN);
		press(SWT.CR);
		assertTrue(waitFor(() -> selected[0]));
		shell.setMenuBar(null);
	}

	@Test
	public void popUpAndCascadeMenus() {
		assertTrue((new HildonMenu(shell).getStyle() & SWT.POP_UP) != 0);
		MenuItem item = new MenuItem(new HildonMenu(shell, SWT.BAR), SWT.CASCADE);
		HildonMenu sub = new HildonMenu(item);
		item.setMenu(sub);
		assertEquals(sub.handle, OS.gtk_menu_item_get_submenu(item.handle));
		assertTrue((new HildonMenu(sub).getStyle() & SWT.DROP_DOWN) != 0);
	}

	@Test
	public void informationBannerRules() {
		HildonBanner banner = new HildonBanner(shell);
		banner.show("Saved");
		// A second show on a visible banner throws. After destroy the same object can show again,
		// and setTimeout and setText are accepted while it is showing.
		assertThrows(IllegalStateException.class, () -> banner.show("Again"));
		banner.destroy();
		banner.show("Again");
		banner.setTimeout(0);
		banner.setText("Done");
		banner.destroy();
		banner.show("Again");
	}

	@Test
	public void animationBanner() {
		HildonBanner banner = new HildonBanner(shell);
		banner.setType(HildonBanner.Type.ANIMATION);
		assertSame(HildonBanner.Type.ANIMATION, banner.getType());
		banner.show("Working");
		banner.setText("Still working");
		banner.destroy();
		banner.show("Working");
		banner.destroy();
	}

	@Test
	public void toByteArrayTerminatesWithoutPadding() {
		// A string becomes its bytes with exactly one trailing zero and no padding, and null maps
		// to null.
		assertArrayEquals(new byte[] { 'H', 'i', 0 }, Hildon.toByteArray("Hi"));
		assertNull(Hildon.toByteArray(null));
	}

	@Test
	public void bannerIconSettersReachNative() {
		// The test destroys the returned banner handle itself. The icon calls only need to
		// complete without error.
		int banner = Hildon.hildon_banner_show_information(shell.handle(), null, Hildon.toByteArray("Hi"));
		Hildon.hildon_banner_set_icon(banner, Hildon.toByteArray("dialog-error"));
		Hildon.hildon_banner_set_icon_from_file(banner, Hildon.toByteArray("missing.png"));
		OS.gtk_widget_destroy(banner);
	}
}
