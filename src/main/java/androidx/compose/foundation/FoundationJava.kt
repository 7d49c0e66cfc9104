@file:JvmName("FoundationJava")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role

// Java cannot name background-bw27NRU / clickable-XHw0xAI; these take the raw Color long and a boxed Role.

fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)

/**
 * The long is the Color's packed 64 bits. toULong keeps every bit, so an ARGB int widened to long
 * gives a different colour.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** border-xT4_qwU for Java: the width in dp and the raw Color long. */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(androidx.compose.ui.unit.Dp(width), Color(color.toULong()), shape)

/**
 * Every argument is used as given. The mask overload below substitutes the defaults instead.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, role, onClick)

/** As clickable-XHw0xAI$default: bit 0 of [mask] = enabled is default (true), bit 1 = no label, bit 2 = no role. */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel,
        if (mask and 4 != 0) null else role, onClick)

/** Image(bitmap, ...) for Java (Image-5h-nEew is name-mangled); filterQuality: 0 None, 1 Low, 2 Medium, 3 High. */
@Composable
@JvmName("Image")
fun javaImage(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: Int = 1,
) {
    // Any filterQuality other than 0, 2 or 3 gives Low, the same as the default 1. Alpha and
    // colorFilter pass through unchanged.
    Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
        when (filterQuality) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low })
}
