/*
 * Opens the first editor window and checks its 24-pixel window icon and its toolbar of two buttons
 * with 16-pixel images, disposing of the window even when an assertion fails.
 */
package com.zendafen.b2.c8.editor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JToolBar;

import org.junit.Test;

public class Editor1Test {

  @Test
  public void opensTheEditorWindowWithItsIconAndToolbarImages() {
    Editor1 editor = new Editor1();
    try {
      assertTrue(editor.isShowing());
      assertEquals(24, editor.getIconImage().getWidth(null));
      // The toolbar is expected to be the first component of the content pane.
      JToolBar toolBar = (JToolBar) editor.getContentPane().getComponent(0);
      assertEquals(2, toolBar.getComponentCount());
      assertEquals(16, ((JButton) toolBar.getComponent(0)).getIcon().getIconWidth());
      assertEquals(16, ((JButton) toolBar.getComponent(1)).getIcon().getIconWidth());
    } finally {
      editor.dispose();
    }
  }
}
