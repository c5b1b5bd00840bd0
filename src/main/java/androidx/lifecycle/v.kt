package androidx.lifecycle

/** An owner that gives a default ViewModel factory and creation extras. */
typealias v = HasDefaultViewModelProviderFactory
