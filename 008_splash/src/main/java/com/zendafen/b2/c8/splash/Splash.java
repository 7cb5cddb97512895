/*
 * Shows a centred, borderless window with a background image, an animation and two text labels,
 * then downloads a fixed list of jars through the JNLP DownloadService and updates the labels for
 * each one. One shared instance is kept in a static field, and the static setters only act while
 * it exists. showUp(true) must come before run(): it shows the window, sets a wait cursor and
 * looks up the ExtensionInstallerService. run later hides the window with showUp(false) and
 * reports success or failure to that service.
 */
package com.zendafen.b2.c8.splash;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;

import javax.jnlp.DownloadService;
import javax.jnlp.DownloadServiceListener;
import javax.jnlp.ExtensionInstallerService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

public class Splash extends JWindow implements Runnable {

  /**
   * Class Description : Implements a splash screen with
   * a background image and a text label that changes
   * its content when loading new resources from the
   * server. Loads resources according to the code base.
   */
  private ClassLoader loader;
  /**
   * Stays null until showUp(true) finds the service, and run reports an outcome only when it is
   * set.
   */
  private static ExtensionInstallerService extensionInstaller;
  private JLabel imageLabel;
  private JLabel messageLabel = new JLabel();
  private JLabel animLabel;
  private JLabel resourceLabel = new JLabel();
  private static Splash splash;
  /**
   * Paired with msgSequence by index: processJar shows msgSequence[i] while loading
   * jarSequence[i], so msgSequence must be at least as long.
   */
  private String[] jarSequence = {"first.jar","second.jar","third.jar"};
  private String[] msgSequence = {"Now Even More Powerful!",
                "Incredibly Fast And Reliable!",
                "Ready To Go?"};
  /**
   * Jar names are appended directly, so the trailing slash is required.
   */
  private String codebase = "http://server/b2/c8/splash/";
  /**
   * Set by processJar on any exception and never cleared, so one failed jar makes the whole
   * install report a failure.
   */
  private boolean loadFailed;

  private Splash() {
      loader = getClass().getClassLoader();
      imageLabel = new JLabel(new ImageIcon(loader.getResource("images/background.jpg")));
      animLabel = new JLabel(new ImageIcon(loader.getResource("images/working.gif")));

      resourceLabel.setBorder( BorderFactory.createEmptyBorder( 6, 6, 6, 6 ) );

      imageLabel.setLayout( new BorderLayout() );
      imageLabel.setBorder( BorderFactory.createRaisedBevelBorder() );
      imageLabel.add( resourceLabel, BorderLayout.NORTH );
      imageLabel.add( messageLabel, BorderLayout.SOUTH );
      imageLabel.add( animLabel, BorderLayout.CENTER );

      getContentPane().setLayout( new BorderLayout() );
      getContentPane().add ( imageLabel, BorderLayout.CENTER );

      // pack sizes the window to its contents. The size is then clamped to the screen, but only
      // for positioning; for example, a 400x300 window on a 1024x768 screen is placed at (312,
      // 234).
      pack();
      Dimension labelSize  = getSize();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      if(labelSize.height > screenSize.height) labelSize.height = screenSize.height;
      if(labelSize.width > screenSize.width) labelSize.width = screenSize.width;
      setLocation((screenSize.width - labelSize.width) / 2,
                      (screenSize.height - labelSize.height) / 2);
    }

    /**
     * Builds the window on the first call and returns it until showUp(false) clears the field; a
     * later call then builds a new one.
     */
    public static Splash getInstance() {
      if(splash == null) splash = new Splash();
      return splash;
    }

    /**
     * Updates the status windows with relevant
     * messages about current resource being loaded.
     */
    public static void setMessage( String text ) {
      // Does nothing when no instance exists, for example after showUp(false).
      if( splash != null ) splash.messageLabel.setText( "    " + text );
    }

    /**
     * Shows current resource being loaded on the
     * informative label.
     */
    public static void setLoadingResource( String rsr ) {
      if( splash != null )
          splash.resourceLabel.setText( "Downloading: " + rsr );
    }

    /**
     * With false, this disposes the window and nulls the shared reference. With true, it also
     * hides JNLP's own status window when the installer service exists; otherwise it only prints a
     * message.
     */
    public static void showUp( boolean show ) {
      if( splash == null ) return;

      splash.setVisible( show );
      if( !show ) {
        splash.setCursor( Cursor.getDefaultCursor() );
        splash.dispose();
        splash = null;
      }
      else {
        splash.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

        try {
            extensionInstaller =
                (ExtensionInstallerService)
                ServiceManager.lookup("javax.jnlp.ExtensionInstallerService");
            extensionInstaller.hideStatusWindow();
        } catch(UnavailableServiceException use) {
          System.out.println("Service not supported: " + use);
        }
      }
    }

  /**
   * Each step is followed by a 3-second pause even when no download happens, so three jars keep
   * the splash up at least 9 seconds.
   */
  public void run() {
    DownloadService ds;
    int jarNumber = jarSequence.length;

    try {
      ds =
       (DownloadService) ServiceManager.lookup("javax.jnlp.DownloadService");
    } catch(UnavailableServiceException use) {
      ds = null;
      System.out.println("Service is not supported: " + use);
    }

    for (int i = 0; i < jarNumber; i++) {
  // Without a DownloadService, no jar is loaded and the labels are not updated.
  if( ds != null) processJar( ds, i );
        try {
          Thread.sleep(3000);
        }
        catch (Exception e) {
          System.out.println("Synchronization Exception: " + e);
        }
      }
      // Nulls the static reference, but run continues because it runs on this instance.
      showUp( false );
      // This is reported only when the installer service was found in showUp(true), as a failure
      // when a jar could not be loaded.
      if( extensionInstaller != null ) {
        if( loadFailed ) extensionInstaller.installFailed();
        else extensionInstaller.installSucceeded(true);
      }
    }

  /* Loads the .jar files using the Java Network Launching
   * Protocol and the DownloadService utility class.
   */
  private void processJar( DownloadService ds, int i ) {
      try {
        URL url = new URL( codebase + jarSequence[i] );
        boolean cached = ds.isResourceCached( url, null );

        // Removing the cached copy makes loadResource fetch the jar again from the server.
        if( cached ) ds.removeResource( url, null );

        setMessage( msgSequence[i] );
        setLoadingResource( jarSequence[i] );
        DownloadServiceListener dsl = ds.getDefaultProgressWindow();
        ds.loadResource( url, null, dsl );
      }
      catch( Exception e ) {
        System.out.println( "Loading Resource: " + e );
        loadFailed = true;
      }
    }

    public static void main(String[] args) {
      Splash splash = Splash.getInstance();
      // showUp is static, and run executes on the main thread, so main blocks until all downloads
      // finish.
      splash.showUp( true );
      splash.run();
    }

}
