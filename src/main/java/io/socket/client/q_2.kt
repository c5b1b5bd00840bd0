package io.socket.client

/** The socket.io client socket, under the name the chat's channel holder uses. */
typealias q_2 = Socket
