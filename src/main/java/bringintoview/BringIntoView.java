package bringintoview;

import S0.d0_2;

/**
 * Asks a container to scroll so that a child's bounds become visible.
 */
public interface BringIntoView {
    /**
     * childBounds may return null, and then no scroll is made.
     */
    Object bringChildIntoView(d0_2 layoutCoordinates, kotlin.jvm.functions.Function0 childBounds, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
