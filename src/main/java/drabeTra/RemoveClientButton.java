/*
 * Button labelled Remove with a raised bevel and 5-pixel padding; clicking it only sounds the
 * default toolkit beep.
 */
package drabeTra;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;

public class RemoveClientButton extends JButton 
		implements ActionListener {
	RemoveClientButton() {
		super(" Remove ");
		
		setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createRaisedBevelBorder(),
				BorderFactory.createEmptyBorder(5, 5, 5, 5)));
		// Registers itself as listener so its own actionPerformed handles clicks; only this
		// constructor does so.
		addActionListener(this);
	}

	public RemoveClientButton(JFrame _mainFrame) {

	}

	public void actionPerformed(ActionEvent e) {
       Toolkit.getDefaultToolkit().beep();
	}

	private ButtonObserver buttonObserver;
	private JFrame         mainFrame;
}
