package mt

/**
 * A bucket of the storage service: its id [a] and the address [b] of the service, which makes the
 * URLs of the bucket's objects.
 */
class b_2(@JvmField val a: String, @JvmField val b: Host) {

    /** The address of the storage service, [baseUrl] ending in its API path. */
    class Host(@JvmField val baseUrl: String) {
        /** The URL of [path] under the service's address. */
        fun b(path: String): String = baseUrl.trimEnd('/') + "/" + path.trimStart('/')
    }
}
