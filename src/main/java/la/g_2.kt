package la

/**
 * What a fragment navigator keeps for the view lifecycles of its fragments: [g] the pending
 * fragment transactions (pairs of a fragment tag and whether it is popped), and [i] the function
 * that makes the view lifecycle observer of a back stack entry.
 */
class g_2(
    @JvmField val g: List<kotlin.i_2>,
    @JvmField val i: (Any?) -> Any?,
)
