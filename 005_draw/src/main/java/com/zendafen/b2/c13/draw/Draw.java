package com.zendafen.b2.c13.draw;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.event.MouseInputAdapter;

/**
 * The drawing surface: paints the symbols of its DrawData, selects one on a mouse press and moves
 * it on a drag, and tells its DrawManager of every change of selection and clipboard.
 */
public class Draw extends JComponent {
  /**
   * Kept for the life of the component; setDrawData copies into it rather than replacing it, so
   * its owner sees the change.
   */
  private DrawData data;

  /**
   * Must be set before any selection or clipboard change, since those call the manager without a
   * null check.
   */
  private DrawManager manager;

  private AbstractSymbol selected;

  private AbstractSymbol clipboard;

  private File file;

  public Draw(DrawData d) {
    data = d;
    setBackground(Color.white);
    MouseInputAdapter mouse = new MouseInputAdapter() {
      public void mousePressed(MouseEvent e) {
        select(symbolAt(e.getPoint()));
      }

      public void mouseDragged(MouseEvent e) {
        // A drag with nothing selected does nothing.
        if (selected != null) {
          selected.setEditMode(true);
          selected.processMouseEvent(e);
          repaint();
        }
      }

      public void mouseReleased(MouseEvent e) {
        if (selected != null) {
          selected.setEditMode(false);
          repaint();
        }
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public Dimension getPreferredSize() {
    return data.getDimension();
  }

  protected void paintComponent(Graphics g) {
    g.setColor(getBackground());
    // Fills the whole component, which can be larger than the drawing's dimension.
    g.fillRect(0, 0, getWidth(), getHeight());
    // Paints in list order, so later symbols lie on top.
    for (Iterator i = data.iterator(); i.hasNext(); ) {
      ((AbstractSymbol) i.next()).draw((Graphics2D) g);
    }
  }

  /**
   * The topmost symbol whose bounds hold the point, or null.
   */
  private AbstractSymbol symbolAt(Point p) {
    // Searches from the end to match the paint order, so the symbol drawn on top wins.
    for (int i = data.size() - 1; i >= 0; i--) {
      AbstractSymbol s = (AbstractSymbol) data.get(i);
      if (s.getRectBounds().contains(p)) {
        return s;
      }
    }
    return null;
  }

  public AbstractSymbol getSelected() {
    return selected;
  }

  /**
   * Null clears the selection; the manager then disables the selection actions.
   */
  public void select(AbstractSymbol s) {
    if (selected != null) {
      selected.setSelected(false);
    }
    selected = s;
    if (s != null) {
      s.setSelected(true);
    }
    manager.selectedSymbolChanged(s);
    repaint();
  }

  public void add(AbstractSymbol s) {
    data.add(s);
    // A new symbol becomes the selected one.
    select(s);
  }

  public void remove(AbstractSymbol s) {
    data.remove(s);
    // Always clears the selection, even if s was not the selected symbol.
    select(null);
  }

  public AbstractSymbol getClipboard() {
    return clipboard;
  }

  public void setClipboard(AbstractSymbol s) {
    clipboard = s;
    manager.clipboardChanged(s);
  }

  public DrawData getDrawData() {
    return data;
  }

  /**
   * Takes the symbols and size of another drawing into this draw's own DrawData, which its
   * owner keeps.
   */
  public void setDrawData(DrawData d) {
    // Clears the selection first so no symbol of the old drawing stays selected.
    select(null);
    data.clear();
    data.addAll(d);
    data.setDimension(d.getDimension());
    // revalidate, since the preferred size follows the new dimension.
    revalidate();
    repaint();
  }

  public File getFile() {
    return file;
  }

  public void setFile(File f) {
    file = f;
  }

  public void setManager(DrawManager m) {
    manager = m;
  }

  /**
   * One item for each kind of symbol.
   */
  public void setSymbolsMenu(JMenu menu) {
    AbstractSymbol[] kinds = {new BitmapIcon()};
    for (int i = 0; i < kinds.length; i++) {
      menu.add(new ActionRepository.AddSymbol(this, kinds[i]));
    }
  }

  /**
   * Ends the editing: nothing stays selected or in edit mode.
   */
  public void close() {
    select(null);
    // Also resets every symbol's flags, including edit mode left on by a drag without a release.
    for (Iterator i = data.iterator(); i.hasNext(); ) {
      AbstractSymbol s = (AbstractSymbol) i.next();
      s.setSelected(false);
      s.setEditMode(false);
    }
  }
}
