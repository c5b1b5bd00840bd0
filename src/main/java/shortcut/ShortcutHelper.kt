package shortcut

import android.content.Context
import androidx.core.content.pm.ShortcutInfoChangeListener
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's dynamic shortcuts (the shortcuts to event pages) and the listeners told when they
 * change.
 */
object ShortcutHelper {

    private val listeners = CopyOnWriteArrayList<ShortcutInfoChangeListener>()

    /** The dynamic shortcuts the app has published. */
    @JvmStatic
    fun getShortcuts(context: Context): List<ShortcutInfoCompat> =
        ShortcutManagerCompat.getDynamicShortcuts(context)

    /** Removes the dynamic shortcuts with [ids] and tells the listeners. */
    @JvmStatic
    fun removeShortcut(context: Context, ids: List<String>) {
        ShortcutManagerCompat.removeDynamicShortcuts(context, ids)
        for (listener in getShortcutInfoChangeListeners(context)) listener.onShortcutRemoved(ids)
    }

    /** Makes sure the shortcut manager is ready before the shortcuts change. */
    @JvmStatic
    fun prepare(context: Context) {
        ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)
    }

    @JvmStatic
    fun addShortcutInfoChangeListener(listener: ShortcutInfoChangeListener) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeShortcutInfoChangeListener(listener: ShortcutInfoChangeListener) {
        listeners.remove(listener)
    }

    /** The listeners told when the app's shortcuts change. */
    @JvmStatic
    fun getShortcutInfoChangeListeners(context: Context): List<ShortcutInfoChangeListener> = listeners.toList()
}
