/*
 * Builds a one-row panel of four action buttons. Each button is created, bound to the Enter key
 * and added in the order OK, Cancel, Apply, Help. The frame-taking constructor hands the frame to
 * every button, so OK and Apply can reach the frame's button observer and Help and Apply can
 * switch its cursor. The no-argument constructor builds the same row without a frame. The buttons
 * are public fields, so owning code can reach them directly.
 */
package drabeTra;

import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Panel showing the OK, Cancel, Apply and Help buttons in one row.
 */
public class UMButtonPane extends JPanel
{
	public UtilityOKButton m_UtilityOKButton;
	public UtilityHelpButton m_UtilityHelpButton;
	public UtilityApplyButton m_UtilityApplyButton;
	public UtilityCancelButton m_UtilityCancelButton;

	public UMButtonPane()
	{
		m_UtilityCancelButton = new UtilityCancelButton();
		m_UtilityHelpButton = new UtilityHelpButton();
		m_UtilityApplyButton = new UtilityApplyButton();
		m_UtilityOKButton = new UtilityOKButton();

		// Enter key released on a focused button triggers that button
		KeyStroke entrykey = KeyStroke
				.getKeyStroke(KeyEvent.VK_ENTER, 0, true);

		// The button is its own ActionListener, so releasing Enter while it has focus runs the
		// same actionPerformed as a mouse click. WHEN_FOCUSED keeps the other three buttons from
		// reacting.
		m_UtilityCancelButton.registerKeyboardAction(m_UtilityCancelButton, entrykey,
				WHEN_FOCUSED);

		m_UtilityHelpButton.registerKeyboardAction(m_UtilityHelpButton, entrykey,
				WHEN_FOCUSED);

		m_UtilityApplyButton.registerKeyboardAction(m_UtilityApplyButton, entrykey,
				WHEN_FOCUSED);

		m_UtilityOKButton.registerKeyboardAction(m_UtilityOKButton, entrykey,
				WHEN_FOCUSED);

		// One row and zero columns lets the column count follow the number of children, so the
		// four buttons get four equal cells 20 px apart. The 10 px vertical gap has no effect with
		// a single row.
		this.setLayout(new GridLayout(1, 0, 20, 10));
		// Pads the row 10 px above and below and 25 px on each side.
		this.setBorder(BorderFactory.createEmptyBorder(10, 25, 10, 25));



		// Add order, not creation order, sets the left-to-right order on screen.
		this.add(m_UtilityOKButton);
		this.add(m_UtilityCancelButton);
		this.add(m_UtilityApplyButton);
		this.add(m_UtilityHelpButton);

	}

	/**
	 * The frame must be a ConfigMainFrame, because the Apply and OK constructors cast it to fetch
	 * the button observer.
	 */
	public UMButtonPane(JFrame frame)
	{
		m_UtilityCancelButton = new UtilityCancelButton(frame);
		m_UtilityHelpButton = new UtilityHelpButton(frame);
		// Apply registers with the observer before OK does, following this creation order.
		m_UtilityApplyButton = new UtilityApplyButton(frame);
		m_UtilityOKButton = new UtilityOKButton(frame);

		// Enter key released on a focused button triggers that button
		KeyStroke entrykey = KeyStroke
				.getKeyStroke(KeyEvent.VK_ENTER, 0, true);

		m_UtilityCancelButton.registerKeyboardAction(m_UtilityCancelButton, entrykey,
				WHEN_FOCUSED);

		m_UtilityHelpButton.registerKeyboardAction(m_UtilityHelpButton, entrykey,
				WHEN_FOCUSED);

		m_UtilityApplyButton.registerKeyboardAction(m_UtilityApplyButton, entrykey,
				WHEN_FOCUSED);

		m_UtilityOKButton.registerKeyboardAction(m_UtilityOKButton, entrykey,
				WHEN_FOCUSED);

		this.setLayout(new GridLayout(1, 0, 20, 10));
		this.setBorder(BorderFactory.createEmptyBorder(10, 25, 10, 25));

		this.add(m_UtilityOKButton);
		this.add(m_UtilityCancelButton);
		this.add(m_UtilityApplyButton);
		this.add(m_UtilityHelpButton);
	}
}
