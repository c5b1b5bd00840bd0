package app.qrcode

/** What the QR scanner reports a read code to (the same as [u00.ScanQrObserver]). */
typealias ScanQrObserver = u00.ScanQrObserver
