package app.fields

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The fixed slots of the app's search text fields, as compiled composable functions (composer, changed). */
@Suppress("UNCHECKED_CAST")
object TextFieldSlots {
    private val hint: @Composable () -> Unit = { Text(stringResource(R.string.abc_search_hint)) }

    /** The field's label: the search hint. */
    @JvmField
    val label: Function2<Composer, Int, Unit> = hint as Function2<Composer, Int, Unit>

    /** The text shown in the empty field: the search hint. */
    @JvmField
    val placeholder: Function2<Composer, Int, Unit> = hint as Function2<Composer, Int, Unit>
}
