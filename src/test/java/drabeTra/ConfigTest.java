package drabeTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import org.junit.Test;

public class ConfigTest extends AgentWindow {

	@Test
	public void startsWithItsTabsButtonsAndClients() throws Exception {
		write("clients", "host1.example.com\t3\t2\nhost2\t2\t1\n");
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
}
