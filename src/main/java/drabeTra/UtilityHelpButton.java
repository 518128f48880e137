/*
 * Help button that shows ConfigHelpDialog, owned by the frame, while the frame shows a wait
 * cursor. The frame must be a ConfigMainFrame for the cursor calls.
 */
package drabeTra;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Help button; opens the help dialog when clicked.
 */
public class UtilityHelpButton extends JButton implements
		java.awt.event.ActionListener
{
	private JFrame mainFrame;

	UtilityHelpButton()
	{
		super(" Help ");
		this
				.setBorder(BorderFactory.createCompoundBorder(BorderFactory
						.createRaisedBevelBorder(), BorderFactory
						.createEmptyBorder(5, 5, 5, 5)));
		this.addActionListener(this);
	}

	public UtilityHelpButton(JFrame main)
	{
		super(" Help ");
		mainFrame = main;
		this
				.setBorder(BorderFactory.createCompoundBorder(BorderFactory
						.createRaisedBevelBorder(), BorderFactory
						.createEmptyBorder(5, 5, 5, 5)));
		this.addActionListener(this);
	}

	public void actionPerformed(java.awt.event.ActionEvent event)
	{
		((ConfigMainFrame) mainFrame).doWaitCursor(true);
		// A new dialog is built on every click. The frame is passed as its owner.
		ConfigHelpDialog hd = new ConfigHelpDialog(mainFrame);
		hd.pack();
		// The wait cursor is reset only after show() returns.
		hd.show();

		((ConfigMainFrame) mainFrame).doWaitCursor(false);
	}

}
