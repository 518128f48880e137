/*
 * Holds references to the Apply and OK buttons and to the registered components, plus an opaque
 * start/stop thread object that it only stores and returns. OnApply and OnOK both store the client
 * table, the password field and the auto-start buttons, in that order. All three must be
 * registered before either method is called.
 */
package drabeTra;

import javax.swing.JButton;

  /*
  Collects the configuration components of the main frame and forwards
  Apply and OK to each of them.
   */

public class ButtonObserver {

  private JButton ApplyButton;
  private JButton OKButton;

  private ConfigComponent ClientTable;
  private ConfigComponent DiscoveryPorts;
  private ConfigComponent AgentPort;
  private ConfigComponent AESPort;
  private ConfigComponent PWfield;
  private ConfigComponent AutoStartButtons;

  /**
   * Kept as a plain Object and never inspected here; it stays null until
   * observeStartStopAgentThread is called.
   */
  private Object startStopThread = null;

	public void observeApplyButton (JButton button) {
    ApplyButton = button;
  }

  public void observeOKButton (JButton button) {
    OKButton = button;
  }

  public void observeClientTable (ConfigComponent table) {
    ClientTable = table;
  }

  public void observeDiscoveryPort (ConfigComponent DiscoveryField) {
  }

  public void observeAESPort (ConfigComponent AESField) {
  }

  public void observeAgentPort (ConfigComponent AgentField) {
  }
       
  /**
   * observeApplyButton must be called first, because ApplyButton starts unset.
   */
  public void enableApplyButton (boolean whichWay) {
    ApplyButton.setEnabled(whichWay);
  }
       
  public void OnApply () {
    ClientTable.store();
    PWfield.store();    
    AutoStartButtons.store();
  }

  public void OnOK () {
    ClientTable.store();
    PWfield.store();    
    AutoStartButtons.store();    
  }
       
  public void observePassword (ConfigComponent PWtext) {
    PWfield = PWtext;
  }
 	
  public void observeAutoStartButtons (ConfigComponent autobuttons) {
    AutoStartButtons = autobuttons;
  }

  public void observeStartStopAgentThread(Object currentThread) {
     startStopThread = currentThread;
  }

  public Object getStartStopAgentThread () {
     return startStopThread;
  }

} //End ButtonObserver class
