/*
 * Password tab: the user types a password twice and presses Enter, which runs actionPerformed to
 * check that the entries match, hold only letters and digits and are 4 to 16 characters long. A
 * passing password is copied into passwrd, Apply is enabled through the frame's button observer,
 * and isPasswordModified is set. store() later hands passwrd to the native handler only while that
 * flag is set, then clears it.
 */
package drabeTra;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class PWTab extends JPanel 
		implements ActionListener, ConfigComponent {
	public PWTab() {
        
        // This variant uses six-column fields and attaches no listeners, so Enter runs no check.
        newPassword = new JPasswordField(6);
        verifyPassword = new JPasswordField(6);
        // Must be set before notePanel and passwordPanel run, since both read fonts and colours
        // from it.
        m_GetFormat = new TextDisplay();
        
        JPanel noticePanel = notePanel();
        JPanel passwordPanel = passwordPanel();
        
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        
		setBorder(BorderFactory.createEmptyBorder(10,0,0,0));
        
        add(noticePanel);
        add(passwordPanel);
        
        isPasswordModified = false;
	}

	public PWTab(JFrame _mainFrame) {
		mainFrame = _mainFrame;
        // Thirteen columns here; passwordPanel caps both fields at this field's preferred size.
        newPassword = new JPasswordField(13);
        verifyPassword = new JPasswordField(13);

        // JPasswordField fires an action event on Enter, so either field triggers the same
        // validation.
        newPassword.addActionListener(this);
        verifyPassword.addActionListener(this);
        ((ConfigMainFrame) mainFrame).getButtonObserver().observePassword(this);
        
        m_GetFormat = new TextDisplay();
        JPanel noticePanel = notePanel();
        JPanel passwordPanel = passwordPanel();
        
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        
		setBorder(BorderFactory.createEmptyBorder(10,0,0,0));
        
        add(noticePanel);
        add(passwordPanel);
        add(Box.createVerticalGlue());
        
        isPasswordModified = false;
	}

	public void actionPerformed(ActionEvent e){
        char[] p1 = newPassword.getPassword();
        char[] p2 = verifyPassword.getPassword();
        
        boolean isEqual = true;
        boolean foundRestrictedChar = false;
        // index of the last checked character; stays 17 for an empty password so the length check rejects it
        int lastIndex = 17;
        if(p1.length == p2.length) {
            // Walks both arrays together and stops at the first mismatch or the first character
            // that is not a letter or digit. lastIndex is updated before that test, so for "ab!c"
            // it is 2 when the loop stops on '!'.
            for(int i=0; i<p1.length; i++) 
            if(p1[i] != p2[i]) { isEqual = false; break; }
            else {
                lastIndex = i;
                if(!Character.isLetterOrDigit(p1[i])) { foundRestrictedChar = true; break; }
            }
        }
        else {
            // Different lengths count as a mismatch without comparing any characters.
            isEqual = false;
        }
        
        if(!isEqual) {
            JOptionPane.showMessageDialog(null, "Passwords do not match", "User Error",JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        
        if(foundRestrictedChar) {
            JOptionPane.showMessageDialog(null, "Invalid character detected", "User Error",JOptionPane.INFORMATION_MESSAGE);
            return;
        }
    
        // When every check passes, the loop ran to the end, so lastIndex+1 is the length: "abc"
        // gives 3 and is rejected, sixteen characters give 16 and pass, seventeen give 17 and
        // fail.
        if((lastIndex+1) < 4 || (lastIndex+1) > 16) {
            JOptionPane.showMessageDialog(null, "Passwords must be 4 to 16 characters", "User Error",JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        
        // Copies exactly the accepted characters, then zeroes the arrays returned by getPassword
        // so the typed text does not stay in them.
        passwrd=new char[lastIndex+1];
        for(int j=0; j<(lastIndex+1); j++) {
            passwrd[j] = p1[j];
            p1[j] = 0;
			p2[j] = 0;
        }
        
		((ConfigMainFrame) mainFrame).getButtonObserver().enableApplyButton(true);

        // Apply was enabled just above through the frame's button observer; the password is not
        // stored until store() runs.
        JOptionPane.showMessageDialog( null, "Press Apply to store the new password.", "Set Password",JOptionPane.INFORMATION_MESSAGE );  
        // Set only after every check passes; an early return leaves any earlier pending password
        // and this flag unchanged.
        isPasswordModified = true;
    }

	/**
	 * Sends the pending password through the native handler only if actionPerformed accepted one;
	 * success shows a restart notice, and failure shows the handler's exception string.
	 */
	public void store() {
        if(true) {
        	RequestAgent ra = ((ConfigMainFrame) mainFrame).getNativeHandler();

        	if (isPasswordModified == true) {
        		if (ra.storePassword(passwrd)) {
        			String str = new String("The password has been stored. If the agent\n");
        			str += "is currently running it will need to be\n";
        			str += "restarted to use the new password.";

        			JOptionPane.showMessageDialog(null, str, "Set Password",JOptionPane.INFORMATION_MESSAGE);
        		}
        		else {
        			JOptionPane.showMessageDialog(null, ra.getExceptString(), "Set Password Error",JOptionPane.ERROR_MESSAGE);
        		}
        	}
        }
		// Cleared after success or failure alike, so a later store() does not resend the same
		// password.
		isPasswordModified = false;
	}
    
    public JPanel notePanel() {
        // Three lines stacked vertically, then wrapped in a FlowLayout panel so the block is
        // centred horizontally.
        JLabel note = new JLabel("Enter a password for this agent. Command Console users will\n");
        JLabel note2= new JLabel("be required to enter this password when making changes to the");
        JLabel note3= new JLabel("controller configuration.");
		Color labelColor = m_GetFormat.getColorForLabels();
		Font labelFont = m_GetFormat.getFontForLabels();

        note.setForeground(labelColor);
        note.setFont(labelFont);
        note2.setForeground(labelColor);
        note2.setFont(labelFont);
        note3.setForeground(labelColor);
        note3.setFont(labelFont);
        
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(note);
        panel.add(note2);
        panel.add(note3);
        
        JPanel panel2 = new JPanel();
        panel2.add(panel);
        
        return panel2;
    }
    
    public JPanel passwordPanel() {
        // newPassword must already exist; both fields get its preferred size as their maximum so
        // the BoxLayout rows cannot stretch them.
        Dimension size = newPassword.getPreferredSize();
        newPassword.setMaximumSize(size);
        verifyPassword.setMaximumSize(size);
        
        // Hint labels: Tab moves from the first field to the second, and Enter in the second
        // submits.
        JLabel p1 = new JLabel(" PRESS TAB    ");
        JLabel p2 = new JLabel(" PRESS ENTER ");
        JLabel pw1= new JLabel("Enter password: ");
        JLabel pw2= new JLabel("Verify password: ");

		Color labelColor = m_GetFormat.getColorForLabels();
		Font labelFont = m_GetFormat.getFontForLabels();
        
        pw1.setForeground(labelColor);
        pw1.setFont(labelFont);
        pw2.setForeground(labelColor);
        pw2.setFont(labelFont);
        p1.setForeground(labelColor);
        p1.setFont(labelFont);
        p2.setForeground(labelColor);
        p2.setFont(labelFont);
        
        JPanel firstLine = new JPanel();
        firstLine.setLayout(new BoxLayout(firstLine, BoxLayout.X_AXIS));
        JPanel secondLine = new JPanel();
        secondLine.setLayout(new BoxLayout(secondLine, BoxLayout.X_AXIS));

        firstLine.add(pw1);
        
        firstLine.add(Box.createRigidArea(new Dimension(5, 0)));
        firstLine.add(newPassword);
        firstLine.add(Box.createRigidArea(new Dimension(5, 0)));
        firstLine.add(p1);
        
        firstLine.add(Box.createRigidArea(new Dimension(5, 0)));
        secondLine.add(pw2);

        secondLine.add(Box.createRigidArea(new Dimension(5, 0)));
        secondLine.add(verifyPassword);
        secondLine.add(Box.createRigidArea(new Dimension(5, 0)));
        secondLine.add(p2);        

        secondLine.add(Box.createRigidArea(new Dimension(5, 0)));
        
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(firstLine);
        panel.add(Box.createRigidArea(new Dimension(0, 15)));
        panel.add(secondLine);
    
        JPanel panel2 = new JPanel();
        panel2.add(panel);
        return panel2;
    }


    private JPasswordField newPassword;
    private JPasswordField verifyPassword;

	private JFrame mainFrame;
	public TextDisplay m_GetFormat;

	private boolean isPasswordModified;
    
    /**
     * Package-private; holds the validated password from actionPerformed until store() passes it
     * on.
     */
    char[] passwrd;    
}
