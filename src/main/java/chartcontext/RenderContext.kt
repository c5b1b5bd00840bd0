package chartcontext

/** The chart library's drawing context of a cartesian chart, as the chart's label formatters receive it. */
typealias RenderContext = com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
