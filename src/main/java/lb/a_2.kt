package lb

/** A value that a holder keeps (set through a one-argument callback). */
interface a_2
