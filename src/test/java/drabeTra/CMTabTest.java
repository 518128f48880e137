/*
 * Exercises the Authorized Clients tab: adding, deleting and modifying clients through its private
 * name field, two boxes and buttons, reading the table's rows, and storing the list with Apply.
 * Each test writes a clients file before starting the window so that the tab loads it; press
 * reaches the private fields by reflection and runs the whole edit as one event-thread action, so
 * the dialogs it opens are collected.
 */
package drabeTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Test;

public class CMTabTest extends AgentWindow {
	/**
	 * Each line is a name, an access code and a notification code, separated by tabs; by the
	 * tests, 3 and 2 read as Configuration and TCP/IP and SNMP, 2 and 1 as Detailed Status and
	 * SNMP, and 0 and 0 as Overall Status and No Notification.
	 */
	private static final String TWO_CLIENTS = "host1.example.com\t3\t2\nhost2\t2\t1\n";
	private static final String CHANGES = "Press Apply when you are done making changes to the client list.";

	/**
	 * Set by startWith or by building the tab directly; press and rows both read it.
	 */
	private CMTab m_CMTab;

	private CMTab startWith(String clients) throws Exception {
		write("clients", clients);
		m_CMTab = start("\0").m_TabbedConfigPanes.m_CMTab;
		return m_CMTab;
	}

	/**
	 * Fills the name and both boxes, then presses "add", "delete" or "modify", or "enter" in the
	 * name field; hands back the messages shown.
	 */
	private List<String> press(String key, String name, String notification, String access) throws Exception {
		JTextField nameField = field(m_CMTab, "m_clientNameField");
		JComboBox<?> notifyField = field(m_CMTab, "m_clientNotifyField");
		JComboBox<?> accessField = field(m_CMTab, "m_clientAccessField");
		// The button's field name is built from the key, so "add" reaches m_addClientButton;
		// renaming a private field breaks these tests.
		JButton button = key.equals("enter") ? null : field(m_CMTab, "m_" + key + "ClientButton");
		return answer(() -> {
			nameField.setText(name);
			notifyField.setSelectedItem(notification);
			accessField.setSelectedItem(access);
			if (button == null)
				nameField.postActionEvent();
			else
				button.doClick();
		});
	}

	/** The table's rows, as name|access|notification. */
	private List<String> rows() {
		List<String> rows = new ArrayList<>();
		CMClientTable table = m_CMTab.m_CMClientTable;
		for (int row = 0; row < table.getRowCount(); row++)
			rows.add(table.getValueAt(row, 0) + "|" + table.getValueAt(row, 1) + "|" + table.getValueAt(row, 2));
		return rows;
	}

	private boolean applyEnabled() {
		return m_Config.m_UMButtonPane.m_UtilityApplyButton.isEnabled();
	}

	@Test
	public void addAClient() throws Exception {
		startWith("");

		// The first accepted change opens the prompt and enables Apply.
		assertEquals(List.of(CHANGES), press("add", "host1.example.com", "TCP/IP and SNMP", "Configuration"));
		assertTrue(applyEnabled());
		// The second change, made with Enter in the name field, is expected to open no dialog.
		assertEquals(List.of(), press("enter", "host2", "SNMP", "Detailed Status"));
		assertEquals(List.of("host1.example.com|Configuration|TCP/IP and SNMP", "host2|Detailed Status|SNMP"), rows());
	}

	@Test
	public void aBadOrRepeatedNameIsRefused() throws Exception {
		startWith("host1.example.com\t3\t2\n");

		// A name of blanks only counts as no name at all.
		assertEquals(List.of("No client name specified"), press("add", "  ", "SNMP", "Configuration"));
		List<String> numeric = press("add", "10.0.0.1", "SNMP", "Configuration");
		assertTrue(numeric.toString(), numeric.get(0).contains("numeric IP address"));
		List<String> badCharacter = press("add", "host_3", "SNMP", "Configuration");
		assertTrue(badCharacter.toString(), badCharacter.get(0).contains("letters, digits, periods and hyphens"));
		// Each of these refusals opens one dialog, and the tests check only part of its text; 129
		// characters is one over the limit.
		List<String> tooLong = press("add", "h".repeat(129), "SNMP", "Configuration");
		assertTrue(tooLong.toString(), tooLong.get(0).contains("1 to 128 characters"));
		assertFalse(applyEnabled());
		// Names are compared without regard to case, so HOST1.example.com matches the existing
		// row.
		assertEquals("Item Already in Table", press("add", "HOST1.example.com", "SNMP", "Configuration").get(0));
		assertEquals(List.of("host1.example.com|Configuration|TCP/IP and SNMP"), rows());
	}

