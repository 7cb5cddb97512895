package com.zendafen.b2.c9;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;

import org.junit.Test;

public class InstallWinTest {

  @Test
  public void leaveTempFileKeepsTheExtractedInstaller() throws Exception {
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission perm) {
      }

      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    String exit = null;
    File temp = new File("temp.bat");
    try {
      InstallWin.main(new String[] {"leaveTempFile"});
    } catch (SecurityException e) {
      exit = e.getMessage();
    } finally {
      System.setSecurityManager(null);
    }
    try {
      assertEquals("exit 0", exit);
      assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/install.bat")),
          Files.readAllBytes(temp.toPath()));
    } finally {
      temp.delete();
      new File("install.log").delete();
    }
  }
}
