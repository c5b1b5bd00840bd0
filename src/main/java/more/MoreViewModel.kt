package more

/**
 * The QR-code scan view model as the view-model switch names it (provider id 55): the
 * participants repository and the JSON mapper that reads a scanned code. It is
 * [app.scanqr.ScanQrViewModel].
 */
typealias MoreViewModel = app.scanqr.ScanQrViewModel
