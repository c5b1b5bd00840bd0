package layouts

import androidx.compose.foundation.layout.Arrangement

/** Row arrangements. */
object Arrangements {
    /** Children packed at the start of the row. */
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start
}
