package network

/**
 * The network module of the application component. Its bindings (HTTP clients, REST adapters and
 * API services) are built by the component's provider switch; the module itself keeps no state.
 */
class RetrofitFactory

/** The network module, as the provider switch names it. */
typealias NetworkModule = RetrofitFactory
