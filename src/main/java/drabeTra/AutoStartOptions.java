/*
 * A horizontal panel with a label and two exclusive radio buttons that choose whether the agent
 * starts automatically at boot or manually. The selection is first loaded from the native handler,
 * and any click enables the shared Apply button and marks the panel changed. When ButtonObserver
 * later calls store, the chosen mode is sent to the handler only if something changed, and a
 * dialog reports the result. On failure the buttons are reset to the handler's current setting.
 */
package drabeTra;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

  //**********************************************************************
  // "Set Agent Auto start method" RadioButton class
  //**********************************************************************

  public class AutoStartOptions extends JPanel implements ActionListener, ConfigComponent {

    private ButtonObserver buttonObserver;
    public JRadioButton autoStartButton;
    public JRadioButton manualStartButton;
    public TextDisplay  m_GetFormat;

    /**
     * Set by the first click after construction or after a store, and cleared by store; it
     * controls both the one-time hint dialog and whether store writes anything.
     */
    private boolean     madeChanges = false;

    private JFrame mainFrame;

    public AutoStartOptions(JFrame mainframe) {


       mainFrame = mainframe;
       m_GetFormat = new TextDisplay();
       Color textcolor = m_GetFormat.getColorForLabels();
       Font textfont = m_GetFormat.getFontForLabels();

       setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
       // Pixel width of the gap between the label and the first radio button.
       final int space = 10;

       JComponent autostart = new JLabel("Agent startup:");
       autostart.setForeground(textcolor);
       autostart.setFont(textfont);

       // The group keeps at most one of the two buttons selected.
       final ButtonGroup group = new ButtonGroup();

       autoStartButton = new JRadioButton("Automatic");
       autoStartButton.setActionCommand("automatic");
       autoStartButton.addActionListener(this);
       autoStartButton.setToolTipText("Agent will start automatically during the next reboot. ");

       manualStartButton = new JRadioButton("Manual");
       manualStartButton.setActionCommand("manual");
       manualStartButton.addActionListener(this);
       manualStartButton.setToolTipText("Agent will be started by the user. ");

       add(autostart);
       add(Box.createRigidArea(new Dimension(space,0)));
       add(autoStartButton);
       add(manualStartButton);
       // Glue takes up any extra width, so the controls stay packed at the left.
       add(Box.createHorizontalGlue());

       group.add(autoStartButton);
       group.add(manualStartButton);

       ((ConfigMainFrame)mainFrame).getButtonObserver().observeAutoStartButtons(this);

       // In Swing setSelected fires no action events, so loading the agent's setting here neither
       // enables Apply nor sets madeChanges.
       updateButtonSelection();

       
    } // END CONSTRUCTOR

    public void actionPerformed(ActionEvent e) {

       if (e.getActionCommand().equals("automatic")) {
       }
       else if (e.getActionCommand().equals("manual")) {
       }

       // Both commands reach this call, so clicking either button, even the one already selected,
       // counts as a change.
       updateApplyButton();
    }

    public void updateButtonSelection () {

       if ( 1 == 1) {

          if (((ConfigMainFrame)mainFrame).getNativeHandler().AgentAutoStartEnabled()) {
             autoStartButton.setSelected(true);
             manualStartButton.setSelected(false);
          }
          else {
             autoStartButton.setSelected(false);
             manualStartButton.setSelected(true);
          }

       }
       else {
          autoStartButton.setSelected(false);
          manualStartButton.setSelected(true);
       }


    }

    public void store () {

       if ( 1 == 1) {

          RequestAgent handler = ((ConfigMainFrame)mainFrame).getNativeHandler();

          if (madeChanges == true) {

             if (autoStartButton.isSelected()) {
                if (handler.enableAgentAutoStart(true)) {
                   JOptionPane.showMessageDialog(null,
                        new String("The agent will start automatically at system boot."),
                        "Agent Startup Option Set",
                        JOptionPane.INFORMATION_MESSAGE);
                }
                else {
                   JOptionPane.showMessageDialog(null,
                        handler.getExceptString(),
                        "Agent Startup Option Error",
                        JOptionPane.ERROR_MESSAGE);
                   // The buttons are reloaded from the handler, so they show the setting actually
                   // in force rather than the rejected choice.
                   updateButtonSelection();
                }
            }
            else if (manualStartButton.isSelected()) {
               if (handler.enableAgentAutoStart(false)) {
                  JOptionPane.showMessageDialog(null,
                   new String("The agent will no longer start automatically at system boot."),
                   "Agent Startup Option Set",
                   JOptionPane.INFORMATION_MESSAGE);
               }
               else {
                  JOptionPane.showMessageDialog(null,
                       handler.getExceptString(),
                       "Agent Startup Option Error",
                       JOptionPane.ERROR_MESSAGE);
                  updateButtonSelection();
               }
            }

          }

       }

       // Cleared even when nothing was written, so the next click shows the hint again.
       madeChanges = false;
    }

    public void updateApplyButton () {

       ((ConfigMainFrame)mainFrame).getButtonObserver().enableApplyButton(true);
       // The hint appears only for the first click between stores; later clicks just enable Apply
       // again.
       if (madeChanges == false) {
         JOptionPane.showMessageDialog(null, "Press Apply when you are done making changes.", "Automatic Agent Startup", JOptionPane.INFORMATION_MESSAGE);
         madeChanges = true;
       }

    }


  } //END METHOD RADIOBUTTONS CLASS
