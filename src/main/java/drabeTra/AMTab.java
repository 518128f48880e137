package drabeTra;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Agent Management tab: the agent's name, version, status and binary logging state, the buttons
 * that start or stop the agent, switch logging and silence alarms, and the agent start-up choice.
 */
public class AMTab extends JPanel
		implements ActionListener {
	/**
	 * Built without a frame, the tab shows the default labels and has no silence button and no
	 * start-up choice, since those classes need the frame.
	 */
	public AMTab() {
		m_AgentName = new AgentName();
		m_AgentVersion = new AgentVersion();
		m_AgentStatus = new AgentStatus();
		m_LoggingStatus = new LoggingStatus();
		m_StartStopAgentButton = new StartStopAgentButton();
		m_EnableDisableLogButton = new EnableDisableLogButton();

		// m_SilenceAlarmsButton and m_AutoStartOptions stay null here, and buildTab checks both
		// before use. actionPerformed reads the silence button, so it must not be called on a tab
		// built this way.
		buildTab();
	}

	/**
	 * The frame must be a ConfigMainFrame whose ButtonObserver exists, since AutoStartOptions
	 * registers itself there.
	 */
	public AMTab(JFrame _mainFrame) {
		mainFrame = _mainFrame;

		m_AgentName = new AgentName(mainFrame);
		m_AgentVersion = new AgentVersion(mainFrame);
		m_AgentStatus = new AgentStatus(mainFrame);
		m_LoggingStatus = new LoggingStatus(mainFrame);
		m_StartStopAgentButton = new StartStopAgentButton(mainFrame);
		m_EnableDisableLogButton = new EnableDisableLogButton(mainFrame);
		m_SilenceAlarmsButton = new SilenceAlarmsButton(mainFrame);
		m_AutoStartOptions = new AutoStartOptions(mainFrame);

		// A JButton calls the listener added last first, so each button is added last: it makes
		// the agent call before the labels and buttons that follow it refresh.
		m_StartStopAgentButton.addActionListener(m_AgentVersion);
		m_StartStopAgentButton.addActionListener(m_AgentStatus);
		// Runs right after the button's own handler, so the silence and logging buttons follow the
		// new agent state before the status and version labels refresh.
		m_StartStopAgentButton.addActionListener(this);
		m_StartStopAgentButton.addActionListener(m_StartStopAgentButton);

		// Called second, after the button's own handler has switched logging, so the label reads
		// the new state.
		m_EnableDisableLogButton.addActionListener(m_LoggingStatus);
		m_EnableDisableLogButton.addActionListener(m_EnableDisableLogButton);

		m_SilenceAlarmsButton.addActionListener(m_SilenceAlarmsButton);

		// Logging can be switched only while the agent runs.
		actionPerformed(null);

		buildTab();
	}

	/**
	 * After a start or stop, the silence button reads the agent's connection, and the logging
	 * button follows it.
	 */
	public void actionPerformed(ActionEvent e) {
		m_SilenceAlarmsButton.updateSilenceButton();
		// Copies the silence button's enabled state, so updateSilenceButton must run first.
		m_EnableDisableLogButton.setEnabled(m_SilenceAlarmsButton.isEnabled());
	}

	/**
	 * Lays out the name and value rows, the button row and, when there is one, the start-up
	 * choice, one under the other.
	 */
	private void buildTab() {
		m_GetFormat = new TextDisplay();

		// Each name is paired with the value at the same index; both arrays must keep the same
		// length and order.
		String names[] = { "Agent name:", "Agent version:", "Agent status:", "Binary logging:" };
		JComponent values[] = { m_AgentName, m_AgentVersion, m_AgentStatus, m_LoggingStatus };

		// Labels sit in one column and values in another; each label and its value share a height.
		JPanel labelPanel = new JPanel();
		labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.Y_AXIS));
		JPanel valuePanel = new JPanel();
		valuePanel.setLayout(new BoxLayout(valuePanel, BoxLayout.Y_AXIS));
		for (int i = 0; i < names.length; i++) {
			JLabel label = new JLabel(names[i]);
			label.setForeground(m_GetFormat.getColorForLabels());
			label.setFont(m_GetFormat.getFontForLabels());
			values[i].setForeground(m_GetFormat.getColorForStatus());
			values[i].setFont(m_GetFormat.getFontForStatus());

			labelPanel.add(label);
			labelPanel.add(Box.createRigidArea(new Dimension(0, 5)));
			valuePanel.add(values[i]);
			valuePanel.add(Box.createRigidArea(new Dimension(0, 5)));
		}

		JPanel factsPanel = new JPanel();
		factsPanel.setLayout(new BoxLayout(factsPanel, BoxLayout.X_AXIS));
		factsPanel.add(labelPanel);
		factsPanel.add(Box.createRigidArea(new Dimension(20, 0)));
		factsPanel.add(valuePanel);
		// The glue takes any spare width, so both columns stay at the left edge.
		factsPanel.add(Box.createHorizontalGlue());

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(20, 0, 20, 0));
		JComponent buttons[] = { m_StartStopAgentButton, m_EnableDisableLogButton, m_SilenceAlarmsButton };
		for (int i = 0; i < buttons.length; i++) {
			// The silence button is null when the tab is built without a frame.
			if (buttons[i] != null) {
				buttons[i].setForeground(m_GetFormat.getColorForButtons());
				buttons[i].setFont(m_GetFormat.getFontForButtons());
				buttonPanel.add(buttons[i]);
				// Every button, the last one too, is followed by a 10-pixel gap before the glue.
				buttonPanel.add(Box.createRigidArea(new Dimension(10, 0)));
			}
		}
		buttonPanel.add(Box.createHorizontalGlue());

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(BorderFactory.createEmptyBorder(15, 25, 15, 25));

		// Every child of this Y_AXIS box gets LEFT_ALIGNMENT. With mixed alignments, BoxLayout
		// would shift the rows against one another.
		factsPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		buttonPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		add(factsPanel);
		add(buttonPanel);
		if (m_AutoStartOptions != null) {
			m_AutoStartOptions.setAlignmentX(Component.LEFT_ALIGNMENT);
			add(m_AutoStartOptions);
		}
		// Takes the spare height, so the rows stay at the top when the tab is taller.
		add(Box.createVerticalGlue());
	}

	public AgentName m_AgentName;
	public AgentVersion m_AgentVersion;
	public AgentStatus m_AgentStatus;
	public LoggingStatus m_LoggingStatus;
	public StartStopAgentButton m_StartStopAgentButton;
	public EnableDisableLogButton m_EnableDisableLogButton;
	public SilenceAlarmsButton m_SilenceAlarmsButton;
	public AutoStartOptions m_AutoStartOptions;

	private JFrame mainFrame;
	public TextDisplay m_GetFormat;
}
