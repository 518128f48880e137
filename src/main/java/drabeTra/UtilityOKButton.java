/*
 * OK button whose frame constructor registers it with the frame's button observer. A click or
 * Enter tells the observer, then ends the process.
 */
package drabeTra;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * OK button; notifies the button observer and exits the application when
 * clicked.
 */
public class UtilityOKButton extends JButton implements
		java.awt.event.ActionListener
{
	private JFrame mainFrame;

	private ButtonObserver observers;

	UtilityOKButton()
	{
		super(" OK ");
		this
				.setBorder(BorderFactory.createCompoundBorder(BorderFactory
						.createRaisedBevelBorder(), BorderFactory
						.createEmptyBorder(5, 5, 5, 5)));
		this.addActionListener(this);
	}

	public UtilityOKButton(JFrame main)
	{
		super(" OK ");
		mainFrame = main;
		this
				.setBorder(BorderFactory.createCompoundBorder(BorderFactory
						.createRaisedBevelBorder(), BorderFactory
						.createEmptyBorder(5, 5, 5, 5)));
		// Casts the frame to ConfigMainFrame, so any other frame type fails here.
		observers = ((ConfigMainFrame) mainFrame).getButtonObserver();
		observers.observeOKButton(this);
		this.addActionListener(this);
	}

	public void actionPerformed(java.awt.event.ActionEvent event)
	{
		// OnOK runs first so the observer acts before System.exit stops the JVM with status 0.
		observers.OnOK();
		System.exit(0);
	}



}
