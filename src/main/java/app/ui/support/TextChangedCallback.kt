package app.ui.support

/**
 * What a filter text field runs on each text change: [MultiCaseLambda] of case 21 (a text
 * option: shows the clear icon while there is text and reports the text for the option) or 22
 * (a picker option: shows the search or clear icon).
 */
typealias TextChangedCallback = MultiCaseLambda
