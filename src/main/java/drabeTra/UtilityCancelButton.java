/*
 * Cancel button with a raised bevel and 5 px inner padding. Both constructors make the button its
 * own listener, so a click or Enter ends the process.
 */
package drabeTra;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Cancel button; exits the application when clicked.
 */
public class UtilityCancelButton extends JButton implements
		java.awt.event.ActionListener
{
	private JFrame mainFrame;

	private ButtonObserver observers;

	UtilityCancelButton()
	{
		super(" Cancel ");
		this
				.setBorder(BorderFactory.createCompoundBorder(BorderFactory
						.createRaisedBevelBorder(), BorderFactory
						.createEmptyBorder(5, 5, 5, 5)));
		this.addActionListener(this);
	}

	public UtilityCancelButton(JFrame main)
	{
		super(" Cancel ");
		mainFrame = main;
		this
				.setBorder(BorderFactory.createCompoundBorder(BorderFactory
						.createRaisedBevelBorder(), BorderFactory
						.createEmptyBorder(5, 5, 5, 5)));
		this.addActionListener(this);
	}

	public void actionPerformed(java.awt.event.ActionEvent event)
	{
		// Exits with status 0 at once, without calling the observer.
		System.exit(0);
	}



}
