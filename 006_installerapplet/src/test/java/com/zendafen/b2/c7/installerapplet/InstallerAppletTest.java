/*
 * Runs the installer applet standalone, passing the resource list and a temporary destination as
 * system properties, and returns the text of its messages area. One test copies a real file; the
 * other names a file whose target would fall outside the destination and expects the copy to be
 * refused.
 */
package com.zendafen.b2.c7.installerapplet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InstallerAppletTest {
  @Rule
  public TemporaryFolder destination = new TemporaryFolder();

  private String copy(String resources) {
    System.setProperty("resources", resources);
    System.setProperty("destination", destination.getRoot().getPath());
    InstallerApplet applet = new InstallerApplet();
    // Marked standalone before copy is called.
    applet.isStandalone = true;
    applet.copy();
    return applet.messagesArea.getText();
  }

  @Test
  public void copiesAResourceFromTheCodeBaseIntoTheDestination() throws Exception {
    String messages = copy("pom.xml");
    assertTrue(messages, messages.contains("Installation finished."));
    // The installed copy must match the source byte for byte.
    assertArrayEquals(Files.readAllBytes(new File("pom.xml").toPath()),
        Files.readAllBytes(new File(destination.getRoot(), "pom.xml").toPath()));
  }

  @Test
  public void refusesAResourceThatWouldLandOutsideTheDestination() {
    // the source exists (this module's pom.xml); its target would be a sibling of the destination
    String name = "../" + new File("").getAbsoluteFile().getName() + "/pom.xml";
    String messages = copy(name);
    assertTrue(messages, messages.contains("Invalid resource name: " + name));
    assertTrue(messages, messages.contains("Installation aborted."));
  }
}
