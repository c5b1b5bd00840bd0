package u

import androidx.activity.ComponentActivity

/** Base activity of the plain activities (the splash screen): the AndroidX component activity. */
open class i_2 : ComponentActivity()
