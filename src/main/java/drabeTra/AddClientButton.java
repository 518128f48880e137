/*
 * A Swing push button labelled Add that sends its own clicks to actionPerformed, which takes no
 * action. The frame constructor only sounds a beep and sets no label, border or listener.
 */
package drabeTra;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;

  //************************
  // "Add:" pushbutton class
  //************************

  public class AddClientButton extends JButton implements ActionListener {

    private ButtonObserver buttonObserver;
    private JFrame mainFrame;

    AddClientButton  () {
      super(" Add ");
      // A raised bevel wraps a 5-pixel empty border on every side, so the label sits padded inside
      // the bevel.
      setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createRaisedBevelBorder(),
                BorderFactory.createEmptyBorder(5,5,5,5)));

      addActionListener( this );

    }

    public AddClientButton  (JFrame mainframe) {
       Toolkit.getDefaultToolkit().beep();

    }


    public void actionPerformed(ActionEvent e) {

    }
  } //END ADD BUTTON CLASS
