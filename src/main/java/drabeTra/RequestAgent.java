/*
 * Java side of a JNI bridge to the agent: most operations are native methods from the RequestAgent
 * library, and callers show getExceptString when one returns false. The client list is read whole
 * through getClientList or one entry at a time: getEntryNameFromVector advances a shared cursor,
 * and the monitor and access getters decode the entry it last returned.
 */
package drabeTra;

import java.util.Enumeration;
import java.util.Vector;

public class RequestAgent {

    static {
        // Runs once at class initialisation; loadLibrary maps the name to the platform's file name
        // and throws UnsatisfiedLinkError if the library is missing.
        System.loadLibrary("RequestAgent");
    }

    public RequestAgent() {
        clientList = new Vector(1);
        // clientList is allocated before upLoadClients runs, so loadClientVector can append to it
        // during that native call.
        clientsUpLoaded = upLoadClients();
    }
    
    private boolean clientsUpLoaded;
    
    private String agentNameString = new String("Unknown");
	private String versionString = new String("Not Available");
    
	private boolean isConnected;
	private String exceptionString;
	
	private Vector clientList;
	private Enumeration clientListEnum;
	public ClientVector clientListEntry;
	
	public void getAgentStatus() {

	}

	public void getAgentInstallStatus() {

	}

	public void getAgentName() {

	}

	public void enableButton(boolean isEnabled) {

	}

	public void ConfigButton(String str) {

	}

	public void updateConnectStatus(boolean _isConnected){

	}

   /**
    * Stores the message that callers show in error dialogs after a failed native call.
    */
   public void updateExceptString(String _exceptionString){
		exceptionString = _exceptionString;
	}

	public String getExceptString(){
		return exceptionString;
	}

	public native boolean getAgentConnectStatus();

	public native boolean stopAgent();

	public native boolean startAgent();

	public native boolean reloadClientList();

	public native boolean upLoadClients();

	/**
	 * Appends a new ClientVector on each call; duplicates are kept, since nothing compares names.
	 */
	public void loadClientVector(String name, String monitor, String access) {
       clientListEntry = new ClientVector();
       clientListEntry.name = name;
       clientListEntry.monitor = monitor;
       clientListEntry.access = access;
       
       clientList.addElement(clientListEntry);
    }

     //the caller of this function will get a Vector with ClientVectors in it.
     //the vector  is dynamically loaded as part of the constructor.
	public Vector getClientList(){
		return clientList;
	}

	public native boolean storeClientList();

	/**
	 * Call repeatedly to walk the list: the first call starts an enumeration, and each call
	 * returns the next name and makes that entry current. After the last entry it returns null and
	 * resets the cursor, so the following call starts again from the first entry.
	 */
	public String getEntryNameFromVector() {
        if(clientListEnum == null)
			clientListEnum = clientList.elements();
        
        if (clientListEnum.hasMoreElements()) {
            clientListEntry = (ClientVector) clientListEnum.nextElement();
            return clientListEntry.name;
        }
        clientListEnum = null;
        return null;
    }
   
	/**
	 * Decodes the current entry's monitor string: "TCP/IP" 1, "SNMP" 2, "TCP/IP and SNMP" 3,
	 * anything else 0. It also returns 0 when no walk is in progress, including right after
	 * getEntryNameFromVector returned null.
	 */
	public int getEntryMonitorFromVector() {
		int retVal = 0;
		
        if (clientListEnum == null) {
			return retVal;
        }
        
        if (clientListEntry.monitor.equals("TCP/IP")) {
           retVal = 1;
        } else {
          if (clientListEntry.monitor.equals("SNMP")) {
             retVal = 2;
          } else {
            if (clientListEntry.monitor.equals("TCP/IP and SNMP")) { 
               retVal = 3; 
            } else {
              retVal = 0;
            }
          }
        }
        return retVal;
        
	}

	/**
	 * Same pattern for access: "Detailed Status" 1, "Configuration" 2, and anything else, or no
	 * walk in progress, 0.
	 */
	public int getEntryAccessFromVector() {
        int retVal = 0;
        if (clientListEnum == null) {
          return retVal;
        }
        if (clientListEntry.access.equals("Detailed Status")) {
          retVal = 1;
        } else {
          if (clientListEntry.access.equals("Configuration")) {
             retVal = 2;
          } else {
            retVal = 0;
          }
        }
		return retVal;
	}

	public native boolean storePassword(char[] password);

	public native boolean enableBinaryLogs(boolean enableLog);

	public native boolean binaryLogsEnabled();

	public native boolean silenceAlarms();

    public String getVersionString() {
		return versionString;
    }
    
    public String getAgentNameString() {
		return agentNameString;
    }
    
    public native boolean verifyClientFileEntry(String name, int access, int monitor);
    
    public native boolean enableAgentAutoStart(boolean enable);
    
    public native boolean AgentAutoStartEnabled();
    
	public native boolean agentStarted();
    
	public native boolean connectToAgent();
    
	public native boolean AgentStartFailed();

}
