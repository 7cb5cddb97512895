package com.zendafen.b2.c13.draw;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;

/**
 * Keeps the actions' enabled state: paste while the clipboard holds a symbol, the selection
 * actions while a symbol is selected.
 */
public class DrawManager {
  /**
   * Raw lists of Action; every action in a list gets setEnabled on each change.
   */
  private List clipboardSensitive = new ArrayList();

  private List selectedSymbolSensitive = new ArrayList();

  public void addClipboardSensitiveAction(Action a) {
    clipboardSensitive.add(a);
  }

  public void clipboardChanged(AbstractSymbol clipboard) {
    // A null clipboard disables, so paste stays off until the first copy or cut.
    setEnabled(clipboardSensitive, clipboard != null);
  }

  public void addSelectedSymbolSensitiveAction(Action a) {
    selectedSymbolSensitive.add(a);
  }

  public void selectedSymbolChanged(AbstractSymbol selected) {
    setEnabled(selectedSymbolSensitive, selected != null);
  }

  private void setEnabled(List actions, boolean enabled) {
    for (Iterator i = actions.iterator(); i.hasNext(); ) {
      ((Action) i.next()).setEnabled(enabled);
    }
  }
}
