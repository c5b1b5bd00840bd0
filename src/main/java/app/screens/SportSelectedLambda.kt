package app.screens

/**
 * The weather sport picker's selection: the picked index taken from [sports] and handed to
 * [onSportSelected].
 */
class SportSelectedLambda(private val sports: List<*>, private val onSportSelected: xv.k_2) : xv.k_2 {
    override fun invoke(index: Any?): Any? {
        onSportSelected(sports[index as Int])
        return Unit
    }
}
