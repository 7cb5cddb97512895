package com.zendafen.b2.c7.installerapplet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class InstallerApplet extends JApplet {
  
  // Used to determine if we run within a browser.
  boolean isStandalone = false;
  JLabel titleLabel = new JLabel();
  JTextArea messagesArea = new JTextArea();
  
  // Get a Parameter value, using the system properties
  // if the program was started from command line, or calls
  // the standard getParameter() if it runs within a browser.
  public String getParameter(String key) {
    // Standalone runs have no applet context, so parameters come from the system properties set in
    // main.
    if (isStandalone) {
      return System.getProperty(key);
    }
    return super.getParameter(key);
  }
  
  // Called by the browser or applet viewer to inform
  // this JApplet that it has been loaded into the system.
  public void init() {
    try {
      jbInit();
    } catch(Exception e) {
      printMessage(e.toString());
    }
  }
  
  // Component initialization.
  private void jbInit() throws Exception  {
    titleLabel.setText("<html><body><b><i>" + getParameter("appname") + "</i> Installation Applet</b>");
    setSize(new Dimension(512, 300));
    messagesArea.setForeground(Color.blue);
    messagesArea.setEditable(false);
    messagesArea.setText("Installation started..\n"); // add the initial text
    getContentPane().add(titleLabel, BorderLayout.NORTH);
    getContentPane().add(new JScrollPane(messagesArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED
    ), BorderLayout.CENTER);
  }
  
  // Called by the browser or applet viewer to inform this JApplet
  // that it should start its execution.
  // The user must confirm the installation before anything is copied.
  public void start() {
    int result =
    JOptionPane.showConfirmDialog(this,                  // parent
    "This will Install " + getParameter("appname") + " on your computer",
    "Continue with Installation?",
    JOptionPane.OK_CANCEL_OPTION,          // option type
    JOptionPane.WARNING_MESSAGE            // message type
    );
    
    // it's execution time, execute copy()
    switch (result) {
      
      // OK_OPTION and YES_OPTION share the same value; Cancel or closing the dialog falls through
      // to default.
      case JOptionPane.YES_OPTION:
      copy();
      break;
      
      default:
      printMessage("User decided to abort installation.");
      printMessage("To restart the installation visit again this page.");
      break;
    }
  }
  
  // Called by the browser or applet viewer to inform
  // this JApplet that it should stop its execution.
  public void stop() { }
  
  // Called by the browser or applet viewer to inform
  // this JApplet that it is being reclaimed and that it
  // should destroy any resources that it has allocated.
  public void destroy() {    }
  
  // copy parameter 'resources' to parameter 'destination'
  // using the current (applet) codeBase as base URL
  // ie.
  // if codeBase url is "http://www.example/res/setup/"
  // and parameter 'resources'="test.txt"
  // the URL for the source file will be:
  //
  // http://www.example/res/setup/test.txt
  //
  // the destination file if the parameter 'destination' is
  // "c:\temp" and the operating system is Windows
  //
  // c:\temp\test.txt
  //
  public void copy() {
    String[] resources = getItems(getParameter("resources"));
    String destDir = getParameter("destination");
    // Only missing parameters are rejected; an empty resource list passes and reports finished
    // without copying.
    if ( resources == null || destDir == null) {
      printMessage("Invalid Parameter Settings.\n Installation aborted.");
      return;
    }
    
    BufferedInputStream in = null;
    FileOutputStream out = null;
    try {
      
      // The first failure stops the loop, and files already copied stay on disk.
      for (int f = 0; f < resources.length; f++) {
        
        // Resource names resolve against the code base, so relative names with subfolders keep
        // their structure.
        URL src = new URL(getCodeBase(), resources[f]);
        URLConnection conn = src.openConnection();
        in = new BufferedInputStream(conn.getInputStream());
        
        String fileName = destDir +
        System.getProperty("file.separator") + resources[f];
        // Canonical paths resolve ".." segments, so a resource name that would land outside
        // destDir fails here and aborts every remaining copy.
        if (!isInside(new File(destDir + System.getProperty("file.separator")),
                      new File(fileName))) {
          throw new IOException("Invalid resource name: " + resources[f]);
        }
        (new File( (new File(fileName)).getParent() )).mkdirs();
        out = new FileOutputStream(fileName);
        printMessage(" - copying from:" + src + " to:" + fileName);
        
        byte[] buf = new byte[2048];
        // read() returns -1 only at end of stream; a read may fill only part of buf, so just b
        // bytes are written.
        for (int b = in.read(buf); b != -1; b = in.read(buf)) {
          out.write(buf, 0, b);
        }
        out.close();
        in.close();
        
      }
      printMessage("Installation finished.");
    } catch (Exception e) {
      printMessage("copy: " + e);
      printMessage("Installation aborted.");
    } finally {
      // Closes the streams when the loop threw before reaching their close().
      try {
        if (out != null) { out.close(); }
        if (in != null) { in.close(); }
      } catch (Exception e) {
        printMessage("copy() closing InputStream " + e);
      }
    }
  }
  
  // checks that the target file lies within the base directory
  private static boolean isInside(File base, File target) throws IOException {
    String basePath = base.getCanonicalPath();
    // The trailing separator keeps a sibling such as "c:\appzz2\x" from passing as inside base
    // "c:\appzz".
    if (!basePath.endsWith(File.separator)) {
      basePath += File.separator;
    }
    return target.getCanonicalPath().startsWith(basePath);
  }
  
  // when run standalone, the current directory is used as code base
  public URL getCodeBase() {
    try {
      if (isStandalone) {
        // Standalone code base is the working directory the program was started from.
        return new File(".").toURL();
      }
    } catch (MalformedURLException mue) {
      System.out.println("getCodebase() " + mue);
    }
    return super.getCodeBase();
  }
  
  // takes a string parameter and breaks it in smaller units. A comma,
  // a colon or a semicolon are the acceptable separators
  private String[] getItems(String s) {
    if (s == null) return null;
    ArrayList  resources = new ArrayList();
    // Consecutive separators yield no empty names. Because ':' splits, a drive-qualified name such
    // as "c:\x" becomes two entries.
    StringTokenizer tk = new StringTokenizer(s, ";:,");
    while (tk.hasMoreTokens()) {
      resources.add(tk.nextToken());
    }
    String[] resArr = new String[resources.size()] ;
    resources.toArray(resArr);
    return resArr;
  }
  
  private void printMessage(String s) {
    messagesArea.append(s+"\n");
  }
  
  // Main method - for use when starting from command line/main
  public static void main(String[] args) {
    // set the system properties that will be read by
    // the applet: this settings would not be needed
    // if they were set as command line parameters
    System.getProperties().put("resources", "setup\\res\\a.jar");
    System.getProperties().put("destination", "c:\\appzz");
    System.getProperties().put("appname", "MegaAppz 1.0");
    
    // create the applet, set it to standalone and init it
    InstallerApplet applet = new InstallerApplet();
    // Must be set before init() so getParameter and getCodeBase take the standalone path.
    applet.isStandalone = true;
    
    // create a frame and add the applet
    JFrame frame = new JFrame("Test Frame");
    
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    
    // init() builds the components before the applet is added to the frame; start() then shows the
    // confirmation dialog.
    applet.init();
    frame.getContentPane().add(applet);
    frame.setSize(400,300);
    frame.setVisible(true);
    applet.start();
  }
}
