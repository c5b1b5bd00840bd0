package androidx.compose.ui.text

/**
 * Which text bounds count as inside a selection rectangle ([a]): 0 counts any overlap, any other
 * value only bounds whose centre lies inside the rectangle.
 */
class m0_2(@JvmField val a: Int)
