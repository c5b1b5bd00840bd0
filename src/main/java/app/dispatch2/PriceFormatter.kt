/*
 * Turns a price held in a currency's minor units into a currency string, or null when the price is
 * missing or the currency code is blank or unknown.
 */
package app.dispatch2

import app.text.StringChecks
import com.starlightideas.close.utils.LogForCrashlyticsException
import java.text.NumberFormat
import java.util.Currency

object PriceFormatter {

    val CURRENCY_SYMBOLS: Map<String, String> = mapOf(
        Pair("USD", "$"),
        Pair("EUR", "€"),
    )

    fun formatPrice(price: Int?, currencyCode: String?): String? {
        if (price == null || !StringChecks.hasText(currencyCode)) {
            return null
        }
        // The formatter uses the device's default locale for grouping, decimal sign and symbol
        // placement.
        val formatter = NumberFormat.getCurrencyInstance()
        return try {
            val currency = Currency.getInstance(currencyCode)
            formatter.currency = currency
            val fractionDigits = currency.defaultFractionDigits
            formatter.minimumFractionDigits = fractionDigits
            formatter.maximumFractionDigits = fractionDigits
            // The price is divided by 10 to the power of the fraction digits. 1999 in USD (2
            // digits) gives 19.99, while 1999 in JPY (0 digits) stays 1999.
            val amount = price.toDouble() / Math.pow(10.0, currency.defaultFractionDigits.toDouble())
            var formatted = formatter.format(amount)
            // Replace a three-letter code shown as symbol with its sign
            if (currency.symbol.length == 3) {
                // Only codes listed in CURRENCY_SYMBOLS are swapped, so "USD19.99" becomes
                // "$19.99"; other three-letter codes stay as they are.
                val replacement = CURRENCY_SYMBOLS[currency.symbol]
                if (replacement != null) {
                    formatted = formatted.replace(currency.symbol, replacement, false)
                }
            }
            formatted
        } catch (e: IllegalArgumentException) {
            LogForCrashlyticsException("Failed to format the price", e)
            TestEnvironment.DEFAULT_CODE
            null
        }
    }
}
