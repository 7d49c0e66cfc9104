package unit

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints as UiConstraints

/**
 * Each call wraps the long in the value class and reads one bound.
 */
object Constraints {
    // Java cannot call Constraints' value-class members (getMaxWidth-impl ...); these take the packed long.

    @JvmStatic fun minWidth(constraints: Long): Int = UiConstraints(constraints).minWidth

    /**
     * Gives Constraints.Infinity when the width is unbounded, so check for it before doing
     * arithmetic.
     */
    @JvmStatic fun maxWidth(constraints: Long): Int = UiConstraints(constraints).maxWidth

    @JvmStatic fun minHeight(constraints: Long): Int = UiConstraints(constraints).minHeight

    @JvmStatic fun maxHeight(constraints: Long): Int = UiConstraints(constraints).maxHeight

    /** BoxWithConstraintsScope.constraints as the packed long (its getter is name-mangled for Java). */
    @JvmStatic @JvmName("of") fun of(scope: BoxWithConstraintsScope): UiConstraints = scope.constraints
}
