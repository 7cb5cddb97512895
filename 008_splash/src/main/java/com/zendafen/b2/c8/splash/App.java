/*
 * Builds a window whose content is the back.jpg image from the classpath with a text label laid
 * over it, then sizes and shows it; closing the window ends the program.
 */
package com.zendafen.b2.c8.splash;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class App extends  JFrame {

   public App() {
      super();
      ImageIcon img =
        new ImageIcon( getClass().getClassLoader().getResource("back.jpg"));

      JLabel aLabel = new JLabel( img );
      // A JLabel has no layout by default, so this one is needed for the added text label to be
      // placed over the icon.
      aLabel.setLayout( new BorderLayout() );
      aLabel.add( new JLabel( "An Application.." ) );
      getContentPane().add( aLabel );
      addWindowListener( new ExitOnClose() );
      pack();
      setVisible(true);
   }

   public static void main( String[] args ) {
      new App();
   }

}
