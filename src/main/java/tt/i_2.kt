package tt

/**
 * A body to send: [a] tells what [d] is; 0 a ready Ktor byte channel, any other value an
 * InputStream to be read into a channel when the body is written.
 */
class i_2(@JvmField val a: Int, @JvmField val d: Any)
