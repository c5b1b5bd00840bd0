package decoration

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Thin lines between the rows of a vertical list. Kind 3 is the ranking filter list, kind 4 the
 * shortcut list; the line is the theme's list divider.
 */
class SeparatorItemDecoration(val kind: Int, fragment: Fragment) :
    DividerItemDecoration(fragment.requireContext(), VERTICAL)
