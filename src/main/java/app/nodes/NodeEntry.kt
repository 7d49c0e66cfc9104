package app.nodes

/** An entry that an ImageUtils implementation accepts and resolves. */
interface NodeEntry
