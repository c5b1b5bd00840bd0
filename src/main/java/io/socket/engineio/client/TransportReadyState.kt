package io.socket.engineio.client

/** The states of a realtime transport (engineio.SocketTransport.readyState). */
typealias `Transport$ReadyState` = engineio.TransportState
