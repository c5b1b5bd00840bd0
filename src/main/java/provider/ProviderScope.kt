package provider

/** The extra values a chart layer reads while it is drawn (Vico's ExtraStore). */
typealias ProviderScope = com.patrykandpatrick.vico.core.common.data.ExtraStore
