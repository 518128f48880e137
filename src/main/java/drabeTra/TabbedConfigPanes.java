/*
 * Tabbed pane holding the agent management, password and authorized clients tabs, added in that
 * order so they take indexes 0, 1 and 2. The frame constructor passes the frame to every tab. Each
 * step prints ".." to standard output and flushes it, so progress appears immediately.
 */
package drabeTra;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class TabbedConfigPanes extends JTabbedPane {
	public TabbedConfigPanes() {
		super();
		
		m_AMTab = new AMTab();
		// The clients tab is built before the password tab but added after it; tab order follows
		// the addTab calls, not construction order.
		m_CMTab = new CMTab();
		m_PWTab = new PWTab();
        
        setBorder(BorderFactory.createRaisedBevelBorder());
        
        System.out.print("..");
        System.out.flush();
        addTab("Agent Management", null, m_AMTab, "Perform Agent Management. ");
		
        System.out.print("..");
        System.out.flush();
	    addTab("Password", null, m_PWTab, "Modify the agent password. ");
		
        System.out.print("..");
        System.out.flush();
		addTab("Authorized Clients", null, m_CMTab, "Modify client list. ");
		
        System.out.print("..");
        System.out.flush();
	}

	public TabbedConfigPanes(JFrame _mainFrame) {
		super();
		
		m_AMTab = new AMTab(_mainFrame);
		m_CMTab = new CMTab(_mainFrame);
		m_PWTab = new PWTab(_mainFrame);
        
        setBorder(BorderFactory.createRaisedBevelBorder());
        
        System.out.print("..");
        System.out.flush();
        addTab("Agent Management", null, m_AMTab, "Perform Agent Management");
		
        System.out.print("..");
        System.out.flush();
	    addTab("Password", null, m_PWTab, "Modify the agent password");
		
        System.out.print("..");
        System.out.flush();
		addTab("Authorized Clients", null, m_CMTab, "Modify client list");
		
        System.out.print("..");
        System.out.flush();
	}

	public AMTab m_AMTab;
	public CMTab m_CMTab;
	public PWTab m_PWTab;
}
