package androidx.camera.core.impl.utils.executor

import android.content.Context
import kotlinx.serialization.serializerOrNull
import android.view.View
import com.google.android.material.color.MaterialColors

/** Theme color look-ups, handed to Material's [MaterialColors]. */
object h_2 {

    /** The color of theme attribute [attr] as seen from [view]; throws when the theme lacks it. */
    @JvmStatic
    fun v(attr: Int, view: View): Int = MaterialColors.getColor(view, attr)

    /** The color of theme attribute [attr] in [context], or [default] when the theme lacks it. */
    @JvmStatic
    fun w(context: Context, attr: Int, default: Int): Int = MaterialColors.getColor(context, attr, default)

    /** An empty persistent map (kotlinx.collections.immutable), to build immutable maps from. */
    @JvmStatic
    fun <K, V> s(): kotlinx.collections.immutable.PersistentMap<K, V> = kotlinx.collections.immutable.persistentMapOf()

    /** The serializer of [kClass] (kotlinx.serialization), or null when it has none. */
    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun X(kClass: kotlin.reflect.KClass<*>): kotlinx.serialization.KSerializer<*>? =
        @Suppress("UNCHECKED_CAST")
        (kClass as kotlin.reflect.KClass<Any>).serializerOrNull()
}
