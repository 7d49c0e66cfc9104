package app.ui

import app.ui.CameraController

/** Wendet die gewählte Kameraoption an. */
suspend fun applyAction(camera: CameraController, option: CameraOption) {
    // Passes the chosen option straight to the camera and ignores the result.
    camera.bind(option)
}
