// Example: opens the drawing editor over a frame on a new drawing, and prints how many symbols
// the drawing holds when the editor is closed.
import com.zendafen.b2.c13.draw.DrawData;
import com.zendafen.b2.c13.draw.DrawEditDialog;

import javax.swing.JFrame;

public class DrawEditExample {
  public static void main(String[] args) {
    JFrame frame = new JFrame("Drawing editor example");
    DrawData drawing = new DrawData();
    // modal: returns when the editor is closed
    new DrawEditDialog(frame, drawing);
    System.out.println("the drawing holds " + drawing.size() + " symbols");
    // The frame and the dialog start AWT threads, which would otherwise keep the program running
    // after main ends.
    System.exit(0);
  }
}
