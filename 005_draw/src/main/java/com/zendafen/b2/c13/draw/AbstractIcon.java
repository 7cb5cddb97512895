/*
 * Gives width-and-height icons their shared behaviour: bounds centred on the origin, following the
 * mouse while it is dragged, and copying by clone. For width 40 and height 20 the bounds run from
 * (-20,-10) to (20,10).
 */
package com.zendafen.b2.c13.draw;

import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

public abstract class AbstractIcon extends AbstractSymbol {
  protected int width;

  protected int height;

  public AbstractIcon() {
  }

  public Rectangle2D.Float getRectBounds() {
    return new Rectangle2D.Float( (-width / 2), (-height / 2), width, height);
  }

  public void processMouseEvent(MouseEvent me) {
    if (me.getID() == MouseEvent.MOUSE_DRAGGED) {
      setLocation(me.getPoint());
    }
  }

  public void editProperties() {
  }

  public AbstractSymbol createNew() {
    return (AbstractSymbol) clone();
  }

}
