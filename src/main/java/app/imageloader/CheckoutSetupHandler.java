/*
 * Implements the checkout library's setup-parameters handler interface with an empty body.
 */
package app.imageloader;

import com.adyen.checkout.ui.CheckoutSetupParametersHandler;

public final class CheckoutSetupHandler implements CheckoutSetupParametersHandler {
}
