package ee

/**
 * The mouse selection observer of a text field: `d` is its selection manager, `m` moves the
 * selection to a pointer position (members in E0CaseMembers.kt of the selection package).
 */
typealias u_2 = textfield.TextDragObserver
