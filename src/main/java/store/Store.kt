package store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/** View model stores kept apart from any one screen. */
object Store {
    /**
     * Keeps one view model store per key (for example per navigation graph), so that view models
     * scoped to it outlive single screens. All stores are cleared with this view model.
     */
    class StoreViewModel : ViewModel() {
        private val stores = mutableMapOf<String, ViewModelStore>()

        /** The store of [key], made on first use. */
        fun storeFor(key: String): ViewModelStore = stores.getOrPut(key) { ViewModelStore() }

        /** Clears and drops the store of [key], if there is one. */
        fun clear(key: String) {
            stores.remove(key)?.clear()
        }

        override fun onCleared() {
            stores.values.forEach { it.clear() }
            stores.clear()
        }
    }
}
