package app.diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diffing for the list adapters whose rows are data items, strings (fixed rows such as
 * "load_next") or both. Two rows are the same item when they are equal or carry the same id
 * (a public getId() of the same class); their contents are the same when they are equal.
 *
 * [kind] names the adapter the callback serves; the rule is the same for all of them.
 */
class ItemDiffCallback(val kind: Int = 0) : ya.b_2() {

    override fun d(oldItem: Any, newItem: Any): Boolean {
        if (oldItem == newItem) return true
        if (oldItem.javaClass != newItem.javaClass) return false
        val oldId = idOf(oldItem) ?: return false
        return oldId == idOf(newItem)
    }

    @SuppressLint("DiffUtilEquals")
    override fun b(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    private fun idOf(item: Any): Any? {
        if (item is CharSequence || item is Number) return null
        return try {
            item.javaClass.getMethod("getId").invoke(item)
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}
