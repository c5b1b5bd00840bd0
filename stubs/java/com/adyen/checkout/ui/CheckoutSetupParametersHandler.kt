package com.adyen.checkout.ui

/**
 * Stand-in for the checkout SDK's setup-parameters handler (that SDK version is not served by a
 * registry). The app's handler adds nothing to it and no checkout runs here (checkout answers
 * unpaid), so it declares no members.
 */
interface CheckoutSetupParametersHandler
