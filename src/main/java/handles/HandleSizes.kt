package handles

/**
 * Size of a text selection handle in dp (foundation's HandleWidth and HandleHeight), as plain
 * floats for the Java callers.
 */
object HandleSizes {
    /**
     * Equal width and height keep the drawn handle circle round.
     */
    @JvmField
    val width: Float = 25f

    @JvmField
    val height: Float = 25f
}
