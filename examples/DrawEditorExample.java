// Example: opens the DrawEditor dialog over a frame; its close button closes it and ends the example.
import com.zendafen.b2.c10.DrawEditor;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class DrawEditorExample {
  public static void main(String[] args) {
    JFrame frame = new JFrame("DrawEditor example");
    DrawEditor editor = new DrawEditor(frame);
    editor.addWindowListener(new WindowAdapter() {
      public void windowClosed(WindowEvent e) {
        // The hidden frame is never disposed, so only this exit ends the program.
        System.exit(0);
      }
    });
  }
}
