package graphics

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Java cannot set GraphicsLayerScope.compositingStrategy (its setter is mangled for the value class). */
object GraphicsLayers {
    /** 1 when the layer already renders offscreen, else 0 (the CompositingStrategy in use). */
    @JvmStatic fun compositingStrategy(scope: GraphicsLayerScope): Int =
        if (scope.compositingStrategy == CompositingStrategy.Offscreen) 1 else 0

    /** Renders the layer into an offscreen buffer first (CompositingStrategy.Offscreen). */
    @JvmStatic fun offscreen(scope: GraphicsLayerScope) {
        // Assigning through the Kotlin property reaches the setter whose mangled name Java cannot
        // write.
        scope.compositingStrategy = CompositingStrategy.Offscreen
    }
}
