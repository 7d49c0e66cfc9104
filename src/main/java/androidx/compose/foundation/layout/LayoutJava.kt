/*
 * Lets Java build layout modifiers with dp sizes as plain Floats: each function converts with .dp
 * and delegates to the Compose function of the same name, and each mask variant swaps masked
 * arguments for their defaults before delegating.
 */
@file:JvmName("LayoutJava")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Java cannot name the Dp-taking (name-mangled) padding/size functions; these take plain dp floats.
// The `mask` variants mirror the library's `$default` functions: a set bit means "that argument is default".

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/**
 * Masked axes become 0 dp, e.g. mask 2 with (8, 4) gives padding(8 dp, 0 dp).
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/**
 * Bits 1, 2, 4 and 8 mask start, top, end and bottom; mask 5 zeroes start and end only.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    padding(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * A masked bound becomes Dp.Unspecified, leaving that side unconstrained; mask 1 with max 300
 * yields widthIn(Unspecified, 300 dp).
 */
fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** BoxWithConstraintsScope.maxWidth in dp (its getter is name-mangled for Java). */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
