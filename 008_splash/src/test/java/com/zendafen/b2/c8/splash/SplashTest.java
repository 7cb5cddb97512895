/*
 * Runs the splash installer against one proxy that acts as both the JNLP download service and the
 * extension installer service. Every resource is reported as not cached, so each jar is loaded.
 * Each load records the URL together with the two labels' texts at that moment, which shows the
 * message that was on screen. After the status window is hidden first, three loads must occur in
 * order and a successful install report must follow, with the splash hidden at the end.
 */
package com.zendafen.b2.c8.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.jnlp.DownloadService;
import javax.jnlp.ExtensionInstallerService;
import javax.jnlp.ServiceManager;
import javax.jnlp.ServiceManagerStub;
import javax.swing.JLabel;

import org.junit.Test;

public class SplashTest {

  @Test
  public void showsAMessagePerJarWhileItLoadsThemThenReportsSuccess() {
    final List<String> calls = new ArrayList<String>();
    // Filled after the splash is built; the proxy reads them only when a load happens.
    final JLabel[] labels = new JLabel[2];
    final Object ds = Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {DownloadService.class, ExtensionInstallerService.class}, (p, m, a) -> {
          if (m.getName().equals("isResourceCached")) {
            return false;
          }
          if (m.getName().equals("loadResource")) {
            calls.add(a[0] + " " + labels[0].getText() + " |" + labels[1].getText());
          } else if (m.getName().startsWith("install") || m.getName().startsWith("hide")) {
            // a is null for a call with no arguments, such as hideStatusWindow.
            calls.add(m.getName() + (a == null ? "" : " " + a[0]));
          }
          return null;
        });
    ServiceManager.setServiceManagerStub((ServiceManagerStub) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class[] {ServiceManagerStub.class}, (p, m, a) -> ds));
    // main is expected to work on this same instance, since its visibility is checked at the end.
    Splash splash = Splash.getInstance();
    JLabel image = (JLabel) splash.getContentPane().getComponent(0);
    assertEquals(400, image.getIcon().getIconWidth());
    labels[0] = (JLabel) image.getComponent(0);
    labels[1] = (JLabel) image.getComponent(1);

    Splash.main(new String[0]);

    String base = "http://server/b2/c8/splash/";
    assertEquals(Arrays.asList("hideStatusWindow",
        base + "first.jar Downloading: first.jar |    Now Even More Powerful!",
        base + "second.jar Downloading: second.jar |    Incredibly Fast And Reliable!",
        base + "third.jar Downloading: third.jar |    Ready To Go?",
        "installSucceeded true"), calls);
    assertFalse(splash.isVisible());
  }
}
