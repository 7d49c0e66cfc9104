package handles

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Layout of CanvasOps.PlaceholderContent: every child is measured with the incoming constraints
 * and placed at the top left; the layout is as large as the largest child.
 */
class HandleMeasurePolicy private constructor() : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        // With no children the layout takes the minimum constraints. Children are measured within
        // the constraints, so their largest size stays inside them too.
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        return layout(width, height) {
            // placeRelative mirrors x in right-to-left layouts, so every child lands in the start
            // corner.
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }

    companion object {
        @JvmField
        val instance = HandleMeasurePolicy()
    }
}
