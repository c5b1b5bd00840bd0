package com.google.zxing.datamatrix.decoder

import android.os.Bundle
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Two uses share this class:
 * - the core of the dependency container (Koin's core): [b] holds its scopes, [c] its instances and
 *   [d] its logger or other state that is set and cleared;
 * - a query builder of a table of the backend database: [b] the database plugin (Postgrest), [c]
 *   the table's name and [d] its schema;
 * - navigation arguments read when first used (AndroidX Navigation's navArgs): built from the
 *   arguments class and a producer of the arguments bundle, it reads them through the class's
 *   static fromBundle(Bundle) once and keeps them, as a property delegate.
 */
class a_2() {

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    private var navArgsClass: KClass<*>? = null
    private var argumentProducer: (() -> Any)? = null
    private var cachedArgs: Any? = null
    private var cachedBundle: Bundle? = null

    /** The query builder of [table] in [schema] of the backend database [postgrest]. */
    constructor(postgrest: io.github.jan.supabase.postgrest.Postgrest, table: String, schema: String) : this() {
        b = postgrest
        c = table
        d = schema
    }

    /** Navigation arguments of [navArgsClass], read from the bundle that [argumentProducer] gives. */
    constructor(navArgsClass: KClass<*>, argumentProducer: () -> Any) : this() {
        this.navArgsClass = navArgsClass
        this.argumentProducer = argumentProducer
    }

    /** The navigation arguments; read again only when the bundle changes. */
    fun value(): Any {
        val producer = checkNotNull(argumentProducer) { "not a navigation arguments reader" }
        val bundle = producer() as Bundle
        val cached = cachedArgs
        if (cached != null && bundle === cachedBundle) return cached
        val argsClass = checkNotNull(navArgsClass).java
        val fromBundle = argsClass.getMethod("fromBundle", Bundle::class.java)
        val args = checkNotNull(fromBundle.invoke(null, bundle)) { "fromBundle of $argsClass gave null" }
        cachedArgs = args
        cachedBundle = bundle
        return args
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = value() as T

    /** The navigation arguments, as a lazy value gives them ([value]). */
    fun getValue(): Any = value()

    /** The draw context that a drawing transform works on, when this stands for one. */
    @JvmField
    var drawContext: DrawContext? = null

    /** The canvas of [drawContext]. */
    fun u(): Canvas = checkNotNull(drawContext) { "no draw context" }.canvas

    /** The size of [drawContext], packed (width in the upper 32 bits, height in the lower, as float bits). */
    fun y(): Long = checkNotNull(drawContext) { "no draw context" }.size.packedValue

    /** Sets the size of [drawContext] from its packed form. */
    fun M(size: Long) {
        checkNotNull(drawContext) { "no draw context" }.size = Size(size)
    }
}
