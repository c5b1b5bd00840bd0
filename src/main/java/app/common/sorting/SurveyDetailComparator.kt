package app.common.sorting

import app.survey.SurveyOption

/**
 * The order of a survey's answers, [kind] picking the rule. Kind 21: by their place in the list,
 * answers at the same place by their text.
 */
class SurveyDetailComparator(val kind: Int) : Comparator<SurveyOption> {
    override fun compare(first: SurveyOption, second: SurveyOption): Int = when (kind) {
        21 -> compareValuesBy(first, second, SurveyOption::position, SurveyOption::text)
        else -> throw IllegalStateException("No survey answer order of kind $kind")
    }
}
