package drabeTra;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Config tab panel for the authorized-client list: a table on the left with name, notification and
 * access fields below it, and Delete, Add and Modify buttons on the right.
 */
public class  CMTab extends JPanel implements ActionListener, ListSelectionListener
{
private JTextField             m_clientNameField;
private JComboBox           m_clientNotifyField, m_clientAccessField;
private JButton             m_addClientButton,
                            m_deleteClientButton,
                            m_modifyClientButton;
private JFrame              m_mainFrame;
private String              m_addName,
                            m_deleteName,
                            m_modifyName;

public CMClientTable m_CMClientTable;    // Client management table.

/**
 * This constructor never sets single-selection mode or registers the selection listener, so
 * clicking a table row does not fill in the fields.
 */
CMTab()                      // Constructor for the CMTab
{
    // Initialize the Client table and place in a scroll pane.
    m_CMClientTable = new CMClientTable();
    // The no-argument table constructor is used here, so the table gets no parent frame.
    JScrollPane cmScrollPane  = new JScrollPane(m_CMClientTable);
    // The button panel is built first so the "Enter" key listener exists for the name field.
    JPanel btnPnl = buttonPanel(),
           fldPnl = fieldPanel();
    JPanel floorPnl = new JPanel();
    floorPnl.setLayout(new BoxLayout(floorPnl, BoxLayout.Y_AXIS));
    
    // Now place table/scroll/fields in center.
    floorPnl.add(cmScrollPane);
    floorPnl.add(fldPnl);
    
    // The X axis puts the table-and-fields column and the button column side by side.
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    setBorder(BorderFactory.createEmptyBorder(15, 0, 15, 0));
    add(floorPnl);
    
    // Add the buttons.
    add(btnPnl);
} // public CMTab().



/**
 * Main constructor; the table receives the parent frame, and selection changes are routed to
 * valueChanged.
 */
public CMTab(JFrame parent)       // Constructor for the CMTab
{
    m_mainFrame = parent;

    // Initialize the Client table and place in a scroll pane.
    m_CMClientTable = new CMClientTable(parent);

    // Set single line selection for the table.
    ListSelectionModel lsm = m_CMClientTable.getSelectionModel();
    // Single selection keeps getMinSelectionIndex in valueChanged equal to the one row the user
    // picked.
    lsm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Assign the class as a list selection listener.
    lsm.addListSelectionListener(this);

    // The button panel must be built before the field panel, because fieldPanel attaches
    // AddClientEnterKeyListener, which setButtonEnterKeyActionListeners creates inside
    // buttonPanel.
    JScrollPane cmScrollPane  = new JScrollPane(m_CMClientTable);
    // The button panel is built first so the "Enter" key listener exists for the name field.
    JPanel btnPnl = buttonPanel(),
           fldPnl = fieldPanel();
    JPanel floorPnl = new JPanel();
    floorPnl.setLayout(new BoxLayout(floorPnl, BoxLayout.Y_AXIS));
    
    // Now place table/scroll/fields in center.
    floorPnl.add(cmScrollPane);
    floorPnl.add(fldPnl);
    
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    setBorder(BorderFactory.createEmptyBorder(15, 0, 15, 0));
    add(floorPnl);
    
    // Add the buttons.
    add(btnPnl);

} // public CMTab().




/**
 * Creates the three buttons, gives them action commands and Enter-key bindings, and stacks them in
 * a single column.
 */
public JPanel buttonPanel() {           // Builds the panel for the 3 buttons
    // Initialize the buttons
    m_deleteClientButton = new JButton("Delete");
    m_addClientButton = new JButton("Add");
    m_modifyClientButton = new JButton("Modify");

    // Add equal padding around each button and bevel border
    m_deleteClientButton.setBorder(
    BorderFactory.createCompoundBorder(
    BorderFactory.createRaisedBevelBorder(),
    BorderFactory.createEmptyBorder(5,5,5,5)));
    
    m_addClientButton.setBorder(
    BorderFactory.createCompoundBorder(
    BorderFactory.createRaisedBevelBorder(),
    BorderFactory.createEmptyBorder(5,5,5,5)));

    m_modifyClientButton.setBorder(
    BorderFactory.createCompoundBorder(
    BorderFactory.createRaisedBevelBorder(),
    BorderFactory.createEmptyBorder(5,5,5,5)));

        
    // These strings are the action commands that actionPerformed compares against, so each one
    // must match the button it identifies.
    m_deleteName  = new String ("Delete");
    m_addName     = new String ("Add");
    m_modifyName  = new String ("Modify");

    m_deleteClientButton.setActionCommand(m_deleteName);
    m_addClientButton.setActionCommand(m_addName);
    m_modifyClientButton.setActionCommand(m_modifyName);

    // Set tool tips for the 3 buttons.
    m_deleteClientButton.setToolTipText("Press to remove an entry from the client list. ");
    m_addClientButton.setToolTipText("Press to add a specified client to the client list. ");
    m_modifyClientButton.setToolTipText("Press to modify a selected client entry. ");
    
    // Set the "Enter" key to activate the appropriate button click.
    setButtonEnterKeyActionListeners();

    // Assign to the class to handle action events.
    m_deleteClientButton.addActionListener(this);
    m_addClientButton.addActionListener(this);
    m_modifyClientButton.addActionListener(this);

    JPanel buttonPanel = new JPanel();
    // Zero rows with one column means GridLayout adds rows as needed, so all five children,
    // spacers included, get equal height.
    buttonPanel.setLayout(new GridLayout(0, 1, 0, 10));
    buttonPanel.setBorder(BorderFactory.createEmptyBorder(15, 10, 15, 5));
    // The two rigid areas become empty grid cells, which leaves a gap between Delete and Add.
    buttonPanel.add(m_deleteClientButton);
    buttonPanel.add(Box.createRigidArea(new Dimension(0, 5)));
    buttonPanel.add(Box.createRigidArea(new Dimension(0, 5)));
    buttonPanel.add(m_addClientButton);
    buttonPanel.add(m_modifyClientButton);

    return buttonPanel;
}


/**
 * Builds the label column and the input column for client name, access level and notification.
 */
public JPanel fieldPanel() {
    JLabel            clientNameLabel = new JLabel("Client Name");
    JLabel            clientAccessLabel = new JLabel("Access Level");
    JLabel            clientNotifyLabel = new JLabel("Notification");

    clientNameLabel.setBorder(BorderFactory.createEmptyBorder(2,5,2,30));
    clientAccessLabel.setBorder(BorderFactory.createEmptyBorder(2,5,2,30));
    clientNotifyLabel.setBorder(BorderFactory.createEmptyBorder(2,5,2,30));

    // String objects for the two combo boxes.
    String          accessStrs[] =  {
        "Configuration",
        "Detailed Status",
        "Overall Status"
    };
    // These strings are the combo items, and valueChanged selects them by equality with table cell
    // values, so the table must hold the same text.
    String          notifyStrs[] =  {
        "TCP/IP and SNMP",
        "SNMP",
        "TCP/IP",
        "No Notification",
    };

    // Initialize the Client name edit box and set to a maximum size based on text size.
    m_clientNameField = new JTextField(20);
    Dimension textSize;
    // The text field is pinned to its preferred size, its 20 columns, so BoxLayout does not
    // stretch it across the panel.
    textSize = m_clientNameField.getPreferredSize();
    m_clientNameField.setPreferredSize(textSize);
    m_clientNameField.setMaximumSize(textSize);
    // Pressing Enter in the name field clicks Add. The listener is null unless buttonPanel ran
    // first.
    m_clientNameField.addActionListener(AddClientEnterKeyListener);

    // Initialize the combo boxes and set the size.
    m_clientNotifyField = new JComboBox(notifyStrs);
    // The access combo reuses the notification combo's minimum size, so both combos are the same
    // width.
    textSize = m_clientNotifyField.getMinimumSize();
    m_clientNotifyField.setPreferredSize(textSize);
    m_clientNotifyField.setMaximumSize(textSize);
    m_clientAccessField = new JComboBox(accessStrs);
    // Only the access combo has its minimum size set explicitly.
    m_clientAccessField.setMinimumSize(textSize);
    m_clientAccessField.setPreferredSize(textSize);
    m_clientAccessField.setMaximumSize(textSize);

    // Define the field panel to contain the combined info with vertical separation.
    JPanel fldPnl = new JPanel();
    // Labels sit in one vertical column and fields in another, placed side by side. The 5-pixel
    // spacers in both columns keep each label roughly level with its field.
    fldPnl.setLayout( new BoxLayout(fldPnl, BoxLayout.X_AXIS));
    fldPnl.setBorder(BorderFactory.createEmptyBorder(30, 0, 40, 0));
    
    // Label stuff at the left side.
    JPanel labelPanel = new JPanel();
    JPanel fieldsPanel = new JPanel();
    labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.Y_AXIS));
    labelPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    fieldsPanel.setLayout(new BoxLayout(fieldsPanel, BoxLayout.Y_AXIS));
    fieldsPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    clientNameLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    clientAccessLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    clientNotifyLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    labelPanel.add(clientNameLabel);
    labelPanel.add(Box.createRigidArea(new Dimension(0, 5)));
    labelPanel.add(clientAccessLabel);
    labelPanel.add(Box.createRigidArea(new Dimension(0, 5)));
    labelPanel.add(clientNotifyLabel);
    
    // Field data next to the labels.
    m_clientNameField.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_clientAccessField.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_clientNotifyField.setAlignmentX(Component.LEFT_ALIGNMENT);
    fieldsPanel.add(m_clientNameField);
    fieldsPanel.add(Box.createRigidArea(new Dimension(0, 5)));
    fieldsPanel.add(m_clientAccessField);
    fieldsPanel.add(Box.createRigidArea(new Dimension(0, 5)));
    fieldsPanel.add(m_clientNotifyField);
    
    fldPnl.add(labelPanel);
    fldPnl.add(fieldsPanel);
    
    return fldPnl;
}



