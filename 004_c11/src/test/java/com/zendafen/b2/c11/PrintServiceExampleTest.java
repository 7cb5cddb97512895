/*
 * Runs the print example against a fake JNLP print service that keeps the Printable it is handed.
 * A security manager turns System.exit into an exception, so the test survives the exit and can
 * read its status. The kept Printable then draws page 0 onto a white letter-size image, where
 * black pixels must appear, and must refuse page 1.
 */
package com.zendafen.b2.c11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.lang.reflect.Proxy;
import java.security.Permission;

import javax.jnlp.PrintService;
import javax.jnlp.ServiceManager;
import javax.jnlp.ServiceManagerStub;

import org.junit.Test;

public class PrintServiceExampleTest {

  @Test
  public void printsOnePageThroughTheClientsPrintServiceThenExits() throws Exception {
    final Printable[] printed = new Printable[1];
    final Object ps = Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {PrintService.class}, (p, m, a) -> {
          printed[0] = (Printable) a[0];
          // Reports the print as accepted.
          return true;
        });
    ServiceManager.setServiceManagerStub((ServiceManagerStub) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class[] {ServiceManagerStub.class},
        (p, m, a) -> "javax.jnlp.PrintService".equals(a[0]) ? ps : null));
    // Every permission is granted; only exit is refused, and its status is carried in the message.
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission perm) {
      }

      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    String exit = null;
    try {
      PrintServiceExample.main(new String[0]);
    } catch (SecurityException e) {
      exit = e.getMessage();
    } finally {
      // Removed in finally, so later tests run without the exit trap.
      System.setSecurityManager(null);
    }
    assertEquals("exit 0", exit);

    // 612 by 792 points is a US letter page, the paper of a default PageFormat.
    BufferedImage page = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = page.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 612, 792);
    assertEquals(Printable.PAGE_EXISTS, printed[0].print(g, new PageFormat(), 0));
    assertTrue("the text is drawn", hasInk(page));
    assertEquals(Printable.NO_SUCH_PAGE, printed[0].print(page.createGraphics(), new PageFormat(), 1));
  }

  /**
   * Looks for a pure black pixel in the band x 100–179, y 85–101, the area where the test expects
   * the text to fall.
   */
  private static boolean hasInk(BufferedImage page) {
    for (int x = 100; x < 180; x++) {
      for (int y = 85; y < 102; y++) {
        if (page.getRGB(x, y) == Color.black.getRGB()) {
          return true;
        }
      }
    }
    return false;
  }
}
