/*
 * Asks a container to bring a child's bounds, supplied on demand by childBounds, into view.
 */
package bringintoview;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface BringIntoView {
    Object bringChildIntoView(LayoutCoordinates layoutCoordinates, kotlin.jvm.functions.Function0 childBounds, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
