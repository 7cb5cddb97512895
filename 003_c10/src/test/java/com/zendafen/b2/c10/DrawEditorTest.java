/*
 * Opens the editor dialog over a fresh frame and checks that its close button disposes of it.
 */
package com.zendafen.b2.c10;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;

import org.junit.Test;

public class DrawEditorTest {

  @Test
  public void theCloseButtonClosesTheDialog() {
    JFrame frame = new JFrame();
    DrawEditor editor = new DrawEditor(frame);
    assertTrue(editor.isShowing());
    editor.closeButton.doClick();
    // A disposed window is no longer displayable.
    assertFalse(editor.isDisplayable());
    frame.dispose();
  }
}
