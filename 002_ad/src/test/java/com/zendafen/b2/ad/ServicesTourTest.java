/*
 * Runs the services tour's main with no JNLP client, captures standard output, and checks that the
 * title and hello text came from its resources and that an unknown message key gives an empty
 * string.
 */
package com.zendafen.b2.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendafen.b2.ad.util.GeneralUtilities;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ServicesTourTest {

  @org.junit.Test
  public void withoutAJnlpClientPrintsTitleAndHelloFromItsResources() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      // Test is the tour class of this package, which is why the JUnit annotation is written out
      // in full.
      Test.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    String text = printed.toString();
    assertTrue(text, text.contains("title= JNLP services tour (development stub)"));
    assertTrue(text, text.contains("hello= Hello from the JNLP services tour"));
    assertEquals("", GeneralUtilities.getMsg("no.such.key"));
  }
}
