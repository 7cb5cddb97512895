/*
 * Looks up the JNLP print service by name, hands it a one-page Printable that draws a line of
 * black text, then ends the process.
 */
package com.zendafen.b2.c11;

import com.zendafen.b2.ad.util.GeneralUtilities;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.jnlp.PrintService;

public class PrintServiceExample {
  public PrintServiceExample() {
    PrintService ps = (PrintService)GeneralUtilities.getService(
        "javax.jnlp.PrintService");
    ps.print(new PrintableExample());
    System.exit(0);  //Kill the app
  }

  public class PrintableExample implements Printable {
    /**
     * The print system calls this with increasing page indexes; answering NO_SUCH_PAGE at index 1
     * ends the job after page 0.
     */
    public int print(Graphics graphics, PageFormat pageFormat,
                     int pageIndex) {
      // Only a single page is printed
      if (pageIndex > 0) {
        return Printable.NO_SUCH_PAGE;
      }
      Graphics2D g2d = (Graphics2D)graphics;
      g2d.setPaint(Color.black);
      // Coordinates are in points, 1/72 inch, from the page corner.
      g2d.drawString("A JNLP Print", 100, 100);
      return Printable.PAGE_EXISTS;
    }
  }

  public static void main(String[] args) {
    new PrintServiceExample();
  }
}
