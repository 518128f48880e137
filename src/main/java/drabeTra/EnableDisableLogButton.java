package drabeTra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Toggle button that switches agent binary logging on and off; its label shows the action that the
 * next press will perform.
 */
public class  EnableDisableLogButton extends JButton implements ActionListener
{
    private JFrame mainFrame;
    private String enableText = new String(" Enable Logging  "), disableText = new String(" Disable Logging ");

    /**
     * This constructor leaves mainFrame null, so clicking a button built this way fails when it
     * tries to reach the frame.
     */
    EnableDisableLogButton() {                   // Constructor for the button.
        super(" Enable Logging  ");
        setBorder(BorderFactory.createCompoundBorder(
        BorderFactory.createRaisedBevelBorder(),
        BorderFactory.createEmptyBorder(5,5,5,5)));
    }



    // Click listener for the AM Enable\Disable logging button.
    public void actionPerformed(ActionEvent ae)
    {

        // Return is always 0 here, so only the toggle branch runs.
        int                 Return;         // Indicates a problem has occurred and displays a message in pop up window.
        Return = 0;                 // No errors here and Stable.  Return = 1 if problem.
            
        // Display the hourglass cursor during agent interaction.
        ((ConfigMainFrame)mainFrame).doWaitCursor(true);

        // Determine what the button's status is and perform the chosen function (enable, disable).
        if(Return == 0)
        {
            // The current logging state is read again from the agent, not taken from the label, so
            // the action matches what the agent actually reports.
            RequestAgent  handler = ((ConfigMainFrame)mainFrame).getNativeHandler();

            // Enable or Disable logging for agent when the button is pressed.
            if(handler.binaryLogsEnabled())               // Are binary logs enabled?
            {
                // If the call fails, the label is left as it was and the agent's error text is
                // shown.
                if(!handler.enableBinaryLogs(false))  // If enabled, disable binary logs.
                {        // If the disable fails, post an error message.
                    JOptionPane.showMessageDialog(null,
                    handler.getExceptString(),
                    "Binary Logging Error",
                    JOptionPane.ERROR_MESSAGE);
                }
                else            // Set the button text and tool tip after disabling logging.
                {setText(enableText); setToolTipText("Press enable agent binary logging. ");}
            }
            else            // If disabled, enable binary logs.
            {
                // Same as above but enabling logging: the label changes only if the agent confirms
                // the change.
                if(!handler.enableBinaryLogs(true))
                {        // If the enable fails, post an error message.
                    JOptionPane.showMessageDialog(null,
                    handler.getExceptString(),
                    "Binary Logging Error",
                    JOptionPane.ERROR_MESSAGE);
                }
                else            // Set the button text and tool tip after enabling logging.
                {setText(disableText); setToolTipText("Press to disable the agent binary logging. ");}
            }
        }
        else if(Return == 1) setText(disableText);



        // Turn off the hourglass cursor.
        ((ConfigMainFrame)mainFrame).doWaitCursor(false);
    }


    // Constructor for the Enable\Disable log button which sets the button text.
    public EnableDisableLogButton(JFrame frame)
{
    // Sets the initial label from the agent's current logging state. frame must implement
    // ConfigMainFrame.
    boolean                     logStatus;              // Determines whether logging is enabled (true) or not (false).
    int                 Return;         // Agent is OK and connected (Let logging get set here).

    // Save the main/parent frame to poll data from.
    mainFrame = frame;
    // Return is always 1 here, so the agent is always queried.
    Return = 1;                     // This return hardcoded to 1 for now.
        
    // Determine if logging is enabled or not.
    if(Return == 1)
    {
        // Make the api call to determine if logging is enabled.
        logStatus   = ((ConfigMainFrame)mainFrame).getNativeHandler().binaryLogsEnabled();
        if(logStatus)
        {// If on, set label for disable functionality.
            setText(disableText);
        // Set the tool tip for the button.
            setToolTipText("Press to disable the agent binary logging. ");
        }
        else
        {// If logging is off, set label for enable functionality.
            setText(enableText);
             // Set the tool tip for the button.
            setToolTipText("Press to enable the agent binary logging. ");
        }
    }
    else if(Return == 0) setText(disableText);
        // Uses the same bevel-plus-padding border as the other buttons in this package.
        setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createRaisedBevelBorder(),
            BorderFactory.createEmptyBorder(5,5,5,5)));

}
}
