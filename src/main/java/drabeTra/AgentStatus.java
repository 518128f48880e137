package drabeTra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;

  // **************************
  // Agent Status Line class
  // **************************

  public class AgentStatus extends JLabel implements ActionListener {

    private JFrame mainFrame;

    AgentStatus  () {
      super("Not Installed");

    }

    public AgentStatus(JFrame mainframe) {

       // Determine if we're running or not, set label
       mainFrame = mainframe;

       // The label reflects the connection state read once here; it changes only when
       // actionPerformed or updateStatus is called.
       if (((ConfigMainFrame)mainFrame).getNativeHandler().getAgentConnectStatus())
          setText("Running ");
        else
          setText("Stopped ");

    }

    /**
     * Re-reads the connection status on each event so the label follows the agent without a
     * restart.
     */
    public void actionPerformed(ActionEvent e) {

       // Update text based on status...
       if (((ConfigMainFrame)mainFrame).getNativeHandler().getAgentConnectStatus()) {
          setText("Running ");
        }
        else {
          setText("Stopped ");

        }
    }

    /**
     * Same refresh as actionPerformed, for callers that have no event to pass.
     */
    public void updateStatus () {

       // Update text based on status...
       if (((ConfigMainFrame)mainFrame).getNativeHandler().getAgentConnectStatus()) {
          setText("Running ");
        }
        else {
          setText("Stopped ");

        }

    }
  } //END AGENT STATUS LINE CLASS
