package app.tracking

import app.cache.SelectionCache

/** A pointer's recent positions, one cache per axis, and the time of its last event. */
class SelectionCacheHolder {
    val xCache = SelectionCache()
    val yCache = SelectionCache()
    var lastTime = 0L
}
