package app.event.handler

/** Glide's lifecycle, which a request manager follows. */
typealias ViewModelLifecycle = com.bumptech.glide.manager.Lifecycle
