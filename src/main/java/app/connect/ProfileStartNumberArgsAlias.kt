package app.connect

/** The start number sheet's navigation arguments, under the name its fragment reads them by. */
typealias ProfileStartNumberArgs = ProfileStartNumberBottomSheetFragmentArgs
