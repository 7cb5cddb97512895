/*
 * Swing action that carries a label, an icon and the Draw it works on, plus an optional listener
 * and tool-tip text that menus and toolbars read. The base actionPerformed does nothing.
 */
package com.zendafen.b2.c13.draw;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class DrawAction extends AbstractAction {
  private ActionListener actionListener;

  protected String name;

  protected Draw draw;

  protected String toolTipText;

  public DrawAction(String name, ImageIcon icon, Draw d) {
    super(name, icon);
    draw = d;
  }

  public DrawAction(ImageIcon icon, Draw d) {
    // The icon's description serves as the action's name.
    super(icon.getDescription(), icon);
    draw = d;
  }

  public void actionPerformed(ActionEvent e) {
  }

  public void setActionListener(ActionListener newActionListener) {
    actionListener = newActionListener;
  }

  public ActionListener getActionListener() {
    return actionListener;
  }

  public String getText() {
    return name;
  }

  public String getToolTipText() {
    return toolTipText;
  }

} //end class
