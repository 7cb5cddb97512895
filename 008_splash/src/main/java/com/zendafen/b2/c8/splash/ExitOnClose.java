/*
 * Ends the JVM with status 0 when an attached window starts closing.
 */
package com.zendafen.b2.c8.splash;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitOnClose extends WindowAdapter  {
  public void windowClosing( WindowEvent e ) {
    System.exit( 0 );
  }
}
