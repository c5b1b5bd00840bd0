package app.actions

/** Paging's paging data (a stream of page events plus the receivers of UI and load hints). */
typealias o1_2 = androidx.paging.PagingData<Any>
