package transitions

/** The two sides of a transition: [primary] runs it and [secondary] follows it. */
class TransitionPair(
    val primary: TransitionSide = TransitionSide(),
    val secondary: TransitionSide = TransitionSide(),
)
