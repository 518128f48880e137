/*
 * Builds a modal help window whose text depends on which configuration tab is showing. The
 * constructor asks the owning frame, through ConfigMainFrame.getSelectedTab, for the selected
 * tab's title, picks one of three fixed help texts by exact title match, and puts it in a
 * read-only scrolling text area above a centred Close button. Any other title leaves the default
 * one-line text. Clicking Close or closing the window disposes the dialog. The constructor neither
 * sizes nor shows the dialog, so the caller must do both after construction.
 */
package drabeTra;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The dialog is its own listener for its single Close button, and actionPerformed disposes it on
 * any action event it receives.
 */
public class  ConfigHelpDialog extends JDialog implements ActionListener
{
    /**
     * Set once by the constructor, which appends the chosen help text to the new, empty area.
     */
    JTextArea textArea;
    /**
     * Precondition: Frame must implement ConfigMainFrame, since it is cast to that interface to
     * read the selected tab, as Config does. Being modal, the dialog blocks input to Frame while
     * it is visible.
     */
    public ConfigHelpDialog(JFrame Frame)
{
    // Create a modal dialog.
    super(Frame, "Information", true);

    // Closing the window frees the dialog the same way the Close button does, so each display
    // needs a newly built dialog.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);

    // Determine which tab is selected and display the appropriate help.
    String window = ((ConfigMainFrame)Frame).getSelectedTab();
    // Kept when the selected title matches none of the three checked below, for example a tab that
    // has no help text of its own.
    String helpText = new String ("No Help Available\n");

    // Titles are compared with equals, so case and spacing must match exactly; a tab titled "agent
    // management" would fall through to the default text.
    if(window.equals("Agent Management"))
    {
        helpText = AMHelp();        // Produce the help for the AM window.

    }
    else if(window.equals("Password"))
    {
        helpText = PWHelp();        // Produce the help for the PW window.
        
    }
    else if(window.equals("Authorized Clients"))
    {
        // The "Authorized Clients" tab gets the client help, which describes the Add, Delete and
        // Modify actions and the Notification and Access Level choices.
        helpText = CMHelp();        // Produce the help for the CM window.
        
    }

    // Twenty rows by 110 columns sets the area's preferred size, and so the dialog's size once it
    // is packed; text beyond that is reached through the scroll bars.
    textArea = new JTextArea( 20, 110);
    // Read-only, so the user can still select and copy the help but cannot alter it.
    textArea.setEditable(false);
    textArea.append(helpText);
    // Both scroll bars are shown at all times, even when the text fits, so the layout does not
    // shift with the length of the help.
    JScrollPane scrollPane = new JScrollPane(textArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
           JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

    AbstractButton closeButton = new JButton (" Close ");
    closeButton.addActionListener(this);        // Closes the dialog on click.

    JPanel buttonPane = new JPanel();
    buttonPane.setBorder(BorderFactory.createEmptyBorder(15, 0, 15, 0));
    // One row of three equal cells with a 20-pixel gap between them; the 50-pixel vertical gap has
    // no effect with a single row.
    buttonPane.setLayout(new GridLayout(1, 3, 20, 50));
    // The rigid areas only fill the outer cells: GridLayout ignores their 0 by 5 size, so the
    // Close button sits in the middle cell, stretched to a third of the pane width.
    buttonPane.add(Box.createRigidArea(new Dimension(0, 5)));
    buttonPane.add(closeButton);
    buttonPane.add(Box.createRigidArea(new Dimension(0, 5)));

    // The scroll pane and buttons go into a separate panel that is then added to the dialog's own
    // content pane; in the centre of BorderLayout the scroll pane takes any extra space when the
    // dialog is resized.
    Container contentPane = new JPanel();
    contentPane.setLayout(new BorderLayout());
    contentPane.add("Center", scrollPane);
    contentPane.add("South", buttonPane);

    // Display the help panel for the current window.
    getContentPane().add(contentPane);
}

    /**
     * Returns the Agent Management help, covering the Start/Stop, logging and alarm buttons and
     * the OK, Cancel, Apply and Help buttons at the bottom. It reads no state, so it can be called
     * without showing the dialog.
     */
    public String AMHelp()
    {
        // Each line ends in \r\n and is indented with spaces, because the text area shows the
        // string as written and does not wrap lines. Backslashes are doubled so that Start\Stop
        // shows with one backslash.
        return  "Use the Agent Management tab to manage your Agent.\r\n\r\n"
                +"FIELDS IN THIS WINDOW\r\n\r\n"
                +"    \"Agent Name\"--The name of the agent that corresponds to this Configuration Utility.\r\n"
                +"    \"Agent Status\"--The state of the agent that corresponds to this Configuration Utility. The status\r\n"
                +"                    may be either \"Running\" or \"Stopped\"\r\n"
                +"    \"Start\\Stop Agent button\"--Used to control the status of the agent\r\n"
                +"    \"Enable\\Disable Logging button\"--Used to enable or disable binary logging by the agent.\r\n\r\n"
                +"    \"Silence Alarm button\"--Used to silence sounding alarms on all controllers managed by the agent.\r\n\r\n"
                +"USING THIS WINDOW\r\n\r\n"
                +"    The status of the agent governs the text on the buttons. When the \"Agent Status\" is \"Stopped\" \r\n"
                +"    the Start\\Stop button will display the \"Start Agent\" text. Selecting this button will start the \r\n"
                +"    agent in the background.\r\n\r\n"
                +"    When the \"Agent Status\" is \"Running\" the Start\\Stop button will display the \"Stop Agent\" text. \r\n"
                +"    Pressing this button will shutdown the agent. The shutdown will release all resources the agent \r\n"
                +"    has commited.\r\n\r\n"
                +"    When the \"Agent Status\" is \"Stopped\" the Enable\\Disable Logging button will be disabled. The agent \r\n"
                +"    needs to be in a \"Running\" state to enable or disable logging. When the agent is \"Running\" the \r\n"
                +"    Logging button will be appropriately enabled to allow you to enable or disable logging.\r\n\r\n"
                +"BUTTONS AT THE BOTTOM\r\n\r\n"
                +"    The buttons at the bottom are displayed in all the windows.\r\n\r\n"
                +"    \"OK button\"--Closes the application and stores all changes.\r\n"
                +"    \"Cancel button\"--Closes the application without storing any changes.\r\n"
                +"    \"Apply button\"--Becomes enabled when changes are made. Stores all changes when pressed.\r\n"
                +"    \"Help button\"--Displays help text based on the window displayed.\r\n";
    }


    /**
     * Returns the Password tab help. The 4 to 16 character length rule is only described in this
     * text; nothing in this class checks it.
     */
    public String PWHelp()
    {
        return  "Use the Password tab to configure the password for your Agent.\r\n\r\n"
        +"FIELDS IN THIS WINDOW\r\n\r\n"
        +"    \"New\"--Enter a password in this edit box.  Passwords must have at least 4 characters and\r\n"
        +"    not exceed 16 characters. Press Tab to go to the next field.\r\n\r\n"
        +"    \"Verification\"--Enter the password again for verification then press Enter.\r\n\r\n"
        +"USING THIS WINDOW\r\n\r\n"
        +"You can use this window to create a new password for the Agent.\r\n\r\n"
        +"    The \"New\" and \"Verification\" values must match in order to complete the password update.\r\n"
        +"    After both edit boxes are filled in, pressing RETURN will verify the password.\r\n"
        +"    If the password is of the wrong length or the verification fails, you will be notified so that\r\n"
        +"    you may enter the password again.  If verification is successfull you will be instructed to press the \r\n"
        +"    \"Apply\" button to store the new password.\r\n\r\n"
        +"    If a password already exists from a previous installation and you do not wish to\r\n"
        +"    change it, you may select the CANCEL button to exit the Configuration utility without storing any changes.\r\n"
        +"\r\n"
        +"BUTTONS AT THE BOTTOM\r\n\r\n"
        +"    The buttons at the bottom are displayed in all the windows.\r\n\r\n"
        +"    \"OK button\"--Closes the application and stores all changes.\r\n"
        +"    \"Cancel button\"--Closes the application without storing any changes.\r\n"
        +"    \"Apply button\"--Becomes enabled when changes are made. Stores all changes when pressed.\r\n"
        +"    \"Help button\"--Displays help text based on the window displayed.\r\n";
    }


    /**
     * Returns the Authorized Clients help, the longest of the three texts. Like the others it is
     * built from string literals only, so it is one constant string.
     */
    public String CMHelp()
    {
        // The lines that sit less indented in the source still begin with the same seven spaces
        // inside their strings, so they display aligned with the lines around them.
        return "Use this tab to configure your Agent to allow specified Clients to access your agent.\r\n\r\n"
               +"FIELDS IN THIS WINDOW\r\n\r\n"
               +"    \"Client Table\"--A table showing all the Clients this Agent is currently configured for.\r\n\r\n"
               +"    \"Client Name\"--The name of the Client currently selected in the Client table. You can also\r\n"
               +"       use this field to enter a new Client name to be added to the Client table.\r\n"
               +"       The Client name must be the complete, network address of the Client system to which you\r\n"
           +"       wish to grant access.  The address must be alphanumeric and not a numeric IP address.  The\r\n"
           +"       address can be up to 128 characters long, including periods.\r\n\r\n"
               +"    \"Notification\"--Defines the network method to be used by this Agent when notifying\r\n"
               +"       the selected Client of a subsystem fault condition the moment it occurs.\r\n"
               +"       The \"TCP/IP\" option is the Client notification scheme. If you do not select it, your Client\r\n"
               +"       will not display spontaneous faults until it polls the Agent to update its status.\r\n"
               +"       To use the \"SNMP\" option, you must have an SNMP-compatible monitoring program\r\n"
               +"       running on your Client system.\r\n"
               +"       You can select any combination of the two options. If you do not select an option, this\r\n"
               +"       Agent will not notify your Client of fault conditions as they occur.\r\n\r\n"
               +"    \"Access Level\"--Defines the level of storage subsystem access you wish to\r\n"
               +"        grant to the selected Client through this Agent. Select only one of the options, described\r\n"
               +"        as follows:\r\n"
               +"          \"Overall Status\"--The selected Client can only access \"good/bad\" status on the\r\n"
               +"             subsystems under this Agent. The Client will not be allowed to launch a Storage Window\r\n"
               +"             for this Agent.\r\n"
               +"          \"Detailed Status\"--The selected Client can access both \"good/bad\" and very detailed\r\n"
               +"             status on the subsystems under this Agent.\r\n"
               +"          \"Configuration\"--The selected Client can actively configure the subsystems under this Agent,\r\n"
               +"             as well as accessing both \"good/bad\" and very detailed status on the subsystems\r\n"
               +"             under this Agent.\r\n\r\n"
               +"USING THIS WINDOW\r\n\r\n"
               +"You can use this window to add, delete, or modify Client access to this Agent.\r\n\r\n"
               +"    ADDING A NEW CLIENT\r\n"
               +"    To add a new Client to this Agent, enter the network name of the Client in the \"Client Name\"\r\n"
               +"    field, set the \"Notification\" and \"Access Level\" parameters,\r\n"
               +"    and click the \"Add\" button. Your new Client is added to the Client table.\r\n\r\n"
               +"    DELETING A CLIENT\r\n"
               +"    To delete an existing Client's access to this Agent, select the Client in the Client table\r\n"
               +"    and click the \"Delete\" button. Your Client is removed from the Client table, and is no\r\n"
               +"    longer able to access this Agent.\r\n\r\n"
               +"    MODIFYING A CLIENT\r\n"
               +"    To modify the access characteristics of a Client for this Agent, select the Client in the\r\n"
               +"    Client table. Change the \"Notification\" and \"Access Level\"\r\n"
               +"    parameters, and click the \"Modify\" button. The access characteristics of the selected\r\n"
               +"    Client are changed for this Agent.\r\n\r\n"
               +"    To complete the Client configuration process and reload the client information in the \r\n"
               +"    agent, click \"Apply\" \r\n\r\n"
               +"BUTTONS AT THE BOTTOM\r\n\r\n"
               +"    The buttons at the bottom are displayed in all the windows.\r\n\r\n"
               +"    \"OK button\"--Closes the application and stores all changes.\r\n"
               +"    \"Cancel button\"--Closes the application without storing any changes.\r\n"
               +"    \"Apply button\"--Becomes enabled when changes are made. Stores all changes when pressed.\r\n"
               +"    \"Help button\"--Displays help text based on the window displayed.\r\n";
}

    // Click listener to close the dialog.
    public void actionPerformed(ActionEvent e) {dispose();}
}
