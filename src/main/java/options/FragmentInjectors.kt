package options

/** The injector of this package's screens that the injection component serves (a marker: the component injects through its own members). */
interface FragmentInjector
