/*
 * Apply button that starts disabled and runs the observer's apply step when clicked. The frame
 * constructor colours the label red and registers the button with the frame's observer. blink()
 * starts a background thread that toggles the label between red and black every two seconds until
 * stopBlinking() clears the thread field.
 */
package drabeTra;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Apply button; passes the click on to the button observer and can blink
 * its label.
 */
public class UtilityApplyButton extends JButton implements
		java.awt.event.ActionListener, Runnable
{
	private JFrame mainFrame;
	private ButtonObserver observers;
	/**
	 * Volatile, so the blinking thread sees stopBlinking's write. Only the thread stored here
	 * keeps looping.
	 */
	private volatile Thread blinker;

	UtilityApplyButton()
	{
		super(" Apply ");
		this
				.setBorder(BorderFactory.createCompoundBorder(BorderFactory
						.createRaisedBevelBorder(), BorderFactory
						.createEmptyBorder(5, 5, 5, 5)));
		this.setEnabled(false);
		this.addActionListener(this);

	}

	public UtilityApplyButton(JFrame main)
	{
		super(" Apply ");
		this.setForeground(Color.RED);
		mainFrame = main;
		this
				.setBorder(BorderFactory.createCompoundBorder(BorderFactory
						.createRaisedBevelBorder(), BorderFactory
						.createEmptyBorder(5, 5, 5, 5)));
		this.setEnabled(false);

		// Casts the frame to ConfigMainFrame, so any other frame type fails here.
		observers = ((ConfigMainFrame) mainFrame).getButtonObserver();
		observers.observeApplyButton(this);

		this.addActionListener(this);
	}

	public void actionPerformed(java.awt.event.ActionEvent event)
	{
		((ConfigMainFrame) mainFrame).doWaitCursor(true);
		observers.OnApply();
		// The button disables itself once the apply has run.
		this.setEnabled(false);
		((ConfigMainFrame) mainFrame).doWaitCursor(false);
	}

	// Alternates the label colour between red and black until stopBlinking() is called
	public void run() {
	    Color cr1, cr2;
	    cr1 = Color.RED;
	    cr2 = Color.BLACK;
	    boolean flag = false;
	    Thread myThread = Thread.currentThread();
	    // Calling blink() again replaces this field, so an older thread exits at its next check
	    // and only the newest one keeps blinking.
	    while (blinker == myThread) {
	        if(flag == false)
                {
                    // Colour changes go through invokeLater so that Swing is only touched on the
                    // event dispatch thread.
                    SwingUtilities.invokeLater(() -> setForeground(cr1));
		    flag=true;
                }
	        else
	        {
	            SwingUtilities.invokeLater(() -> setForeground(cr2));
	            flag=false;
	        }
		    try{
		        // Each colour stays for about 2 s, so a full red-black cycle takes 4 s.
		        // stopBlinking takes effect up to 2 s late, and an interrupt only cuts the wait
		        // short before the loop checks again.
		        Thread.sleep(2000);
		        }catch (InterruptedException e){}
	    }
	}

	public void blink(){
	    blinker = new Thread(this, "Blinker");
	    blinker.start();
	}

	public void stopBlinking(){
	    blinker = null;
	}
}
