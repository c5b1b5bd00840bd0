// Stand-in for the chat SDK's condition model (the SDK is not served as a library): a condition
// compares a left and a right value with an operator; a value is a string, a boolean, an integer
// or a nested condition. JSON tells the value kinds apart by their "type" label (see
// app.imageloader.ConditionTemplateResolver.createConditionAdapter).
package com.starlightideas.close.model.condition

/** A comparison of [left] and [right] with [operator]. */
class Condition(
    var left: ConditionValue? = null,
    var operator: ComparisonOperator? = null,
    var right: ConditionValue? = null,
)

/** One side of a [Condition]. */
abstract class ConditionValue

/** A string value; templates in it are resolved before the condition is evaluated. */
class StringConditionValue(var value: String? = null) : ConditionValue()

/** A boolean value. */
class BooleanConditionValue(var value: Boolean = false) : ConditionValue()

/** An integer value. */
class IntegerConditionValue(var value: Long = 0L) : ConditionValue()

/** A nested condition used as a value. */
class ConditionProxy(var value: Condition) : ConditionValue()

/** The operator of a [Condition], as its JSON text names it. */
data class ComparisonOperator(val symbol: String)
