package qe

import java.util.UUID

/** Factories that dialogs remember: [a] makes a new random dialog id. */
object f_2 {
    @JvmField
    val a: () -> UUID = { UUID.randomUUID() }
}
