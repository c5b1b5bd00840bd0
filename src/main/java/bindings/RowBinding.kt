package bindings

/**
 * View binding of a settings row with a switch (icon, title, switch and the addition next to it);
 * the same class as [rows.ContentBinding], which ProfileSetupNotificationsFragment.bindToggleRow
 * fills.
 */
typealias RowBinding = rows.ContentBinding
