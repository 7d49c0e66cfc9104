package app.ui;

/**
 * Camera resolution choice, stored by name under the pref "cameraQuality". Standard asks CameraX
 * for 1280x960; Sharp, set by "Größtmögliche Zeichnung", for the highest available resolution.
 */
public enum CameraQuality {
    /**
     * Stored by name, so renaming a constant loses choices users already saved.
     */
    Standard,
    Sharp
}
