package callbacks

/**
 * A callback bound to [host], chosen by [kind]; running it ([invoke]) gives the host back, so
 * the caller can reach the host that the callback was made for.
 */
class HostCallback(@JvmField val kind: Int, @JvmField val host: CallbackHost) : () -> Any? {
    override fun invoke(): Any? = host
}
