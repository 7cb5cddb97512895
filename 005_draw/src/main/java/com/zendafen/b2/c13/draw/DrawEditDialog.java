/*
 * Opens a modal editor dialog around a Draw built from the given data, with a toolbar above it and
 * File, Add and Edit menus that share the same action objects. The actions are created first,
 * because the manager, the toolbar and the menus all use them. Closing the window closes the draw
 * before the dialog is disposed.
 */
package com.zendafen.b2.c13.draw;

import com.zendafen.b2.ad.util.GeneralUtilities;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

public class DrawEditDialog extends JDialog {
  /**
   * The draw is static, so it is shared by every dialog instance in the process; each dialog builds
   * its own menu bar and toolbar on its own actions.
   */
  JMenuBar jMenuBar;

  JMenu fileMenu = new JMenu();

  JMenu addMenu = new JMenu();

  JToolBar toolBar;

  static Draw draw;

  private DrawManager manager = new DrawManager();

  DrawAction open;

  DrawAction save;

  DrawAction saveAs;

  DrawAction cut;

  DrawAction copy;

  DrawAction paste;

  DrawAction properties;

  DrawAction delete;

  DrawAction rotate;

  DrawAction addSymbol;

  public DrawEditDialog(JFrame frame, DrawData d) {
    super(frame, "Editor", true);
    draw = new Draw(d);
    GeneralUtilities.getInstance();
    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        draw.close();
        dispose();
      }
    });

    open = new ActionRepository.Open(draw);
    save = new ActionRepository.Save(draw);
    saveAs = new ActionRepository.SaveAs(draw);
    cut = new ActionRepository.Cut(draw);
    copy = new ActionRepository.Copy(draw);
    paste = new ActionRepository.Paste(draw);
    properties = new ActionRepository.Properties(draw);
    delete = new ActionRepository.Delete(draw);
    rotate = new ActionRepository.Rotate(draw);
    addSymbol = new ActionRepository.AddSymbol(draw);

    // Needs the actions created above; it also gives them their initial enabled state from the
    // current clipboard and an empty selection.
    managerSetUp();


    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(draw, BorderLayout.CENTER);
    draw.repaint();
    fillToolbar();
    getContentPane().add(toolBar, BorderLayout.NORTH);
    jMenuBar = new JMenuBar();
    fillMenus();
    setJMenuBar(jMenuBar);
    pack();
    // For a modal dialog this call blocks until the dialog closes, so the constructor returns only
    // after editing ends.
    show();
  }

  private void fillMenus() {
    fileMenu.setText("File");
    fileMenu.setMnemonic('f');

    fillMenuBar(fileMenu, new DrawAction[] {open, save, saveAs});

    addMenu.setText("Add");
    addMenu.setMnemonic('a');
    // The Add menu is handed to the draw rather than filled from actions here.
    draw.setSymbolsMenu(addMenu);
    jMenuBar.add(addMenu);

    JMenu edit = new JMenu("Edit");
    edit.setMnemonic('e');
    // Menus appear in the order they are added to the bar: File, Add, then Edit.
    fillMenuBar(edit, new DrawAction[] {cut, copy, paste, delete});
  }

  private void fillMenuBar(JMenu menu, DrawAction[] actions) {
    for (int i = 0; i < actions.length; i++) {
      JMenuItem item = menu.add(actions[i]);
      // The text and tool tip taken from the action override what menu.add set from the action's
      // own properties.
      item.setText(actions[i].getText());
      item.setToolTipText(actions[i].getToolTipText());
    }
    jMenuBar.add(menu);
  }

  private void fillToolbar() {
    toolBar = new JToolBar();
    addAction(open);
    addAction(save);

    toolBar.addSeparator();
    addAction(cut);
    addAction(copy);
    addAction(paste);

    toolBar.addSeparator();
    addAction(rotate);
    addAction(properties);
    addAction(delete);

  }

  private JButton addAction(DrawAction a) {
    // JToolBar.add creates the button for the action; only the tool tip is then copied from the
    // action.
    JButton button=toolBar.add(a);
    button.setToolTipText(a.getToolTipText());
    return button;
  }

  public void managerSetUp() {
    manager.addClipboardSensitiveAction(paste);
    manager.clipboardChanged(draw.getClipboard());

    manager.addSelectedSymbolSensitiveAction(cut);
    manager.addSelectedSymbolSensitiveAction(copy);
    manager.addSelectedSymbolSensitiveAction(delete);
    manager.addSelectedSymbolSensitiveAction(rotate);
    manager.addSelectedSymbolSensitiveAction(properties);
    // Passing null reports that nothing is selected, so cut, copy, delete, rotate and properties
    // start in the no-selection state.
    manager.selectedSymbolChanged(null);

    // The draw receives the manager only after both initial states have been applied.
    draw.setManager(manager);

  }
}
