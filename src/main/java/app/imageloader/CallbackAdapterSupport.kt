package app.imageloader

import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationBarView
import kotlin.reflect.jvm.internal.impl.name.FqName

/*
 * Members that CallbackAdapter reads under its own names.
 */

/** The adapter's change notifier: the notify calls that the adapter forwards to its observers. */
internal val RecyclerView.Adapter<*>.observable: RecyclerView.Adapter<*>
    get() = this

/** The package of the class id. */
internal val kotlin.reflect.jvm.internal.impl.name.b_2.a: FqName
    get() = classId.packageFqName

/** The listener of reselections of the selected item (null when none is set). */
internal val NavigationBarView.f: NavigationBarView.OnItemReselectedListener?
    get() = listenerField("reselectedListener") as NavigationBarView.OnItemReselectedListener?

/** The listener of item selections (null when none is set). */
internal val NavigationBarView.e: NavigationBarView.OnItemSelectedListener?
    get() = listenerField("selectedListener") as NavigationBarView.OnItemSelectedListener?

/** Whether the listener takes the selection of [item] (true: the item becomes selected). */
internal fun NavigationBarView.OnItemSelectedListener.onItemSelected(item: MenuItem): Boolean =
    onNavigationItemSelected(item)

// The navigation bar keeps its listeners in private fields and offers only setters for them.
private fun NavigationBarView.listenerField(name: String): Any? =
    NavigationBarView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
