package reflectimpl

import app.compare.SwitchProvider
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

/** A property without receiver; [getter] reads it. */
class Property0(@JvmField val property: KProperty0<Any?>) {
    val getter: Property0Accessor by lazy { SwitchProvider(18, this).compute() as Property0Accessor }
}

/** A property read on one receiver; [getter] reads it. */
class Property1(@JvmField val property: KProperty1<Any?, Any?>) {
    val getter: Property1Accessor by lazy { SwitchProvider(19, this).compute() as Property1Accessor }
}

/** An extension property declared in a class, read on two receivers; [getter] reads it. */
class Property2(@JvmField val property: KProperty2<Any?, Any?, Any?>) {
    val getter: Property2Accessor by lazy { SwitchProvider(20, this).compute() as Property2Accessor }
}

/** A mutable property without receiver; [setter] writes it. */
class Property3(@JvmField val property: KMutableProperty0<Any?>) {
    val setter: Property3Accessor by lazy { SwitchProvider(22, this).compute() as Property3Accessor }
}

/** A mutable property on one receiver; [setter] writes it. */
class BuildSplitsContinuation(@JvmField val property: KMutableProperty1<Any?, Any?>) {
    val setter: BuildSplitsAccessor by lazy { SwitchProvider(21, this).compute() as BuildSplitsAccessor }
}

/** The getter of a [Property0]. */
class Property0Accessor(@JvmField val owner: Property0) : () -> Any? {
    override fun invoke(): Any? = owner.property.get()
}

/** The getter of a [Property1]. */
class Property1Accessor(@JvmField val owner: Property1) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = owner.property.get(receiver)
}

/** The getter of a [Property2]. */
class Property2Accessor(@JvmField val owner: Property2) : (Any?, Any?) -> Any? {
    override fun invoke(dispatchReceiver: Any?, extensionReceiver: Any?): Any? =
        owner.property.get(dispatchReceiver, extensionReceiver)
}

/** The setter of a [Property3]. */
class Property3Accessor(@JvmField val owner: Property3) : (Any?) -> Unit {
    override fun invoke(value: Any?) = owner.property.set(value)
}

/** The setter of a [BuildSplitsContinuation]. */
class BuildSplitsAccessor(@JvmField val owner: BuildSplitsContinuation) : (Any?, Any?) -> Unit {
    override fun invoke(receiver: Any?, value: Any?) = owner.property.set(receiver, value)
}