// method in ListSelectionListener
// Provides Listener to handle selection state.
public void valueChanged(ListSelectionEvent e) 
{
    // Copies the selected row's cells into the edit fields. Column 0 is the name, column 1 the
    // access level and column 2 the notification.
    ListSelectionModel lm;
    int row;

    lm = (ListSelectionModel)e.getSource();
    row = lm.getMinSelectionIndex();
    // A value of -1 means nothing is selected, for example after a row is deleted, and the fields
    // are then left unchanged.
    if(row >= 0)
    {
        m_clientNameField.setText((String)m_CMClientTable.getValueAt(row,0));
        // Set the correct notify level from the table.
        m_clientNotifyField.setSelectedItem(m_CMClientTable.getValueAt(row,2));
        // Set the correct access level from the table.
        m_clientAccessField.setSelectedItem(m_CMClientTable.getValueAt(row,1));
    }
}



// ActionListener interface function (method handling button press actions).
public void actionPerformed(ActionEvent ae)
{
    // Get the values to use in adding, deleting or modifying a client.
    String              clientName = m_clientNameField.getText();
    // All three values are read on every press, but Delete uses only the name.
    String              clientNotify = (String)m_clientNotifyField.getSelectedItem();
    String              clientAccess = (String)m_clientAccessField.getSelectedItem();
    // The command is matched against the stored names, so changing a button's command string
    // without updating these fields breaks dispatch.
    if (ae.getActionCommand().equals(m_addName))
        m_CMClientTable.addClient(clientName, clientNotify, clientAccess);
    else if (ae.getActionCommand().equals(m_deleteName))
        m_CMClientTable.deleteClient(clientName);
    else if (ae.getActionCommand().equals(m_modifyName))
        m_CMClientTable.modifyClient(clientName, clientNotify, clientAccess);
}



