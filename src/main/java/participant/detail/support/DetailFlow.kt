package participant.detail.support

import kotlinx.coroutines.flow.Flow

/** A flow of the participant detail's values. */
typealias DetailFlow = Flow<Any?>
