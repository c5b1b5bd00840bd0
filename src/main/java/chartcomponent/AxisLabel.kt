package chartcomponent

/** The text component that draws an axis's labels. */
typealias AxisLabel = com.patrykandpatrick.vico.core.common.component.TextComponent
