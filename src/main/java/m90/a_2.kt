package m90

import org.koin.core.instance.FactoryInstanceFactory

/** Koin's instance factory that makes a new instance on every request. */
typealias a_2 = FactoryInstanceFactory<Any>

