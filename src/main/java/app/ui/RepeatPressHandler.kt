package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The minus and plus buttons of CanvasOps.SliderWithPercent: a press steps the value by one
 * percent in [direction] (-1 or 1) through [onChange]; held longer than 400 ms it keeps stepping
 * every 60 ms. [onDone] runs when the finger lifts, so the value is stored once per press.
 */
class RepeatPressHandler(
    private val onChange: Function1<*, *>,
    private val value: State<Float>,
    private val direction: Int,
    private val onDone: Function0<*>,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        @Suppress("UNCHECKED_CAST")
        val change = onChange as (Any?) -> Any?
        coroutineScope {
            val repeats = this
            scope.awaitEachGesture {
                awaitFirstDown()
                // Steps start from the value at press time and count on from a local copy, not
                // from value.
                var current = value.value
                fun step() {
                    // Rounds to two decimals so float error does not build up; for example, 0.5 +
                    // 1 × 0.01 gives 51 / 100 = 0.51. No limit is applied here.
                    current = Math.round((current + direction * 0.01f) * 100f) / 100f
                    change(current)
                }
                // The first step comes on press, before the 400 ms wait.
                step()
                val repeat = repeats.launch {
                    delay(400)
                    while (true) {
                        step()
                        delay(60)
                    }
                }
                // The press ends only when every pointer is up.
                do {
                    val event = awaitPointerEvent()
                } while (event.changes.any { it.pressed })
                // Cancelled before onDone, so no repeat step can land after the value is stored.
                repeat.cancel()
                onDone.invoke()
            }
        }
    }
}
