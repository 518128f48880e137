/*
 * Button that silences alarms through the native handler and is enabled only while the agent
 * reports a connection. actionPerformed and updateSilenceButton both query the connection again,
 * so the enabled state follows the agent rather than the state at construction.
 */
package drabeTra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

class SilenceAlarmsButton extends JButton 
		implements ActionListener {
	
	public SilenceAlarmsButton(JFrame _mainFrame) {
		super();
		mainFrame = _mainFrame;
        
        // Sets the initial state from the live connection; when disconnected, the button starts
        // disabled with no tooltip.
        if (((ConfigMainFrame) mainFrame).getNativeHandler().getAgentConnectStatus()) {
            setText(" Silence Alarms ");
            setToolTipText("Press to silence sounding alarms on controllers managed by the agent. ");
        }
        else {
            setText(" Silence Alarms ");
            setToolTipText(null);
            setEnabled(false);
        }

		setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createRaisedBevelBorder(),
            BorderFactory.createEmptyBorder(5, 5, 5, 5)));

	}

	public void actionPerformed(ActionEvent e) {
		RequestAgent ra = ((ConfigMainFrame) mainFrame).getNativeHandler();

        boolean isConnected = ra.getAgentConnectStatus();        
        
        ((ConfigMainFrame) mainFrame).doWaitCursor(true);
        // The wait cursor wraps the native calls and is cleared on both paths; a lost connection
        // disables the button instead of calling silenceAlarms.
        if (isConnected) {
            if (!ra.silenceAlarms()) {
				JOptionPane.showMessageDialog(null, ra.getExceptString(), "Silence Alarms Error", JOptionPane.ERROR_MESSAGE);
            }
        }
        else {
            setToolTipText(null);
            setEnabled(false);
        }
        ((ConfigMainFrame) mainFrame).doWaitCursor(false);        
	}
	
	/**
	 * Brings the enabled state and tooltip back in line with the current connection status.
	 */
	void updateSilenceButton() {
		RequestAgent ra = ((ConfigMainFrame) mainFrame).getNativeHandler();

		boolean isConnected = ra.getAgentConnectStatus();        
        
        if (isConnected) {
		   setEnabled(true);
		   setToolTipText("Press to silence sounding alarms on controllers managed by the agent. ");
	    }
        else {
            setToolTipText(null);
            setEnabled(false);
        }
	}

	private JFrame mainFrame; 	
}
