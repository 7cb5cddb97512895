/*
 * Builds a small Swing applet whose content pane shows a yellow label, a red button and a label
 * holding the optional "name" page parameter, laid out in a row; its start, stop and destroy steps
 * do nothing.
 */
package com.zendafen.b2.c9;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.SystemColor;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;

public class AnApplet extends JApplet
{
  String name;
  int number;

  JLabel jLabel = new JLabel();
  JButton jButton = new JButton();

  public void init()
  {
    try
    {
      this.name = getParameter("name");
      // The page may omit "name", in which case getParameter returns null and fixed text is used.
      if (this.name == null)
        this.name = "me, a param.";

      this.jLabel.setForeground(Color.yellow);
      this.jLabel.setText("Hello Applet");
      this.jButton.setForeground(Color.red);
      this.jButton.setText("I am a Button");
      this.setBackground(SystemColor.desktop);
      this.getContentPane().setLayout(new FlowLayout());
      this.getContentPane().add(jLabel, null);
      this.getContentPane().add(jButton, null);
      // This reads name, so it must come after the null fallback.
      this.getContentPane().add(new JLabel(name), null);
    }
    catch (Exception e)
    {
      // Setup failures are only printed, leaving any components already added.
      e.printStackTrace();
    }
  }

  public void start() {}

  public void stop() {}

  public void destroy() {}

  public String getAppletInfo()
  {
    return "Some Applet Information";
  }
}