	@Test
	public void deleteAClient() throws Exception {
		startWith(TWO_CLIENTS);

		// Delete matches the name alone, ignoring case; the boxes' values don't matter.
		assertEquals(List.of(CHANGES), press("delete", "HOST2", "SNMP", "Configuration"));
		assertEquals(List.of("host1.example.com|Configuration|TCP/IP and SNMP"), rows());
		assertEquals(List.of("Client name not found"), press("delete", "host9", "SNMP", "Configuration"));
		assertEquals(1, rows().size());
	}

	@Test
	public void modifyAClient() throws Exception {
		startWith(TWO_CLIENTS);

		// Modify replaces both values of the named row: notification goes from SNMP to TCP/IP
		// while access is set to Configuration.
		assertEquals(List.of(CHANGES), press("modify", "host2", "TCP/IP", "Configuration"));
		assertEquals("host2|Configuration|TCP/IP", rows().get(1));
		assertEquals(List.of("Client name not found"), press("modify", "host9", "SNMP", "Configuration"));
	}

	@Test
	public void aTabWithoutAFrameShowsItsOwnRows() throws Exception {
		// The tab is built on the event thread through answer; without a frame it shows two
		// built-in rows instead of loading a file.
		answer(() -> m_CMTab = new CMTab());
		assertEquals(List.of("me|Configuration|TCP/IP", "you|Detailed Status|SNMP"), rows());
		assertEquals(List.of(CHANGES), press("delete", "you", "SNMP", "Configuration"));
		assertEquals(List.of("me|Configuration|TCP/IP"), rows());
	}

	@Test
	public void selectingARowFillsTheFields() throws Exception {
		startWith(TWO_CLIENTS);

		// Selecting a row is expected to copy its name and both values back into the fields.
		answer(() -> m_CMTab.m_CMClientTable.setRowSelectionInterval(1, 1));
		JTextField nameField = field(m_CMTab, "m_clientNameField");
		assertEquals("host2", nameField.getText());
		// The field made with 20 columns is shown at least that wide.
		int columns = 20 * nameField.getFontMetrics(nameField.getFont()).charWidth('m');
		assertTrue(nameField.getWidth() + " pixels", nameField.getWidth() >= columns);
		assertEquals("Detailed Status", ((JComboBox<?>) field(m_CMTab, "m_clientAccessField")).getSelectedItem());
		assertEquals("SNMP", ((JComboBox<?>) field(m_CMTab, "m_clientNotifyField")).getSelectedItem());
	}

	@Test
	public void applyStoresTheListAndHasARunningAgentReloadIt() throws Exception {
		// With a running file the Apply message adds "and reloaded"; once the file is deleted
		// below, it reads only "has been updated".
		write("running", "");
		startWith(TWO_CLIENTS);
		UtilityApplyButton apply = m_Config.m_UMButtonPane.m_UtilityApplyButton;

		press("add", "host3", "No Notification", "Overall Status");
		assertEquals(List.of("Client file has been updated and reloaded."), answer(apply::doClick));
		// The new client is appended after the loaded lines, with Overall Status and No
		// Notification stored as 0 and 0.
		assertEquals(TWO_CLIENTS + "host3\t0\t0\n", read("clients"));
		assertFalse(apply.isEnabled());

		Files.delete(AGENT_DIR.resolve("running"));
		press("delete", "host1.example.com", "SNMP", "Configuration");
		assertEquals(List.of("Client file has been updated."), answer(apply::doClick));
		assertEquals("host2\t2\t1\nhost3\t0\t0\n", read("clients"));
	}
}
