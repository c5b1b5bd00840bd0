package m90

import org.koin.core.instance.SingleInstanceFactory

/** Koin's instance factory that makes one instance and hands it out on every request. */
typealias c_2 = SingleInstanceFactory<Any>

