/*
 * A Swing label showing the agent version string from the ConfigMainFrame's native handler. The
 * text is read at construction and read again whenever actionPerformed or updateVersion runs; the
 * no-argument constructor shows a fixed placeholder instead.
 */
package drabeTra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;

  //*******************************
  // Agent Version Line class
  //*******************************

  public class AgentVersion extends JLabel implements ActionListener {

    private JFrame mainFrame;
    private String agentVersion;

    public AgentVersion  () {
      super("X2_1-XXX");

    }

    public AgentVersion(JFrame mainframe) {

       mainFrame = mainframe;
       agentVersion = ((ConfigMainFrame)mainFrame).getNativeHandler().getVersionString();
       setText(agentVersion);

    }

    public void actionPerformed(ActionEvent e) {

       agentVersion = ((ConfigMainFrame)mainFrame).getNativeHandler().getVersionString();
       setText(agentVersion);
    }

    public void updateVersion() {

       RequestAgent handler = ((ConfigMainFrame)mainFrame).getNativeHandler();
       // Copies the handler's string before showing it; the visible result is the same as
       // actionPerformed's.
       agentVersion = new String(handler.getVersionString());
       setText(agentVersion);

    }
  } //END AGENT VERSION LINE CLASS
