package handles

/**
 * Where a selection handle points, in the anchor's coordinates: the packed Offset long
 * (Offset.Unspecified keeps the previous position). The app's copy of foundation's internal
 * OffsetProvider, with a Java-callable result.
 */
fun interface HandleState {
    /**
     * Read during popup positioning, drawing and semantics, and each call may give a new position.
     */
    fun provide(): Long
}
