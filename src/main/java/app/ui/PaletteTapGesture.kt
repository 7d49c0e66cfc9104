package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A tap on the palette preview (PalettePreviewContent). The picture [image] is shown fitted into
 * [width] x [height] at [scale] pixels per image pixel, then zoomed by [zoom] about the centre and
 * moved by [offset]. In the original view ([showOriginal]) the tapped colour becomes the colour of
 * the selected palette entry and the preview comes back; otherwise the palette entry the tapped
 * pixel belongs to is selected.
 */
class PaletteTapGesture(
    private val width: Float,
    private val image: ArgbImage,
    private val scale: Float,
    private val height: Float,
    private val offset: MutableState<Offset>,
    private val zoom: MutableState<Float>,
    private val showOriginal: MutableState<Boolean>,
    private val palette: MutableState<Palette?>,
    private val selectedIndex: MutableState<Int>,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures { tap ->
            val current = palette.value ?: return@detectTapGestures
            val centre = Offset(width / 2f, height / 2f)
            // Undoes the offset, then the zoom about the centre: a tap at centre + offset maps
            // back to the centre at any zoom.
            val unzoomed = (tap - centre - offset.value) / zoom.value + centre
            // Example: an image 1000 wide at scale 0.5 in a box 600 wide gives left = (600 - 500)
            // / 2 = 50.
            val left = (width - image.width * scale) / 2f
            val top = (height - image.height * scale) / 2f
            // toInt truncates toward zero, so a tap up to one image pixel left of or above the
            // picture still lands on column or row 0.
            val x = ((unzoomed.x - left) / scale).toInt()
            val y = ((unzoomed.y - top) / scale).toInt()
            if (x !in 0 until image.width || y !in 0 until image.height) return@detectTapGestures
            val pixel = image.pixels[y * image.width + x]
            if (showOriginal.value) {
                val index = selectedIndex.value
                if (index in current.after.indices) {
                    val after = ArrayList<Any?>(current.after)
                    // The picked colour is made opaque before it replaces the entry.
                    after[index] = pixel or 0xFF000000.toInt()
                    palette.value = Palette.copy(current, after, null, false, 13)
                    showOriginal.value = false
                }
            } else {
                // The pixel is wrapped as a 1 x 1 image so the tap uses the same nearestIndexes
                // lookup as whole images.
                val index = current.nearestIndexes(ArgbImage(1, 1, intArrayOf(pixel)))[0]
                if (index >= 0) selectedIndex.value = index
            }
        }
    }
}
