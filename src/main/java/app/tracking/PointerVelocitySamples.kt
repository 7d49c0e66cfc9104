package app.tracking

import app.cache.VelocitySamples

/** A pointer's recent positions, one cache per axis, and the time of its last event. */
class PointerVelocitySamples {
    val xCache = VelocitySamples()
    val yCache = VelocitySamples()
    /**
     * Stays 0 until a time is stored.
     */
    var lastTime = 0L
}
