package f2

/**
 * The weight modifier of a row or column child (Compose's layout weight element): `k1_2(weight, fill)`
 * gives the child [weight] of the remaining space, filling it when fill is true.
 */
internal typealias k1_2 = androidx.compose.foundation.layout.LayoutWeightElement
