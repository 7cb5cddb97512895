/*
 * Opens the app and checks that its background label holds a 400-pixel image and that the text
 * label sits inside it.
 */
package com.zendafen.b2.c8.splash;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;

import org.junit.Test;

public class AppTest {

  @Test
  public void showsItsLabelOverTheBackgroundImage() {
    App app = new App();
    try {
      JLabel background = (JLabel) app.getContentPane().getComponent(0);
      assertEquals(400, background.getIcon().getIconWidth());
      assertEquals("An Application..", ((JLabel) background.getComponent(0)).getText());
    } finally {
      app.dispose();
    }
  }
}
