/*
 * Editor actions, each bound to the Draw given at construction and working only on that Draw.
 * Open, Save and Save As move the whole DrawData through Java object streams and remember the file
 * used. Copy and Cut fill the clipboard through createNew, and Paste and Add Symbol insert a new
 * symbol through Draw.add, which also selects it. The selection actions read getSelected and the
 * clipboard without null checks, so they depend on being enabled only while a symbol is selected
 * or held.
 */
package com.zendafen.b2.c13.draw;

import com.zendafen.b2.ad.util.GeneralUtilities;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * The actions of the drawing editor, each working on its Draw.
 */
public class ActionRepository {
  /**
   * Rotate turns the selected symbol by this step, in radians.
   */
  public static final double ROTATION_STEP = Math.PI / 2;

  /**
   * Shared base: the icon path is built from iconName, so "SaveAs" loads
   * toolbarButtonGraphics/general/SaveAs24.gif, and name doubles as the title of error dialogs.
   */
  abstract static class RepositoryAction extends DrawAction {
    RepositoryAction(String name, String iconName, String toolTipText, Draw d) {
      super(name, GeneralUtilities.getImageIcon(
          "toolbarButtonGraphics/general/" + iconName + "24.gif"), d);
      this.name = name;
      this.toolTipText = toolTipText;
    }

    /**
     * Asks the user for a file; null when the dialog is cancelled. The development stub's JNLP
     * file services always cancel, so this uses a file chooser.
     */
    protected File choose(boolean save) {
      // The chooser starts from the draw's last file; before any save or open that file is null,
      // which gives the chooser's default directory.
      JFileChooser chooser = new JFileChooser(draw.getFile());
      int answer = save ? chooser.showSaveDialog(draw) : chooser.showOpenDialog(draw);
      return answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    /**
     * A null file means the choice was cancelled, so nothing is written.
     */
    void write(File f) {
      if (f == null) {
        return;
      }
      // The stream is closed even if writing fails, and the draw's file changes only after a
      // successful write, so a failed save keeps the old target for Save.
      try {
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f));
        try {
          out.writeObject(draw.getDrawData());
        } finally {
          out.close();
        }
        draw.setFile(f);
      } catch (Exception e) {
        // Any failure, such as an I/O error or a symbol that cannot be serialized, ends in an
        // error dialog rather than propagating.
        report("Could not save " + f, e);
      }
    }

    void report(String what, Exception e) {
      JOptionPane.showMessageDialog(draw, what + ": " + e, name, JOptionPane.ERROR_MESSAGE);
    }
  }

  public static class Open extends RepositoryAction {
    public Open(Draw d) {
      super("Open", "Open", "Open a drawing", d);
    }

    public void actionPerformed(ActionEvent e) {
      File f = choose(false);
      if (f == null) {
        return;
      }
      try {
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(f));
        try {
          // A file holding some other object fails the cast and is reported below; setDrawData
          // copies the read drawing into the draw's own DrawData.
          draw.setDrawData((DrawData) in.readObject());
        } finally {
          in.close();
        }
        // Recorded only after a successful read, so Save then writes back to this file.
        draw.setFile(f);
      } catch (Exception ex) {
        report("Could not open " + f, ex);
      }
    }
  }

  public static class Save extends RepositoryAction {
    public Save(Draw d) {
      super("Save", "Save", "Save the drawing", d);
    }

    public void actionPerformed(ActionEvent e) {
      // Save reuses the remembered file; with none yet, it asks like Save As.
      write(draw.getFile() != null ? draw.getFile() : choose(true));
    }
  }

  public static class SaveAs extends RepositoryAction {
    public SaveAs(Draw d) {
      super("Save As", "SaveAs", "Save the drawing in another file", d);
    }

    public void actionPerformed(ActionEvent e) {
      write(choose(true));
    }
  }

  public static class Copy extends RepositoryAction {
    public Copy(Draw d) {
      super("Copy", "Copy", "Copy the selected symbol", d);
    }

    public void actionPerformed(ActionEvent e) {
      // setClipboard also notifies the manager, which enables the clipboard-sensitive actions such
      // as Paste.
      draw.setClipboard(draw.getSelected().createNew());
    }
  }

  public static class Cut extends RepositoryAction {
    public Cut(Draw d) {
      super("Cut", "Cut", "Cut the selected symbol", d);
    }

    public void actionPerformed(ActionEvent e) {
      draw.setClipboard(draw.getSelected().createNew());
      // The copy is taken before removal; remove then selects null, which disables the selection
      // actions.
      draw.remove(draw.getSelected());
    }
  }

  public static class Paste extends RepositoryAction {
    public Paste(Draw d) {
      super("Paste", "Paste", "Paste the symbol of the clipboard", d);
    }

    /**
     * The copy lands a little below and right of the original, so both can be seen.
     */
    public void actionPerformed(ActionEvent e) {
      // Each paste calls createNew, so pasting twice adds two symbols; translate moves the new
      // symbol's own Point, e.g. from (100, 50) to (110, 60).
      AbstractSymbol s = draw.getClipboard().createNew();
      s.getLocation().translate(10, 10);
      draw.add(s);
    }
  }

  public static class Properties extends RepositoryAction {
    public Properties(Draw d) {
      super("Properties", "Properties", "Edit the properties of the selected symbol", d);
    }

    public void actionPerformed(ActionEvent e) {
      draw.getSelected().editProperties();
      draw.repaint();
    }
  }

  public static class Delete extends RepositoryAction {
    public Delete(Draw d) {
      super("Delete", "Delete", "Delete the selected symbol", d);
    }

    public void actionPerformed(ActionEvent e) {
      draw.remove(draw.getSelected());
    }
  }

  public static class Rotate extends RepositoryAction {
    public Rotate(Draw d) {
      super("Rotate", "Redo", "Rotate the selected symbol", d);
    }

    public void actionPerformed(ActionEvent e) {
      // The angle is not wrapped: four rotations give 2π rather than 0.
      draw.getSelected().rotationAngle += ROTATION_STEP;
      draw.repaint();
    }
  }

  public static class AddSymbol extends RepositoryAction {
    /**
     * Prototype symbol; each added symbol comes from its createNew.
     */
    private AbstractSymbol kind;

    public AddSymbol(Draw d) {
      this(d, new BitmapIcon());
    }

    public AddSymbol(Draw d, AbstractSymbol kind) {
      // The menu text comes from the class, e.g. "Add BitmapIcon".
      super("Add " + kind.getClass().getSimpleName(), "Add", "Add a symbol to the drawing", d);
      this.kind = kind;
    }

    /**
     * The new symbol stands in the middle of the drawing.
     */
    public void actionPerformed(ActionEvent e) {
      AbstractSymbol s = kind.createNew();
      Dimension size = draw.getDrawData().getDimension();
      // Integer halves: a drawing of 201 by 101 places the symbol at (100, 50).
      s.setLocation(new Point(size.width / 2, size.height / 2));
      draw.add(s);
    }
  }
}
