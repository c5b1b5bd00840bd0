package com.starlightideas.close.api.facade

/**
 * Stand-in for the chat SDK's payment API, which is not served as a library: the app only hands
 * it to its HTTP callbacks, and this stand-in offers no payments (checkout answers unpaid).
 */
interface PaymentApiFacade
