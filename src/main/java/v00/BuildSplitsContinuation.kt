package v00

/** The race picker's view binding (res/layout/fragment_race_list_bottom_sheet.xml; one class for every name). */
typealias BuildSplitsContinuation = databinding.FragmentRaceListBottomSheetBinding
