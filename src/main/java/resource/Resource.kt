package resource

import status.Status

/** A loaded value as observers receive it: how the load went ([status]) and what it gave ([data]). */
data class Resource<out T>(
    val status: Status,
    val data: T?,
)
