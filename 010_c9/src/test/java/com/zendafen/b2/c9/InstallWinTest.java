package com.zendafen.b2.c9;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;

import org.junit.After;
import org.junit.Test;

/**
 * Runs the Windows installer in the working directory, where it leaves temp.bat and install.log. A
 * security manager turns System.exit into an exception that carries the status.
 */
public class InstallWinTest {
  private File temp = new File("temp.bat");

  private File log = new File("install.log");

  private String install(String... args) {
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission perm) {
      }

      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      InstallWin.main(args);
    } catch (SecurityException e) {
      return e.getMessage();
    } finally {
      System.setSecurityManager(null);
    }
    // null means main returned without calling exit.
    return null;
  }

  @After
  public void removeTheFiles() {
    // Removes both files after each test, whichever way the test ended.
    temp.delete();
    log.delete();
  }

  @Test
  public void leaveTempFileKeepsTheExtractedInstaller() throws Exception {
    assertEquals("exit 0", install("leaveTempFile"));
    // The kept file must match the bundled install.bat byte for byte.
    assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/install.bat")),
        Files.readAllBytes(temp.toPath()));
  }

  @Test
  public void theInstallerHasRunBeforeItsFileIsDeleted() throws Exception {
    assertEquals("exit 0", install());
    assertFalse(temp.exists());
    // The log written by install.bat shows it ran before temp.bat was deleted.
    assertEquals("installed by install.bat", new String(Files.readAllBytes(log.toPath())).trim());
  }
}
