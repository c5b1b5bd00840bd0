package network

import app.dao.ApiResult
import app.network.dataOrNull as resultData

/** The data of a successful call, or null when it failed (or is still loading). */
fun <T> ApiResult<T>.dataOrNull(): T? = resultData()

/**
 * A profile that a repository already unwrapped from its call (null when the call failed) is its
 * own data: the profile screens read profiles and call results alike.
 */
fun nu.veldezo.event_core.data.model.Profile?.dataOrNull(): nu.veldezo.event_core.data.model.Profile? = this
