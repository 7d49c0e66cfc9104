package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * While held, steps the scale by direction-scaled amounts within 0.5 to 2.0, then calls onDone.
 */
internal suspend fun AwaitPointerEventScope.stepWhileHeld(callback: (Float) -> Unit, scaleState: MutableState<Float>, direction: Int, onDone: () -> Unit) {
    // Suspends until a pointer goes down. The start time is taken only after that, so all timing
    // counts from the press.
    awaitFirstDown()

    val min = 0.5f
    val max = 2.0f

    // Start from the current value
    var currentProgress = scaleState.value
    val animationStartTime = System.currentTimeMillis()

    // Small initial step
    val initialKick = (currentProgress + (direction * 0.002f)).coerceIn(min, max)
    // This first step is sent at once, so even a tap shorter than 60 ms moves the value by 0.002.
    callback(initialKick)

    // Repeat every 60 ms until the pointer is released
    while (withTimeoutOrNull(60L) { waitForUp() } == null) {
        val animationTime = System.currentTimeMillis() - animationStartTime
        // The first 350 ms after the press add no steps, so a short tap moves only once.
        if (animationTime > 350L) {
            // Rereads the state so outside changes to the scale are kept.
            currentProgress = scaleState.value
            val heldTime = System.currentTimeMillis() - animationStartTime
            // Step grows the longer the pointer is held
            val speed = when {
                heldTime < 600L -> 0.002f
                heldTime < 1500L -> 0.006f
                else -> 0.015f
            }
            // Held for two seconds with direction -1, each tick subtracts 0.015, stopping at 0.5.
            val newProgress = (currentProgress + (speed * direction)).coerceIn(min, max)
            callback(newProgress)
        }
    }
    // Runs once after release. It follows the loop with no finally, so cancellation skips it.
    onDone()
}
