package com.zendafen.b2.c9;

import static org.junit.Assert.assertEquals;

import java.applet.AppletStub;
import java.lang.reflect.Proxy;

import javax.swing.JLabel;

import org.junit.Test;

public class AnAppletTest {

  /**
   * Builds the applet with a stub that answers the "name" parameter with param and anything else
   * with null, checks the heading label, and returns the text of the third label.
   */
  private static String nameShown(final String param) {
    AnApplet applet = new AnApplet();
    applet.setStub((AppletStub) Proxy.newProxyInstance(AnAppletTest.class.getClassLoader(),
        new Class[] {AppletStub.class}, (p, m, a) -> "name".equals(a[0]) ? param : null));
    applet.init();
    assertEquals("Hello Applet", ((JLabel) applet.getContentPane().getComponent(0)).getText());
    return ((JLabel) applet.getContentPane().getComponent(2)).getText();
  }

  @Test
  public void showsItsNameParameterOrItsDefault() {
    assertEquals("Duke", nameShown("Duke"));
    // With no parameter the applet shows its default text.
    assertEquals("me, a param.", nameShown(null));
  }
}
