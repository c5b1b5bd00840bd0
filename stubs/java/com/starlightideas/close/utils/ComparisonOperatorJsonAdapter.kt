package com.starlightideas.close.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.starlightideas.close.model.condition.ComparisonOperator

/**
 * Stand-in for the chat SDK's JSON adapter of a condition's comparison operator (the SDK is not
 * served as a library): the operator is written as its text and read back from it.
 */
class ComparisonOperatorJsonAdapter {
    @ToJson
    fun toJson(operator: ComparisonOperator): String = operator.symbol

    @FromJson
    fun fromJson(symbol: String): ComparisonOperator = ComparisonOperator(symbol)
}
