/*
 * A Swing table of client entries, each with a name, an access level and a notification setting,
 * backed by a private table model. When built from a frame, it loads the client Vector from the
 * native handler and registers with the frame's ButtonObserver. Add, modify and delete edit the
 * model, and add must first pass the handler's verification; each successful edit enables Apply.
 * Apply later calls store, which asks the handler to store and reload the client list and reports
 * the outcome in dialogs.
 */
package drabeTra;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

  public class CMClientTable extends JTable implements ConfigComponent {

    private JFrame mainFrame;
    private ButtonObserver buttonObserver;
    private boolean madeChanges;

    /**
     * Every edit goes through this model; both constructors set it before calling setModel.
     */
    private ClientTableModel m_ClientTableModel;

    /**
     * Holds the entries as ClientVector objects and maps column 0 to name, 1 to access and 2 to
     * monitor. Add, delete and modify all match names case-insensitively.
     */
    private static class ClientTableModel extends AbstractTableModel {
       
       private CMClientTable clientTable;
       private Vector clients;
       private String [] columnNames = new String[3];
       
       ClientTableModel (CMClientTable ct) {
       
	  clientTable = ct;
          
          clientTable = ct;

          columnNames[0] = "Client Name";
          columnNames[1] = "Access Level";
          columnNames[2] = "Notification";
          clients = new Vector(1);
       
      	  clients.addElement
             (new ClientVector("me", "TCP/IP", "Configuration"));
       
      	  clients.addElement
              (new ClientVector("you", "SNMP", "Detailed Status"));
      	  
          clients.trimToSize();
       
      } //END CONSTRUCTOR #1      
       
    public ClientTableModel (CMClientTable ct, Vector Clients) {
       
			clientTable = ct;

          clientTable = ct;

          columnNames[0] = "Client Name";
          columnNames[1] = "Access Level";
          columnNames[2] = "Notification";

          // The given Vector is kept rather than copied, so model edits change the same list
          // object that the caller passed in.
          clients = Clients;

          clients.trimToSize();

    } //END ClientTableModel CONSTRUCTOR #2
    
    public int getColumnCount() {
		   return columnNames.length;
    }

    public int getRowCount() {
			return clients.size();
    }

    public String getColumnName(int col) {
       return columnNames[col];
    }
    
    public Object getValueAt(int row, int col) {   

       // An empty string is returned for an empty list or for a column outside 0 to 2.
       String Temp = new String("");
       
       if (clients.isEmpty() == false) {
      	  if (col == 0) {
      	      Temp = ((ClientVector)clients.elementAt(row)).name;
      	  }            
      	  if (col == 1) {
      	      Temp = ((ClientVector)clients.elementAt(row)).access;
      	  }
      	  if (col == 2) {
      	      Temp = ((ClientVector)clients.elementAt(row)).monitor;
      	  }
       }     	
       
       return Temp;
	  }

	  public Class getColumnClass(int columnIndex) {
       // Reads row 0 to find the type; with no rows getValueAt returns an empty string, so the
       // column reports String instead of failing on a missing row.
       return (getValueAt(0, columnIndex)).getClass();       
    }
   
   public void addClient (String inname, String inmonitor, String inaccess) {
   
       // The entry is built before the duplicate check and is discarded if the name is already
       // present.
       ClientVector client = new ClientVector(inname, inmonitor, inaccess);            

       Enumeration e = clients.elements();

       boolean done = false;
       while (e.hasMoreElements()) {
          ClientVector clientVect = (ClientVector)(e.nextElement());
      	    // Matching ignores case, so adding "ME" when "me" exists is rejected.
      	    if ((clientVect.name).equalsIgnoreCase(inname)) {
                done = true;
                break;
            }
       }      

       if (done == true) {
            javax.swing.JOptionPane.showMessageDialog(null, 
            "Item Already in Table", 
            "User Error", 
            javax.swing.JOptionPane.INFORMATION_MESSAGE);
            return;
       }
              
       clients.addElement(client);
       clients.trimToSize();
       int CNum = clients.size();
       // The new row is always last: with two rows before, CNum becomes 3 and row 2 alone is
       // reported as inserted.
       fireTableRowsInserted((CNum-1), (CNum-1));
    
   } //END ADDCLIENT FUNCTION           
   
   public String deleteClient (String thename) {

       // -1 means no matching client was found
       int index = -1;

       Enumeration e = clients.elements();

       while (e.hasMoreElements()) {
           ClientVector clientVect = (ClientVector)(e.nextElement());
           if ((clientVect.name).equalsIgnoreCase(thename)) {
               // The index is taken before removal, so the deleted-row event gives the row's old
               // position. The loop breaks at once, so the enumeration is never advanced after the
               // Vector changes.
               index = clients.indexOf(clientVect);
               clients.removeElement(clientVect);
               fireTableRowsDeleted(index, index);
               break;
           }
       }      

       // Null means success; callers show any non-null string as an error.
       String error = null;

       if (index == -1) {
           error = new String("Client name not found");    
       }      

       return error;
   }      
   
   public String modifyClient (String name,  String monitor, String access) {
       
       // -1 means no matching client was found
       int index = -1;

       Enumeration e = clients.elements();

       while (e.hasMoreElements()) {
      	    ClientVector clientVect = (ClientVector)(e.nextElement());
      	    if ((clientVect.name).equalsIgnoreCase(name)) {
                index = clients.indexOf(clientVect);
                // The existing entry is changed in place, so a rows-updated event is all the table
                // needs.
                clientVect.monitor = monitor;
                clientVect.access = access;
                fireTableRowsUpdated(index, index);
                break;
            }
       }  

       String error = null;

       if (index == -1) {
           error = new String("Client name not found");    
       }

       return error;
       
    } //END MODIFYCLIENT FUNCTION


  } //END CLIENTTABLEMODEL CLASS
  
  /**
   * This constructor has no frame, so the table shows the model's two sample rows and registers
   * with no ButtonObserver.
   */
  CMClientTable () {
      m_ClientTableModel = new ClientTableModel(this);
      setModel(m_ClientTableModel);
      setPreferredScrollableViewportSize(new Dimension(400, 75));

      if (mainFrame != null) {
        ((ConfigMainFrame)mainFrame).getButtonObserver().observeClientTable(this);
      }

  }

  /**
   * Enables Apply, where the table has a frame, and shows the hint dialog only on the first change
   * after each store.
   */
  public void updateApplyButton () {

       if (mainFrame != null) {
         ((ConfigMainFrame)mainFrame).getButtonObserver().enableApplyButton(true);
       }
       if (madeChanges == false) {
         JOptionPane.showMessageDialog(null, "Press Apply when you are done making changes to the client list.", "Client List", JOptionPane.INFORMATION_MESSAGE);
         madeChanges = true;
       }

  } //END UPDATEAPPLYBUTTON FUNCTION

  public void ApplyChanges() {


  } //END APPLYCHANGES FUNCTION
  
  public void removeClient( ) {

  } //END REMOVECLIENT FUNCTION

  public void modifyClient( String name, String monitor, String access) {

     String message;

     // Errors come back as a message string rather than an exception, and only a successful edit
     // marks the table as changed.
     message = m_ClientTableModel.modifyClient(name, monitor, access);

     if (message != null ) {

       JOptionPane.showMessageDialog(null, message, "Client File", JOptionPane.ERROR_MESSAGE);

     } else {

       updateApplyButton();

     }

  } //END MODIFYCLIENT METHOD

  public void deleteClient( String name ) {

     String message;

     // Same contract as modifyClient: a missing name shows the model's message and leaves Apply as
     // it was.
     message = m_ClientTableModel.deleteClient(name);
     
     if (message != null ) {

       JOptionPane.showMessageDialog(null, message, "Client File", JOptionPane.ERROR_MESSAGE);

     } else {

       updateApplyButton();

     }
  } //END DELETECLIENT METHOD
     
  public void addClient( String name, String monitor, String access ) {

     int  access_level;
     int  notify_classes;

     // Needs the frame constructor; the handler is fetched before any input is checked.
     RequestAgent handler = ((ConfigMainFrame)mainFrame).getNativeHandler();

     // Access text maps to a level: "Detailed Status" gives 1, "Configuration" gives 2, and
     // anything else gives 0.
     if (access.equals("Detailed Status")) {
       access_level = 1;
     }
     else if (access.equals("Configuration")) {
       access_level = 2;   // Configuration
     }
     else {
       access_level = 0;
     }

     // Notification text maps to classes: "TCP/IP" gives 1, "SNMP" gives 2, "TCP/IP and SNMP"
     // gives 3, and anything else gives 0.
     if (monitor.equals("TCP/IP")) {
       notify_classes = 1;
     }
     else if (monitor.equals("SNMP")) {
       notify_classes = 2;
     }
     else if (monitor.equals("TCP/IP and SNMP")) {
       notify_classes = 3;
     }
     else {
       notify_classes = 0;
     }

     // The name is trimmed first, so a name made only of spaces is rejected before the handler is
     // asked.
     if ((name.trim().length()) == 0) {
       JOptionPane.showMessageDialog(null, new String("No client name specified"), "Client File", JOptionPane.ERROR_MESSAGE);
           return;
     }

     // Use RequestAgent
     if (handler.verifyClientFileEntry(name, access_level, notify_classes)) {
        // Even after the handler accepts the entry, the model still runs its own duplicate-name
        // check.
        m_ClientTableModel.addClient(name, monitor, access);
        updateApplyButton();        
     }
     else {
        JOptionPane.showMessageDialog(null, handler.getExceptString(), "Client File", JOptionPane.ERROR_MESSAGE);
     }

  } //END ADDCLIENT METHOD

  public CMClientTable(JFrame theparent) {

     mainFrame = theparent;

     // This Vector goes to the model directly, so table edits act on the object the handler
     // returned.
     Vector clients = ((ConfigMainFrame)mainFrame).getNativeHandler().getClientList();     

     m_ClientTableModel = new ClientTableModel(this, clients);

     setModel(m_ClientTableModel);

     setPreferredScrollableViewportSize(new Dimension(400, 75));

     ((ConfigMainFrame)mainFrame).getButtonObserver().observeClientTable(this);

  }
     
  public void store() {

     String  error;

     String message1, tmpMessage1;
     String message2, tmpMessage2;

     message1 = new String("Client file has been updated and reloaded.");
     message2 = new String("Client file has been updated.");
     
     tmpMessage1 = new String("Client file was updated, but\n an error occurred on the reload.\n");
     tmpMessage2 = new String("Error in storing client list.\n");

     RequestAgent handler = ((ConfigMainFrame)mainFrame).getNativeHandler();

     // Nothing is written unless a change has been made since the last store.
     if (madeChanges == true) {

       // Use RequestAgent

       if (handler.storeClientList() == true) {

          // A reload is tried only after a successful store.
          if (handler.reloadClientList()) {
             JOptionPane.showMessageDialog(null, message1, "Client File", JOptionPane.INFORMATION_MESSAGE);
          }
          else {
             // When the agent is not connected, a failed reload is reported as a plain update; the
             // handler's error text is shown only while it is connected.
             if (handler.getAgentConnectStatus()) {
                error = handler.getExceptString();
                JOptionPane.showMessageDialog(null, tmpMessage1+error, "Client File", JOptionPane.ERROR_MESSAGE);
             }
             else {
                JOptionPane.showMessageDialog(null, message2, "Client File", JOptionPane.INFORMATION_MESSAGE);
             }

          }

       }
       else {
          // On a store failure, the handler's error text is added to the fixed message.
          error = handler.getExceptString();
          JOptionPane.showMessageDialog(null, tmpMessage2+error, "Client File", JOptionPane.ERROR_MESSAGE);
       }

     }

     // Cleared in every case, so the next edit shows the Apply hint again.
     madeChanges = false;
	  }     
    //END STORE()
        
  } //END CLIENTTABLE CLASS
