package app.settings

/**
 * Bodies that more than one of MultiLambda's kinds share. Kinds 0 and 1 feed a LiveData/Flow map
 * step whose value goes on unchanged: no first-commit caller of those two kinds is left to shape it
 * further, so the shared body hands its argument on as it is.
 */
object SharedLambdas {
    /** The mapped value: the value itself (null stays null). */
    @JvmStatic
    fun map(value: Any?): Any? = value
}
