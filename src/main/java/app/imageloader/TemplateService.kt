package app.imageloader

/**
 * Fills the templates in the chat's condition strings: each `{{name}}` whose [values] entry
 * exists is replaced by that entry's text for the given time (in epoch milliseconds); any other
 * text, and a template with no entry, stays as it is.
 */
class TemplateService(
    private val values: Map<String, (Long) -> String> = emptyMap(),
) {
    companion object {
        private val TEMPLATE = Regex("\\{\\{\\s*([A-Za-z0-9_.-]+)\\s*\\}\\}")

        /** [value] with its templates filled at [currentTimeMillis]; null stays null. */
        @JvmStatic
        fun applyTemplate(service: TemplateService, value: String?, currentTimeMillis: Long): String? =
            value?.replace(TEMPLATE) { match ->
                service.values[match.groupValues[1]]?.invoke(currentTimeMillis) ?: match.value
            }
    }
}
