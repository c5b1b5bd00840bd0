package za

/** An input that a [x_2] handler takes. */
interface b_2
