/*
 * Tests the window as a whole: its tabs and bottom buttons, the command-line arguments it keeps,
 * the help shown for each tab, and whether OK, Cancel and the close box store pending changes
 * before exiting. Exiting is detected by installing a SecurityManager that turns System.exit into
 * an exception, which answer rethrows to the test.
 */
package drabeTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.WindowEvent;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.Test;

public class ConfigTest extends AgentWindow {

	@Test
	public void startsWithItsTabsButtonsAndClients() throws Exception {
		write("clients", "host1.example.com\t3\t2\nhost2\t2\t1\n");
		// The window is expected to return the second argument given, "second", when asked for
		// position 2.
		Config config = start("\0", "second");

		assertTrue(config.getTitle().endsWith("Agent Configuration"));
		TabbedConfigPanes tabs = config.m_TabbedConfigPanes;
		assertEquals(3, tabs.getTabCount());
		assertEquals("Agent Management", tabs.getTitleAt(0));
		assertEquals("Password", tabs.getTitleAt(1));
		assertEquals("Authorized Clients", tabs.getTitleAt(2));
		List<String> buttons = new ArrayList<>();
		for (Component button : config.m_UMButtonPane.getComponents())
			buttons.add(((AbstractButton) button).getText().trim());
		assertEquals(List.of("OK", "Cancel", "Apply", "Help"), buttons);
		assertEquals("second", config.getCommandLineArguments(2));

		CMClientTable table = tabs.m_CMTab.m_CMClientTable;
		assertEquals(2, table.getRowCount());
		assertEquals("host1.example.com", table.getValueAt(0, 0));
		assertEquals("Configuration", table.getValueAt(0, 1));
		assertEquals("TCP/IP and SNMP", table.getValueAt(0, 2));
		assertEquals("Detailed Status", table.getValueAt(1, 1));
		assertEquals("SNMP", table.getValueAt(1, 2));
	}

	@Test
	public void helpShowsTheSelectedTabsText() throws Exception {
		Config config = start("\0");
		String[] openings = { "Use the Agent Management tab", "Use the Password tab", "Use this tab to configure your Agent" };

		for (int tab = 0; tab < openings.length; tab++) {
			// The loop index is copied into a local that doesn't change, so the lambda can use it.
			int selected = tab;
			List<String> texts = answer(() -> {
				config.m_TabbedConfigPanes.setSelectedIndex(selected);
				config.m_UMButtonPane.m_UtilityHelpButton.doClick();
			});
			// The help dialog holds a text area, which answer reads in place of a message.
			assertEquals(1, texts.size());
			assertTrue(texts.get(0), texts.get(0).startsWith(openings[tab]));
		}
	}

	/** Makes pending changes on all three tabs, each of which OK or Apply would store. */
	private void makeChanges(Config config) throws Exception {
		CMTab clients = config.m_TabbedConfigPanes.m_CMTab;
		PWTab password = config.m_TabbedConfigPanes.m_PWTab;
		// All edits run in one event-thread action, and any prompts they open are closed.
		answer(() -> {
			((JTextField) field(clients, "m_clientNameField")).setText("host3");
			((AbstractButton) field(clients, "m_addClientButton")).doClick();
			((JPasswordField) field(password, "newPassword")).setText("Secret12");
			((JPasswordField) field(password, "verifyPassword")).setText("Secret12");
			((JPasswordField) field(password, "verifyPassword")).postActionEvent();
			// The client added above uses the boxes' defaults, which the OK test expects to be
			// stored as codes 3 and 2.
			config.m_TabbedConfigPanes.m_AMTab.m_AutoStartOptions.autoStartButton.doClick();
		});
	}

	/** Runs the action with System.exit turned into a SecurityException; tells whether it exited. */
	private static boolean exits(Runnable action) throws Exception {
		// Every other permission check is allowed to pass; only exit throws, so the window can run
		// normally until it tries to quit.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			answer(action);
			return false;
		} catch (SecurityException e) {
			return true;
		} finally {
			// The manager is removed even when the action fails, so later tests can exit normally.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void okStoresTheChangesThenExits() throws Exception {
		Config config = start("\0");
		makeChanges(config);

		assertTrue(exits(config.m_UMButtonPane.m_UtilityOKButton::doClick));
		assertEquals("host3\t3\t2\n", read("clients"));
		assertEquals("Secret12", read("password"));
		assertEquals("", read("autostart"));
	}

	@Test
	public void cancelAndTheCloseBoxExitWithoutStoring() throws Exception {
		Config config = start("\0");
		makeChanges(config);

		assertTrue(exits(config.m_UMButtonPane.m_UtilityCancelButton::doClick));
		// Both ways out are expected to exit without storing anything, so none of the three files
		// exists afterwards.
		assertTrue(exits(() -> config.dispatchEvent(new WindowEvent(config, WindowEvent.WINDOW_CLOSING))));
		assertNull(read("clients"));
		assertNull(read("password"));
		assertNull(read("autostart"));
	}
}
