package fs

/** The filter button row's binding: the shared binding [app.databinding.ItemZenmeVexBinding]. */
typealias ItemZenmeVexBinding = app.databinding.ItemZenmeVexBinding
