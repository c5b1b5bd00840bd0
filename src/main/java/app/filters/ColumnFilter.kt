package app.filters

import io.github.jan.supabase.postgrest.query.filter.FilterOperator

/**
 * A filter on the key column of a table's rows: [operator] applied with [value] (for IN, a list
 * such as "(4,9,12)").
 */
class ColumnFilter(@JvmField val operator: FilterOperator, @JvmField val value: String)
