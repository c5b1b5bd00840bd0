/*
 * Rewrites the string values of a condition tree in place by running each one through the template
 * service. The tree is walked depth-first, left side then right, by following ConditionProxy
 * values; boolean and integer values are left alone. The companion builds the JSON adapter that
 * reads such trees, with ConditionValue subtypes chosen by a "type" label.
 */
package app.imageloader

import com.starlightideas.close.model.condition.BooleanConditionValue
import com.starlightideas.close.model.condition.Condition
import com.starlightideas.close.model.condition.ConditionProxy
import com.starlightideas.close.model.condition.ConditionValue
import com.starlightideas.close.model.condition.IntegerConditionValue
import com.starlightideas.close.model.condition.StringConditionValue
import com.starlightideas.close.utils.ComparisonOperatorJsonAdapter
import json.JsonMapper
import json.JsonMapperBuilder
import json.TypeAdapter
import jsonadapters.PolymorphicAdapterFactory
import java.util.ArrayList
import java.util.Collections

class ConditionTemplateResolver(
    val templateService: TemplateService,
) {
    /**
     * Changes the condition in place and returns nothing. A second call on the same tree passes
     * the already-rewritten strings to applyTemplate again, and the same currentTimeMillis is used
     * at every depth.
     */
    fun resolveConditionTemplates(condition: Condition, currentTimeMillis: Long) {
        if (condition.left is ConditionProxy) {
            resolveConditionTemplates((condition.left as ConditionProxy).value, currentTimeMillis)
        } else if (condition.left is StringConditionValue) {
            (condition.left as StringConditionValue).value = TemplateService.applyTemplate(templateService, (condition.left as StringConditionValue).value, currentTimeMillis)
        }
        if (condition.right is ConditionProxy) {
            resolveConditionTemplates((condition.right as ConditionProxy).value, currentTimeMillis)
        } else if (condition.right is StringConditionValue) {
            (condition.right as StringConditionValue).value = TemplateService.applyTemplate(templateService, (condition.right as StringConditionValue).value, currentTimeMillis)
        }
    }

    companion object {
        @JvmStatic
        fun createConditionAdapter(): TypeAdapter {
            val builder = JsonMapperBuilder()
            val noLabels: List<String> = Collections.emptyList()
            if (noLabels.contains("STRING")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            // Labels and subtypes are parallel lists, so the label and class at the same index
            // belong together: "STRING" pairs with StringConditionValue.
            val labels = ArrayList<String>(noLabels)
            labels.add("STRING")
            val subtypes = ArrayList<Any>(noLabels)
            subtypes.add(StringConditionValue::class.java)
            // The factory is keyed on the "type" property of ConditionValue. BOOL, INT and
            // CONDITION are added to the STRING entry, so four labels are known in all.
            builder.addFactory(
                PolymorphicAdapterFactory(ConditionValue::class.java, "type", labels, subtypes, null)
                    .withSubtype(BooleanConditionValue::class.java, "BOOL")
                    .withSubtype(IntegerConditionValue::class.java, "INT")
                    .withSubtype(ConditionProxy::class.java, "CONDITION")
            )
            // The operator adapter is registered next to the factory so that the same mapper can
            // also read comparison operators.
            builder.addAdapter(ComparisonOperatorJsonAdapter())
            return JsonMapper(builder).adapter(Condition::class.java)
        }
    }
}
