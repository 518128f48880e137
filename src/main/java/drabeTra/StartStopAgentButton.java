/*
 * Button that toggles the agent: each click asks the native handler whether it is connected, stops
 * the agent if so and starts it otherwise. It relabels itself only after the native call succeeds.
 * The frame constructor sets the starting label from the same connection query, while the
 * no-argument constructor starts as Start Agent.
 */
package drabeTra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class StartStopAgentButton extends JButton 
		implements ActionListener {
	
	StartStopAgentButton() {
		super(" Start Agent ");
		setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createRaisedBevelBorder(), 
				BorderFactory.createEmptyBorder(5, 5, 5, 5)));
	}
	
	public void actionPerformed(ActionEvent e) {
		RequestAgent ra = null;
        
        boolean isConnected = false;
        boolean isInstalled = true;
        
        ((ConfigMainFrame) mainFrame).doWaitCursor(true);
        
        if (isInstalled) {
           ra = ((ConfigMainFrame) mainFrame).getNativeHandler();

           // The action follows the live connection status, not the button text, so an out-of-date
           // label still triggers the correct call.
           isConnected = ra.getAgentConnectStatus();        
           
           if (isConnected) {
               if (ra.stopAgent()){
                   setText(" Start Agent ");
                   setToolTipText("Press to start the agent. ");                   
               }
               else {
                   // On failure the label stays as it was and the native handler's message is
                   // shown.
                   JOptionPane.showMessageDialog(null, ra.getExceptString(), "Start Agent Error", JOptionPane.ERROR_MESSAGE);
               }
               
           }
           else {
               // A successful start switches the label, so the next click stops the agent.
               if (ra.startAgent()){
                   setText(" Stop Agent ");
                   setToolTipText("Press to stop the agent. ");
               }
               else {
                   JOptionPane.showMessageDialog(null, ra.getExceptString(), "Start Agent Error", JOptionPane.ERROR_MESSAGE);
               }
           }
            
        }
        else {
            setText(" Start Agent ");
            setToolTipText("Press to start the agent. ");
        }
        
        ((ConfigMainFrame) mainFrame).doWaitCursor(false);
	}



	public StartStopAgentButton(JFrame _mainFrame) {
       mainFrame = _mainFrame;

       boolean isConnected = false;
       boolean isInstalled = true;
       
       if (isInstalled) {
           RequestAgent ra = ((ConfigMainFrame) mainFrame).getNativeHandler();

           // The initial label mirrors whether the agent is connected when the button is built.
           isConnected = ra.getAgentConnectStatus();

           if (isConnected) {
               setText(" Stop Agent ");
               setToolTipText("Press to stop the agent. ");
           }
           else {
               setText(" Start Agent ");
               setToolTipText("Press to start the agent. ");                
           }
       }
       else {
           setText(" Start Agent ");
           setToolTipText("Press to start the agent. ");                
       }
       
       setBorder(BorderFactory.createCompoundBorder(
               BorderFactory.createRaisedBevelBorder(), 
               BorderFactory.createEmptyBorder(5, 5, 5, 5)));
	}

	private JFrame mainFrame;
}
