/*
 * Names the three camera facings a CameraOption can record: back, front and external.
 */
package app.ui;

public enum CameraFacing {
    Back,
    Front,
    External
}
