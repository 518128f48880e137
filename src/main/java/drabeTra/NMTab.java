/*
 * Panel titled "Communication Ports (Advanced)" that stacks a two-line notice above a row pairing
 * port labels with port text fields. Both constructors build the same layout: notePanel,
 * labelPanel and textFieldPanel each return a fresh panel. textFieldPanel also replaces the three
 * public port-field references, so they point at the fields actually shown. Fonts and colours come
 * from the m_GetFormat TextDisplay.
 */
package drabeTra;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NMTab extends JPanel {
	NMTab() {
		super();

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        
		setBorder(BorderFactory.createEmptyBorder(10,0,0,0));
		setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
				"Communication Ports (Advanced)"));
		
        JPanel noticePanel = notePanel();
                
        JPanel labelPanel = labelPanel();
        JPanel textFieldPanel = textFieldPanel();
        
        // panel1 keeps JPanel's default FlowLayout, which places the label column to the left of
        // the field column.
        JPanel panel1 = new JPanel();
        
        panel1.add(labelPanel); 
        panel1.add(textFieldPanel);

        JPanel panel2 = new JPanel();
        
        panel2.add(noticePanel);
        
        // Adding panel2 first puts the notice above the port rows in this Y_AXIS box.
        add(panel2);
        add(panel1);
	}

    /**
     * Set by its field initializer, which runs before either constructor body, so the builder
     * methods can already read fonts and colours from it.
     */
    public TextDisplay m_GetFormat = new TextDisplay();
    
	public NMTab(JFrame _mainFrame) {
		super();

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        
		setBorder(BorderFactory.createEmptyBorder(10,0,0,0));
		setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
				"Communication Ports (Advanced)"));
		
        JPanel noticePanel = notePanel();
        
        JPanel labelPanel = labelPanel();
        JPanel textFieldPanel = textFieldPanel();
        
        JPanel panel1 = new JPanel();

        panel1.add(labelPanel); 
        panel1.add(textFieldPanel);

        JPanel panel2 = new JPanel();

        panel2.add(noticePanel);

        add(panel2);
        add(panel1);
	}
	
	/**
	 * Two notice lines in a vertical box; the empty border adds 10 pixels above the first line.
	 */
	public JPanel notePanel() { 
        Color labelColor = m_GetFormat.getColorForLabels();
        Font labelFont = m_GetFormat.getFontForLabels();
        JLabel note = new JLabel("Note: The default port numbers are adequate for most systems.");
        
        note.setBorder(BorderFactory.createEmptyBorder(10,0,0,0));
        note.setForeground(labelColor);
        note.setFont(labelFont);
        
        JLabel note1 = new JLabel("Do not change these values unless it is necessary.");
        
        note1.setForeground(labelColor);
        note1.setFont(labelFont);
        
        JPanel panel = new JPanel();
    	panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    	
        panel.add(note);
        panel.add(note1);
        return panel;
	}
	
	/**
	 * Labels pair with fields only by position: this column lists Agent, Discovery, AES with
	 * 5-pixel gaps, and textFieldPanel must keep the same order and spacing or a label sits beside
	 * the wrong field.
	 */
	public JPanel labelPanel() { 
        Color labelColor = m_GetFormat.getColorForLabels();
        Font labelFont = m_GetFormat.getFontForLabels();

        JLabel SPAgentPortLabelWD = new JLabel("Agent port (spagent4): ");
        JLabel SPDiscoveryPortLabelWD = new JLabel("Discovery port (ccagent): ");
        JLabel SPAESPortLabelWD = new JLabel("AES port (spgui): ");
        
        SPAgentPortLabelWD.setForeground(labelColor);
        SPAgentPortLabelWD.setFont(labelFont);
        
        SPDiscoveryPortLabelWD.setForeground(labelColor);
        SPDiscoveryPortLabelWD.setFont(labelFont);
        
        SPAESPortLabelWD.setForeground(labelColor);
        SPAESPortLabelWD.setFont(labelFont);
        
        JPanel panel = new JPanel();
    	panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    	
        panel.add(SPAgentPortLabelWD);
        panel.add(Box.createRigidArea(new Dimension(0, 5)));
        panel.add(SPDiscoveryPortLabelWD);
        panel.add(Box.createRigidArea(new Dimension(0, 5)));
        panel.add(SPAESPortLabelWD);
        
        return panel;
	}
	
	/**
	 * Creates new port fields on every call and overwrites the public references; the no-argument
	 * constructors used here give each field eight columns and a fixed maximum size.
	 */
	public JPanel textFieldPanel() {
		m_NMDiscoveryPort = new NMDiscoveryPort();
		m_NMAgentPort = new NMAgentPort();
		m_NMAESPort = new NMAESPort();
		
    	JPanel panel = new JPanel();
    	panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        // Order Agent, Discovery, AES matches labelPanel, even though the fields are created in a
        // different order.
        panel.add(m_NMAgentPort);
        panel.add(Box.createRigidArea(new Dimension(0, 5)));
        panel.add(m_NMDiscoveryPort);
        panel.add(Box.createRigidArea(new Dimension(0, 5)));
        panel.add(m_NMAESPort);
        
        return panel;
	}

	public NMDiscoveryPort m_NMDiscoveryPort;
	public NMAgentPort     m_NMAgentPort;
	public NMAESPort       m_NMAESPort;
}
