/*
 * Draws an image centred on the symbol's location and rotated about that point. A dashed outline
 * is added when the icon is selected or in edit mode, and the icon's width and height are taken
 * from the image each time one is set.
 */
package com.zendafen.b2.c13.draw;

import com.zendafen.b2.ad.util.GeneralUtilities;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;

public class BitmapIcon extends AbstractIcon {

  private ImageIcon image; //image to render, it is passed into the object

  public BitmapIcon() {
    setImage(GeneralUtilities.getImageIcon(
        "toolbarButtonGraphics/general/About24.gif"));
  }

  public void draw(Graphics2D g2) {
    if (getImage() == null) {
      return;
    }
    // Rotating about the location here and rotating back at the end leaves g2's transform as it
    // was for whatever is drawn next.
    g2.rotate(rotationAngle, getLocation().getX(), getLocation().getY());
    g2.drawImage(getImage().getImage(),
                 (int) (getLocation().getX() - width / 2),
                 (int) (getLocation().getY() - height / 2), null);
    if (isEditMode() || isSelected()) {
      AffineTransform at = new AffineTransform();
      g2.setColor(Color.black);
      g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_ROUND,
                                   BasicStroke.JOIN_ROUND, 0.0f,
                                   new float[] {
                                   5.0f, 5.0f}, 0.0f));
      // The identity transform leaves the bounds unchanged, so the outline lines up with the drawn
      // image.
      g2.draw(at.createTransformedShape(getRectBounds()));
    }
    g2.rotate( -rotationAngle, getLocation().getX(), getLocation().getY());
  }

  public Rectangle2D.Float getRectBounds() {
    // For a location of (100, 50) and a 24 by 24 image, the bounds span 88 to 112 across and 38 to
    // 62 down.
    return new Rectangle2D.Float(getLocation().x - width / 2,
                                 getLocation().y - height / 2, width, height);
  }

  public void setImage(ImageIcon newImage) {
    image = newImage;
    width = image.getImage().getWidth(null);
    height = image.getImage().getHeight(null);
  }

  public ImageIcon getImage() {
    return image;
  }

  public void editProperties() {
    new PropertiesDialog(this);
  }
}
