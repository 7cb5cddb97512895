/*
 * Drives the drawing editor dialog over one shared DrawData, running every action and mouse event
 * on the event thread and waiting for it to finish. Mouse events go to the static
 * DrawEditDialog.draw. Each test checks the data and the enabled state of the actions afterwards,
 * and every test ends by sending the dialog a window-closing event.
 */
package com.zendafen.b2.c13.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DrawEditDialogTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private DrawData data = new DrawData();

  private DrawEditDialog dialog;

  /**
   * The dialog is modal, so it is opened on the event thread and found once it shows.
   */
  @Before
  public void openTheEditor() throws Exception {
    EventQueue.invokeLater(() -> new DrawEditDialog(new JFrame(), data));
    // Polls every 20 ms with no time limit until the dialog shows.
    while (dialog == null) {
      Thread.sleep(20);
      for (Window w : Window.getWindows()) {
        if (w instanceof DrawEditDialog && w.isShowing()) {
          dialog = (DrawEditDialog) w;
        }
      }
    }
  }

  @After
  public void closeTheEditor() throws Exception {
    // A closing event rather than dispose, so the dialog's own close handling runs, which the
    // first test expects to end the editing.
    EventQueue.invokeAndWait(() -> dialog.dispatchEvent(
        new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
  }

  private void perform(DrawAction action) throws Exception {
    // The null event is not read by the actions performed here.
    EventQueue.invokeAndWait(() -> action.actionPerformed(null));
  }

  private void mouse(int id, int x, int y) throws Exception {
    // A press, drag or release with the first button at (x, y), one click, no modifiers.
    EventQueue.invokeAndWait(() -> DrawEditDialog.draw.dispatchEvent(new MouseEvent(
        DrawEditDialog.draw, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1)));
  }

  private AbstractSymbol symbol(int i) {
    return (AbstractSymbol) data.get(i);
  }

  private void assertSelectionActions(boolean enabled) {
    assertEquals(enabled, dialog.cut.isEnabled());
    assertEquals(enabled, dialog.copy.isEnabled());
    assertEquals(enabled, dialog.delete.isEnabled());
    assertEquals(enabled, dialog.rotate.isEnabled());
    assertEquals(enabled, dialog.properties.isEnabled());
  }

  @Test
  public void addSelectDragRotateThenCloseEndsTheEditing() throws Exception {
    assertSelectionActions(false);
    perform(dialog.addSymbol);
    assertEquals(1, data.size());
    // The added symbol stands in the middle of the drawing.
    assertEquals(new Point(100, 50), symbol(0).getLocation());
    assertTrue(symbol(0).isSelected());
    assertSelectionActions(true);

    // (5, 5) lies outside the symbol, so the press selects nothing.
    mouse(MouseEvent.MOUSE_PRESSED, 5, 5);
    assertFalse(symbol(0).isSelected());
    assertSelectionActions(false);

    // (105, 45) lies within the symbol's bounds, so this press selects it again.
    mouse(MouseEvent.MOUSE_PRESSED, 105, 45);
    mouse(MouseEvent.MOUSE_DRAGGED, 150, 70);
    assertTrue(symbol(0).isEditMode());
    // The drag moves the selected symbol to the mouse point.
    assertEquals(new Point(150, 70), symbol(0).getLocation());
    mouse(MouseEvent.MOUSE_RELEASED, 150, 70);
    assertFalse(symbol(0).isEditMode());

    perform(dialog.rotate);
    assertEquals(Math.PI / 2, symbol(0).rotationAngle, 1e-9);

    // Still selected, so this drag puts the symbol back into edit mode, which closing must clear.
    mouse(MouseEvent.MOUSE_DRAGGED, 160, 70);
    closeTheEditor();
    assertFalse(symbol(0).isSelected());
    assertFalse(symbol(0).isEditMode());
  }

  @Test
  public void aSecondEditorsToolbarAndMenusActOnItsOwnDrawing() throws Exception {
    // The first editor is closed and the field cleared, so the polling finds only the new dialog.
    closeTheEditor();
    dialog = null;
    openTheEditor();
    perform(dialog.addSymbol);
    // Toolbar component 7 is expected to be Rotate, and item 3 of menu 2 is expected to be Delete,
    // each acting on the new editor's drawing.
    EventQueue.invokeAndWait(() -> ((AbstractButton) dialog.toolBar.getComponentAtIndex(7)).doClick());
    assertEquals(Math.PI / 2, symbol(0).rotationAngle, 1e-9);
    EventQueue.invokeAndWait(() -> dialog.jMenuBar.getMenu(2).getItem(3).doClick());
    assertEquals(0, data.size());
  }

  @Test
  public void copyPasteGivesASeparateSymbolAndCutAndDeleteRemove() throws Exception {
    perform(dialog.addSymbol);
    assertFalse(dialog.paste.isEnabled());
    perform(dialog.copy);
    assertTrue(dialog.paste.isEnabled());
    perform(dialog.paste);
    assertEquals(2, data.size());
    // The paste gives a separate symbol with a Point of its own and selects it.
    assertNotSame(symbol(0), symbol(1));
    assertNotSame(symbol(0).getLocation(), symbol(1).getLocation());
    assertSame(symbol(1), DrawEditDialog.draw.getSelected());

    perform(dialog.cut);
    assertEquals(1, data.size());
    assertSelectionActions(false);
    // Cut leaves the clipboard filled, so Paste stays enabled.
    assertTrue(dialog.paste.isEnabled());

    // The press at (100, 50) selects the remaining symbol.
    mouse(MouseEvent.MOUSE_PRESSED, 100, 50);
    perform(dialog.delete);
    assertEquals(0, data.size());
    assertSelectionActions(false);
  }

  @Test
  public void aSavedDrawingOpensWithItsSymbolsSizeAndPlaces() throws Exception {
    final File file = new File(folder.getRoot(), "drawing.ser");
    perform(dialog.addSymbol);
    // The added symbol is still selected, so a drag without a press moves it to (30, 40).
    mouse(MouseEvent.MOUSE_DRAGGED, 30, 40);
    perform(dialog.rotate);
    data.setDimension(new Dimension(300, 150));
    // choose is overridden to skip the file chooser.
    perform(new ActionRepository.SaveAs(DrawEditDialog.draw) {
      protected File choose(boolean save) {
        return file;
      }
    });
    perform(dialog.delete);
    // The size is changed before opening, so the assertion proves the saved size is restored.
    data.setDimension(new Dimension(10, 10));

    perform(new ActionRepository.Open(DrawEditDialog.draw) {
      protected File choose(boolean save) {
        return file;
      }
    });
    assertEquals(1, data.size());
    assertEquals(new Point(30, 40), symbol(0).getLocation());
    assertEquals(Math.PI / 2, symbol(0).rotationAngle, 1e-9);
    assertEquals(new Dimension(300, 150), data.getDimension());
  }
}
