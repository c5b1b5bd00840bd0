package app.databinding

/** The view binding of res/layout/scan_qr.xml, under the name the binding factory uses. */
typealias ScanQrBinding = v00.ScanQrBinding
