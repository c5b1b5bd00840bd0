package dialogs

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** An alert dialog for the fragment's screen, built on first use from the fragment's context. */
fun Fragment.lazyAlertDialog(): Lazy<AlertDialog> =
    lazy(LazyThreadSafetyMode.NONE) { MaterialAlertDialogBuilder(requireContext()).create() }
