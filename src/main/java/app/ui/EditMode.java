/*
 * Two editing modes. GraphicsLayerBlock applies the flicker alpha only in Draw.
 */
package app.ui;

public enum EditMode {
    Setup,
    Draw
}
