/*
 * Drives the Agent Management tab of a started window and checks it against files in the agent
 * folder: each test creates files such as running, logging or alarms before the start, clicks a
 * button, then reads back both the labels and those files. The helper answer runs each click on
 * the event thread and returns the texts of any dialogs it opened, so an empty list means the
 * click raised no message.
 */
package drabeTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

public class AMTabTest extends AgentWindow {

	@Test
	public void showsTheAgentsFacts() throws Exception {
		// Empty running and logging files, made before the window starts, are expected to read as
		// a running agent with logging enabled.
		write("running", "");
		write("logging", "");
		AMTab tab = start("\0").m_TabbedConfigPanes.m_AMTab;

		// The expected name comes from the Linux kernel's hostname file, so this assertion depends
		// on /proc being present.
		assertEquals(Files.readString(Path.of("/proc/sys/kernel/hostname")).trim(),
				tab.m_AgentName.getText());
		// Only checks that a version was found; "Not Available" is what the label shows once the
		// agent is stopped.
		assertNotEquals("Not Available", tab.m_AgentVersion.getText());
		assertEquals("Running ", tab.m_AgentStatus.getText());
		assertEquals("Enabled", tab.m_LoggingStatus.getText());
	}

	@Test
	public void startThenStopTheAgent() throws Exception {
		// No running file exists here, so the agent starts out stopped.
		AMTab tab = start("\0").m_TabbedConfigPanes.m_AMTab;
		assertEquals(" Start Agent ", tab.m_StartStopAgentButton.getText());
		// AMTab enables the logging button only when the silence button is enabled, and a stopped
		// agent leaves both off.
		assertFalse(tab.m_EnableDisableLogButton.isEnabled());

		assertEquals(List.of(), answer(tab.m_StartStopAgentButton::doClick));
		// Starting is expected to create the running file with empty text.
		assertEquals("", read("running"));
		assertEquals(" Stop Agent ", tab.m_StartStopAgentButton.getText());
		assertEquals("Running ", tab.m_AgentStatus.getText());
		assertNotEquals("Not Available", tab.m_AgentVersion.getText());
		// AMTab's own listener runs after the button's handler, so the silence and logging buttons
		// already reflect the new state.
		assertTrue(tab.m_SilenceAlarmsButton.isEnabled());
		assertTrue(tab.m_EnableDisableLogButton.isEnabled());

		assertEquals(List.of(), answer(tab.m_StartStopAgentButton::doClick));
		// read returns null for a missing file, so null here means stopping removed it.
		assertNull(read("running"));
		assertEquals(" Start Agent ", tab.m_StartStopAgentButton.getText());
		assertEquals("Stopped ", tab.m_AgentStatus.getText());
		assertEquals("Not Available", tab.m_AgentVersion.getText());
		assertFalse(tab.m_SilenceAlarmsButton.isEnabled());
		assertFalse(tab.m_EnableDisableLogButton.isEnabled());
	}

	@Test
	public void aRefusedStopShowsTheAgentsReason() throws Exception {
		// A folder that isn't empty can't be removed, so the agent can't be stopped.
		Files.createDirectories(AGENT_DIR.resolve("running").resolve("busy"));
		AMTab tab = start("\0").m_TabbedConfigPanes.m_AMTab;

		// Exactly one dialog is expected, carrying the file system's reason, and the labels must
		// keep showing a running agent.
		List<String> texts = answer(tab.m_StartStopAgentButton::doClick);
		assertEquals(1, texts.size());
		assertTrue(texts.get(0), texts.get(0).contains("Directory not empty"));
		assertEquals(" Stop Agent ", tab.m_StartStopAgentButton.getText());
		assertEquals("Running ", tab.m_AgentStatus.getText());
	}

	@Test
	public void switchBinaryLogging() throws Exception {
		// Only running is written, so logging starts off and the first click enables it.
		write("running", "");
		AMTab tab = start("\0").m_TabbedConfigPanes.m_AMTab;

		assertEquals(List.of(), answer(tab.m_EnableDisableLogButton::doClick));
		assertEquals("", read("logging"));
		assertEquals("Enabled", tab.m_LoggingStatus.getText());
		assertEquals(" Disable Logging ", tab.m_EnableDisableLogButton.getText());

		assertEquals(List.of(), answer(tab.m_EnableDisableLogButton::doClick));
		assertNull(read("logging"));
		assertEquals("Disabled", tab.m_LoggingStatus.getText());

		// The agent stops behind the window's back: the agent refuses, and nothing changes.
		Files.delete(AGENT_DIR.resolve("running"));
		List<String> texts = answer(tab.m_EnableDisableLogButton::doClick);
		assertEquals(1, texts.size());
		assertTrue(texts.get(0), texts.get(0).contains("not running"));
		assertNull(read("logging"));
		// The button text is compared exactly, including its two trailing spaces, so changing the
		// padding breaks this assertion.
		assertEquals(" Enable Logging  ", tab.m_EnableDisableLogButton.getText());
	}

	@Test
	public void silenceTheAlarms() throws Exception {
		write("running", "");
		// Two alarm lines are written, and silencing is expected to leave the file empty rather
		// than delete it.
		write("alarms", "controller1\ncontroller2\n");
		AMTab tab = start("\0").m_TabbedConfigPanes.m_AMTab;

		assertEquals(List.of(), answer(tab.m_SilenceAlarmsButton::doClick));
		assertEquals("", read("alarms"));
	}

	@Test
	public void chooseTheStartUpThenApply() throws Exception {
		Config config = start("\0");
		AutoStartOptions options = config.m_TabbedConfigPanes.m_AMTab.m_AutoStartOptions;
		UtilityApplyButton apply = config.m_UMButtonPane.m_UtilityApplyButton;
		// With no autostart file, manual start is the selected choice.
		assertTrue(options.manualStartButton.isSelected());

		assertEquals(List.of("Press Apply when you are done making changes."),
				answer(options.autoStartButton::doClick));
		assertTrue(apply.isEnabled());
		assertEquals(List.of("The agent will start automatically at system boot."), answer(apply::doClick));
		assertEquals("", read("autostart"));
		assertFalse(apply.isEnabled());

		answer(options.manualStartButton::doClick);
		assertEquals(List.of("The agent will no longer start automatically at system boot."),
				answer(apply::doClick));
		assertNull(read("autostart"));
	}
}
