package xy

/** kotlinx.coroutines' flow (of any value), as compiled flow operators name it. */
typealias i_2 = kotlinx.coroutines.flow.Flow<Any?>
