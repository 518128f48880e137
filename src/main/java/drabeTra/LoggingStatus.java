/*
 * Label showing "Enabled" or "Disabled" for binary logging, asking the main frame's native handler
 * when constructed and again on every action event it receives.
 */
package drabeTra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class LoggingStatus extends JLabel 
		implements ActionListener {
	LoggingStatus() {
		super("Disabled");
	}

	public LoggingStatus(JFrame _mainFrame) {
		mainFrame = _mainFrame;
		UpdateLoggingStatus();
	}

	public void actionPerformed(ActionEvent e) {
		UpdateLoggingStatus();
	}
	
	public void UpdateLoggingStatus() {
		boolean isLoggingOn = false;
        
        if(true) {
        	// Queries the native side each time, so the text follows the current setting;
        	// mainFrame must be a ConfigMainFrame or the cast throws.
        	isLoggingOn = ((ConfigMainFrame) mainFrame).getNativeHandler().binaryLogsEnabled();

        	if (isLoggingOn)
        		setText("Enabled");
        	else
        		setText("Disabled");
        	
        }
        else
        	setText("Enabled");
	}
 
	
	private JFrame   mainFrame;
}
