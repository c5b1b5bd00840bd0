package chartcomponent

/** The line component that draws an axis line, its ticks or its guidelines. */
typealias AxisLine = com.patrykandpatrick.vico.core.common.component.LineComponent
