/*
 * Edits one symbol in a modal dialog: the constructor fills three text fields from the symbol and
 * shows the dialog, OK parses and writes the values back, and Cancel only disposes. Because the
 * dialog is modal, showing it blocks until one of the buttons closes it.
 */
package com.zendafen.b2.c13.draw;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A modal dialog that shows a symbol's location and rotation (in degrees) and applies the edited
 * values on OK; Cancel leaves the symbol as it was.
 */
public class PropertiesDialog extends JDialog {
  private AbstractSymbol symbol;

  JTextField x = new JTextField(8);

  JTextField y = new JTextField(8);

  JTextField rotation = new JTextField(8);

  /**
   * setVisible(true) on a modal dialog does not return until the dialog is disposed, so the
   * constructor returns only after OK succeeds or Cancel is pressed.
   */
  public PropertiesDialog(AbstractSymbol s) {
    setTitle("Properties");
    setModal(true);
    symbol = s;
    x.setText("" + s.getLocation().x);
    y.setText("" + s.getLocation().y);
    // The angle is kept in radians and shown in degrees, so π/2 appears as "90.0".
    rotation.setText("" + Math.toDegrees(s.rotationAngle));

    JPanel fields = new JPanel(new GridLayout(3, 2));
    fields.add(new JLabel("x"));
    fields.add(x);
    fields.add(new JLabel("y"));
    fields.add(y);
    fields.add(new JLabel("rotation (degrees)"));
    fields.add(rotation);
    JButton ok = new JButton("OK");
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        apply();
      }
    });
    JButton cancel = new JButton("Cancel");
    cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    JPanel buttons = new JPanel();
    buttons.add(ok);
    buttons.add(cancel);
    getContentPane().add(fields, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    // Pressing Enter in a field acts as OK.
    getRootPane().setDefaultButton(ok);
    pack();
    // A null reference component centres the dialog on the screen.
    setLocationRelativeTo(null);
    setVisible(true);
  }

  /**
   * A field that does not hold a number is reported, and nothing is applied.
   */
  void apply() {
    // All three fields are parsed before anything is assigned, so a bad rotation also leaves the
    // location untouched.
    try {
      Point location = new Point(Integer.parseInt(x.getText().trim()),
                                 Integer.parseInt(y.getText().trim()));
      // Degrees back to radians: "90" becomes π/2.
      double angle = Math.toRadians(Double.parseDouble(rotation.getText().trim()));
      symbol.setLocation(location);
      symbol.rotationAngle = angle;
      dispose();
    } catch (NumberFormatException e) {
      // The dialog stays open so the value can be corrected.
      JOptionPane.showMessageDialog(this, "Not a number: " + e.getMessage(), getTitle(),
                                    JOptionPane.ERROR_MESSAGE);
    }
  }
}
