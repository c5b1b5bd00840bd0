package scanning

/** Follows scanned QR codes (one class for every package that names it). */
typealias ScanQrObserver = app.qrcode.ScanQrObserver
