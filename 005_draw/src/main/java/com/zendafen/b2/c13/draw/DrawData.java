/*
 * Holds the drawing's items as a list together with a canvas size, which starts at 200 by 100.
 */
package com.zendafen.b2.c13.draw;

import java.awt.Dimension;
import java.util.ArrayList;

public class DrawData extends ArrayList {
  private Dimension dimension;

  public DrawData() {
    setDimension(new Dimension(200, 100));
  }

  public Dimension getDimension() {
    return dimension;
  }

  public void setDimension(Dimension newDimension) {
    this.dimension = newDimension;
  }

}
