/*
 * Maps a numeric status code to a NetworkError that carries a string resource for the message and
 * keeps the original code alongside it.
 */
package app.network;

import com.squareup.moshi.Moshi;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import nu.veldezo.shared.data.model.NetworkError;

public final class NetworkErrors {
    public static final NetworkErrors INSTANCE = new NetworkErrors();
    public static Moshi moshi;

    public static NetworkError fromCode(int code) {
        // Codes -2 and 0 are checked before any HTTP code; 401 and 404 get their own messages, 501
        // to 600 count as server busy, and everything else, including 500, falls to generic.
        // Example: 503 gives server_busy, 500 gives generic.
        int httpcodeNoConnection = code == -2 ? R.string.network_error_timeout
                : code == 0 ? R.string.network_error_no_connection
                : code == 401 ? R.string.network_error_unauthorized
                : code == 404 ? R.string.network_error_not_found
                : 501 <= code && code < 601 ? R.string.network_error_server_busy
                : R.string.network_error_generic;

        return new NetworkError(null, Integer.valueOf(httpcodeNoConnection), null, code);
    }
}
