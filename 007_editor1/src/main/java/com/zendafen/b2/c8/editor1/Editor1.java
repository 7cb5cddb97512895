/*
 * Builds and shows a small text-editor window with a toolbar of two icon buttons above a text
 * area, loading its images from the classpath, and ends the program when the window is closed.
 */
package com.zendafen.b2.c8.editor1;

import java.awt.BorderLayout;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JToolBar;

public class Editor1 extends JFrame {
  /**
   * Shared by the constructor and getToolBar; field initializers run before the constructor body,
   * so it is set before any image is loaded.
   */
  ClassLoader loader = getClass().getClassLoader();
  // constructor
  public Editor1() {
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(getToolBar(), BorderLayout.NORTH);
    getContentPane().add(new TextArea(), BorderLayout.CENTER);
    setTitle("A Text Editor");
    setIconImage(new ImageIcon(loader.getResource("images/Logo24.gif")).getImage());
    // Closing the window calls exit, which stops the whole JVM with status 0.
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        exit();
      }
    });
    setSize(400, 300);
    // Made visible last, so the frame appears already sized and filled.
    setVisible(true);
  }
  private JToolBar getToolBar() {
    JToolBar toolBar = new JToolBar();
    Icon saveIcon = new ImageIcon(loader.getResource("images/Save16.gif"));
    Icon findIcon = new ImageIcon(loader.getResource("images/Find16.gif"));
    toolBar.add(new JButton(saveIcon));
    toolBar.add(new JButton(findIcon));
    return toolBar;
  }
  final void exit() { System.exit(0); }
  public static void main(String[] args) {
    new Editor1();
  }
}
