package org.slf4j.helpers

/** The paging library's page configuration, as compiled code names it (c_2(pageSize)). */
typealias c_2 = androidx.paging.PagingConfig
