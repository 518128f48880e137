package drabeTra;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Top-level window holding the configuration tabs and the bottom button row; it also supplies the
 * shared agent handler to child components.
 */
public class  Config extends JFrame implements ConfigMainFrame
{
     public RequestAgent nativeHandler = new RequestAgent();
     public ButtonObserver m_ButtonObserver;
     public UMButtonPane m_UMButtonPane;
     public TabbedConfigPanes m_TabbedConfigPanes;

     /**
      * Set by main before the frame is built. The first argument is the icon path and the second
      * is returned on request.
      */
     static String argument;
     static String argument2;

    Config()      // Constructor for the configuration window
    {
        super("StorageWorks Command Console Agent Configuration");
        
        // Queries the agent's connection status before any tab is built; the result is not used
        // here.
        nativeHandler.getAgentConnectStatus();
        
        // Define the button observer.
        m_ButtonObserver = new ButtonObserver();
        
        // Window icon setup.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // argument is never null here, because main assigns "blank" as the default. A value of
        // exactly "\0" means no icon, and any other value is treated as an image path.
        if(argument.equals("\0"))
            System.out.println("Frame icon could not be located");
        else
            setIconImage(toolkit.getImage(argument));
        
        // Define the buttons at the bottom of the window.
        m_UMButtonPane = new UMButtonPane(this);
        // Define the tabbed panes.
        m_TabbedConfigPanes = new TabbedConfigPanes(this);

        // Package the tabbed panes and buttons into a single JPanel.
        Container contentPane = new JPanel();
        contentPane.setLayout(new BorderLayout());
        contentPane.add("Center", m_TabbedConfigPanes);
        contentPane.add("South",  m_UMButtonPane);

        // Package the main contents of this application into a single panel.
        getContentPane().add("Center", contentPane);
        
        // Exit the application when the window is closed.
        addWindowListener(
                new WindowAdapter() {
                        public void windowClosing(WindowEvent e) {
                                // Closing the window ends the whole process without saving.
                                System.exit(0);
                        }
                }
        );
    }


    // Main function to run this class.
    public static void main(String args[]) 
    {
    
        try
        {
            // If the system look and feel cannot be loaded, the app continues with the default
            // one.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception exc)
        {
            System.out.println("Running with default look and feel");
        }
    
        System.out.print("Starting application ..");
    
        argument = new String("blank");
        argument2 = new String("blank");
        // Arguments beyond the second are ignored.
        if(args.length > 0)
        {
            argument = args[0];
            if(args.length > 1)
            {
            argument2 = args[1];
            }
        }

        // Run the main configuration frame.
        Config mainFrame = new Config();
        mainFrame.pack();
        mainFrame.setVisible(true);
    }

    // Implementation of the Config Main Frame Interface functions.
    
    public RequestAgent getNativeHandler() { return nativeHandler; }
           
    public ButtonObserver getButtonObserver() {return m_ButtonObserver; }

    public void doWaitCursor(boolean waitState)
    {
        if(waitState)
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        else
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        // Flushes the cursor change right away, because the agent call that follows can block the
        // event thread.
        Toolkit.getDefaultToolkit().sync();
    }

    public String getSelectedTab()       // Returns a string for the tab that is currently selected.
    {
        // The title returned here is what ConfigHelpDialog matches against to choose which help
        // text to show.
        return m_TabbedConfigPanes.getTitleAt(m_TabbedConfigPanes.getSelectedIndex());
    }




    /**
     * An argm of 1 returns the first argument and 2 the second; any other value returns an empty
     * string.
     */
    public String getCommandLineArguments(int argm)         // Permits getting the command line argument from other classes/frames.
    {
        String              value = new String();
        
        // No string is returned if an invalid request is made.
        // Check for the input argument request and return the appropriate value.
        if (argm == 1)  value = argument;
        else if (argm == 2)  value = argument2;
        
        return value;
    }

}
