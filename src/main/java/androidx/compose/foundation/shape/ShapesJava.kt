@file:JvmName("ShapesJava")

package androidx.compose.foundation.shape

import androidx.compose.ui.unit.dp

/** RoundedCornerShape(size: Dp) for Java (the Dp overload is name-mangled); [size] in dp. */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** RoundedCornerShape(topStart = .., topEnd = ..) with square bottom corners; sizes in dp. */
fun roundedTopCornerShape(topStart: Float, topEnd: Float): RoundedCornerShape =
    RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
