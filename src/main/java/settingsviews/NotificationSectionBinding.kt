package settingsviews

/** A settings row with a switch (kind 8 of the shared binding [databinding.ContentBinding]). */
typealias SwitchRowBinding = databinding.ContentBinding

/**
 * The notification settings section (kind 9 of the shared binding [databinding.ContentBinding]):
 * generalRow, liveTrackingRow and the root LinearLayout.
 */
typealias NotificationSectionBinding = databinding.ContentBinding
