package app.payment

/** The chat shop's view model under the package that the store providers import it from. */
typealias PaymentViewModel = app.ui.payment.PaymentViewModel
