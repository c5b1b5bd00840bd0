package components

/** A component that holds two values; [ValueBundle] takes them together. */
interface ValueComponent {
    val firstValue: Any?
    val secondValue: Any?
}
