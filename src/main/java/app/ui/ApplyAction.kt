package app.ui

import app.camera.Camera

/** Wendet die gewählte Kameraoption an. */
suspend fun applyAction(camera: Camera, clock: CameraOption) {
    // Passes the chosen option straight to the camera and ignores the result.
    camera.hasCamera(clock)
}
