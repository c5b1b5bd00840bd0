package ut

/** What Ktor's Send hook hands its handler: the way to send a request on. */
typealias h_2 = io.ktor.client.plugins.api.Send.Sender
