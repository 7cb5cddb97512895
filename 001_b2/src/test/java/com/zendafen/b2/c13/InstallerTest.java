/*
 * Checks the installer entry point against a fake JNLP client. A dynamic proxy stands in for the
 * extension installer service and records each call as its method name and first argument, and a
 * second proxy serves as the service manager stub that hands it out. The install run must report a
 * heading, a status, ten progress steps and a final result, in that order. The uninstall run must
 * print its message, which the test captures from standard output.
 */
package com.zendafen.b2.c13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.jnlp.ExtensionInstallerService;
import javax.jnlp.ServiceManager;
import javax.jnlp.ServiceManagerStub;

import org.junit.Test;

public class InstallerTest {

  @Test
  public void installReportsToTheClientAndUninstallPrints() throws Exception {
    final List<String> calls = new ArrayList<String>();
    final Object eis = Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {ExtensionInstallerService.class}, (p, m, a) -> {
          // a[0] is read for every call, so each recorded method is expected to take at least one
          // argument.
          calls.add(m.getName() + " " + a[0]);
          return null;
        });
    // Any service name other than the installer's gives null.
    ServiceManager.setServiceManagerStub((ServiceManagerStub) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class[] {ServiceManagerStub.class},
        (p, m, a) -> "javax.jnlp.ExtensionInstallerService".equals(a[0]) ? eis : null));

    Installer.main(new String[] {"install"});

    List<String> expected = new ArrayList<String>(Arrays.asList(
        "setHeading Textuale - Text Editor", "setStatus Installing.."));
    // The steps are 0, 10, …, 90, so ten updates are expected and 100 itself is not among them.
    for (int i = 0; i < 100; i += 10) {
      expected.add("updateProgress " + i);
    }
    expected.add("installSucceeded false");
    assertEquals(expected, calls);

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      Installer.main(new String[] {"uninstall"});
    } finally {
      // Standard output is put back even when main throws, so later tests print normally.
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Textuale uninstalled."));
  }
}
