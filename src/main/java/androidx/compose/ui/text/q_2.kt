package androidx.compose.ui.text

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A view model looked up lazily, on first read, from the store, factory and creation extras that
 * the three producers give (the lifecycle library's ViewModelLazy does the lookup). Used as a
 * property delegate: `val vm: SomeViewModel by q_2(SomeViewModel::class, store, factory, extras)`.
 * The same class also carries a database REST request (fields [b] to [f]), see its second constructor,
 * or the ticket viewer's loader services (see its third).
 */
class q_2 private constructor(
    private val lazy: Lazy<ViewModel>?,
    /** Request form: the query parameters (name to value, in order). */
    @JvmField val b: Any?,
    /** Request form: the values of the Prefer header. */
    @JvmField val c: Any?,
    /** Request form: the database schema (blank for the default one). */
    @JvmField val d: Any?,
    /** Request form: the headers sent with it. */
    @JvmField val e: Any?,
    /** Request form: its HTTP method. */
    @JvmField val f: Any?,
) {
    constructor(
        viewModelClass: KClass<out ViewModel>,
        storeProducer: Function0<*>,
        factoryProducer: Function0<*>,
        extrasProducer: Function0<*>
    ) : this(
        ViewModelLazy(
            viewModelClass,
            { storeProducer.invoke() as ViewModelStore },
            { factoryProducer.invoke() as ViewModelProvider.Factory },
            { extrasProducer.invoke() as CreationExtras }
        ),
        null, null, null, null, null
    )

    /**
     * The request form: a database REST request with its query [parameters], Prefer header
     * values, [schema], [headers] and [method] (the request builder's setup reads them).
     */
    constructor(
        parameters: LinkedHashMap<String, String>,
        prefer: List<String>,
        schema: String,
        headers: io.ktor.http.Headers,
        method: io.ktor.http.HttpMethod,
    ) : this(null, parameters, prefer, schema, headers, method)

    /**
     * The ticket-loader form (the ticket viewer's model): the chat's [userLoader] and the
     * app-user, message, session and user services it reads tickets' owners and messages with,
     * kept in fields [b] to [f] in that order.
     */
    constructor(
        userLoader: users.UserLoader,
        appUserService: Any?,
        messageRepository: Any?,
        sessionService: Any?,
        userRepository: Any?,
    ) : this(null, userLoader, appUserService, messageRepository, sessionService, userRepository)

    /** The view model, created or found on the first call. */
    val value: ViewModel
        get() = checkNotNull(lazy) { "q_2 holds a request, not a view model" }.value

    /** Whether the view model has been looked up yet. */
    fun isInitialized(): Boolean = lazy?.isInitialized() ?: false

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = value as T
}
