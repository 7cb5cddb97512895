package com.zendafen.b2.c13.draw;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

/**
 * The base of every symbol of a drawing. Symbols are serializable, so a drawing is saved and
 * opened as a whole.
 */
public abstract class AbstractSymbol implements Cloneable, Serializable {
  /**
   * getLocation hands out this Point itself, so a caller that changes it moves the symbol; Paste
   * relies on this.
   */
  private Point location = new Point();

  /**
   * Rotation about the location, in radians.
   */
  protected double rotationAngle;

  private boolean selected;

  private boolean editMode;

  public abstract void draw(Graphics2D g2);

  public abstract Rectangle2D getRectBounds();

  public abstract void processMouseEvent(MouseEvent me);

  public abstract void editProperties();

  public abstract AbstractSymbol createNew();

  public Point getLocation() {
    return location;
  }

  public void setLocation(Point location) {
    this.location = location;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isEditMode() {
    return editMode;
  }

  public void setEditMode(boolean editMode) {
    this.editMode = editMode;
  }

  /**
   * The copy has a location of its own, so moving one symbol leaves the other in place.
   */
  public Object clone() {
    try {
      // super.clone copies fields shallowly, so without the next line both symbols would share one
      // Point.
      AbstractSymbol copy = (AbstractSymbol) super.clone();
      copy.location = new Point(location);
      return copy;
    } catch (CloneNotSupportedException e) {
      // Cannot happen, since this class implements Cloneable.
      throw new InternalError(e.toString());
    }
  }
}