// Declare and/or define the members associated with catching each button "Enter" key activation.
ActionListener AddClientEnterKeyListener;
/**
 * Binds Enter to each button while it has focus, making Enter do the same as a click.
 */
void setButtonEnterKeyActionListeners()         // Organizes the ActionListener and KeyStroke stuff for all buttons.
{
    // Get the keystroke to use for the "Enter" key.
    KeyStroke enterKey  = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true);

    // Create listeners for the buttons.
    AddClientEnterKeyListener = new ActionListener() {
        // The listener is stored in a field because fieldPanel reuses it for the name text field.
        public void actionPerformed(ActionEvent ae) {
            m_addClientButton.doClick();  // Simulates a button click for the Client Add "Enter" key.
        }
    };
    ActionListener DeleteClientEnterKeyListener = new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
            m_deleteClientButton.doClick(); // Simulates a button click for the Client Delete  "Enter" key.
        }
    };
    ActionListener ModifyClientEnterKeyListener = new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
            m_modifyClientButton.doClick(); // Simulates a button click for the Client Modify  "Enter" key.
        }
    };

    // Register the "Enter" key listener for the buttons.
    m_addClientButton.registerKeyboardAction(AddClientEnterKeyListener, enterKey, JComponent.WHEN_FOCUSED);
    // The keystroke fires on key release (the true argument), which avoids an auto-repeat firing
    // clicks while Enter is held down.
    m_deleteClientButton.registerKeyboardAction(DeleteClientEnterKeyListener, enterKey, JComponent.WHEN_FOCUSED);
    m_modifyClientButton.registerKeyboardAction(ModifyClientEnterKeyListener, enterKey, JComponent.WHEN_FOCUSED);
}



}
