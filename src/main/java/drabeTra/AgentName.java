/*
 * A Swing label showing the agent name, read once from the ConfigMainFrame's native handler when
 * it is built; the no-argument constructor shows a fixed default instead.
 */
package drabeTra;

import javax.swing.JFrame;
import javax.swing.JLabel;

  // **********************
  // Agent Name class
  // **********************

  public class AgentName extends JLabel {

    private JFrame mainFrame;
    private String agentName;

    AgentName () {
       super("DORADO");

    }

    public AgentName(JFrame mainframe) {

       mainFrame = mainframe;
       agentName = ((ConfigMainFrame)mainFrame).getNativeHandler().getAgentNameString();
       setText(agentName);

    }

  } // END AGENT NAME CLASS
