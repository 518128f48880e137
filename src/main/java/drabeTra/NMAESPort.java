/*
 * Text field for the AES port number, sized for eight columns and placed by the communication
 * ports tab.
 */
package drabeTra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JTextField;

public class NMAESPort extends JTextField 
		implements ActionListener, ConfigComponent {
	NMAESPort() {
		super(8);
        // Caps the width at the 8-column preferred size so a BoxLayout parent cannot stretch it.
        setMaximumSize(getPreferredSize() );
	}

	public NMAESPort(JFrame _mainFrame) {

	}

	public void actionPerformed(ActionEvent e) {

	}

	public void store() {
		
	}
	private JFrame   mainFrame;
	private ButtonObserver buttonObserver;
}
