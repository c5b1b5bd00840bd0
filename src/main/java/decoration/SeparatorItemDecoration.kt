package decoration

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Thin lines between the rows of a vertical list. Kind 4 is the shortcut list; the line is the
 * theme's list divider.
 */
class SeparatorItemDecoration(val kind: Int, fragment: Fragment) :
    DividerItemDecoration(fragment.requireContext(), VERTICAL)
