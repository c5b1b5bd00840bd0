package packets

/** A packet of the realtime connection (engine.io's packet: its type and data). */
typealias Packet = io.socket.engineio.parser.Packet<Any?>
