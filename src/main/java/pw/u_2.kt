package pw

import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.name.g_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.t0_2

/**
 * A function declaration: its owner ([a]), annotations, kind ([g]), source, and, once [m1] has set
 * them up, its receivers, type parameters, value parameters ([T]), return type ([g]), modality and
 * visibility.
 */
open class u_2(
    @JvmField val a: Any?,
    override val annotations: nw.f_2,
    private val kind: Any?,
    @JvmField val source: Any?,
) : a00.c_2 {
    /** The extension receiver, or null. */
    @JvmField
    var extensionReceiver: v? = null

    /** The dispatch receiver, or null. */
    @JvmField
    var j: v? = null

    private var contextReceivers: List<v> = emptyList()

    @JvmField
    var typeParameters: List<Any?> = emptyList()

    private var valueParameters: List<Any?>? = null

    /** The return type; set up by [m1]. */
    lateinit var g: mw.q0_2

    @JvmField
    var modality: Modality? = null

    @JvmField
    var visibility: Any? = null

    /** How the function came to be (declared, delegated, synthesized ...). */
    fun g(): Any? = kind

    /** The value parameters, or null before [m1] has set them up. */
    fun T(): List<Any?>? = valueParameters

    /** The context receivers. */
    fun k0(): List<v> = contextReceivers

    /** Sets up the function's signature and returns it. */
    open fun m1(
        extensionReceiver: v?,
        dispatchReceiver: v?,
        contextReceivers: List<v>,
        typeParameters: List<Any?>,
        valueParameters: List<Any?>,
        returnType: Any?,
        modality: Modality?,
        visibility: Any?,
    ): u_2 {
        this.extensionReceiver = extensionReceiver
        this.j = dispatchReceiver
        this.contextReceivers = contextReceivers
        this.typeParameters = typeParameters
        this.valueParameters = valueParameters
        if (returnType != null) this.g = returnType as mw.q0_2
        this.modality = modality
        this.visibility = visibility
        return this
    }

    /** A value parameter: its owner, position, name and type. */
    data class ValueParameter(
        @JvmField val owner: Any?,
        @JvmField val index: Int,
        @JvmField val name: g_2?,
        @JvmField val type: Any?,
    )

    companion object {
        /**
         * Reports that the value numbered [index] (a parameter or result that may not be null) was
         * null.
         */
        @JvmStatic
        fun C0(index: Int) {
            throw IllegalStateException("Value #$index of a function declaration must not be null")
        }

        /**
         * The value parameters [parameters] moved to [owner] with their types substituted by
         * [substitutor]; null when a type cannot be substituted. Parameters that are not
         * [ValueParameter]s are kept as they are. When [changed] is given, its first element records
         * whether any type changed.
         */
        @JvmStatic
        fun l1(
            owner: u_2,
            parameters: List<Any?>,
            substitutor: t0_2,
            dropOriginal: Boolean,
            preserveSource: Boolean,
            changed: BooleanArray?,
        ): List<Any?>? {
            val result = ArrayList<Any?>(parameters.size)
            for (parameter in parameters) {
                if (parameter !is ValueParameter) {
                    result.add(parameter)
                    continue
                }
                val newType = substitutor.g(parameter.type, Variance.IN_VARIANCE) ?: return null
                if (changed != null && changed.isNotEmpty() && newType != parameter.type) changed[0] = true
                result.add(ValueParameter(owner, parameter.index, parameter.name, newType))
            }
            return result
        }
    }
}
