package inflation

/** The list rows' layout inflation ([Inflation]) under the name the timeline's adapters use. */
typealias Inflater = Inflation
