package messaging

/** The injector of this package's services that the injection component serves (a marker: the component injects through its own members). */
interface ServiceInjector
