package logging

/** The trees planted in [Logging]. */
object LogTrees {
    /** How many trees are planted. */
    @JvmStatic
    val treeCount: Int
        get() = Logging.treeArray.size
}
