package errors

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bugsnag.android.Bugsnag
import nu.veldezo.shared.data.model.NetworkError

/**
 * Errors from the backend that the user should see. [report] (or [networkErrors]) posts one to
 * [errorEvents], which the main screen shows; each is also sent to the crash reporter, when it
 * runs, as a handled error.
 */
object ErrorReporter {

    /** A stream of errors that any thread may post to. */
    class ErrorStream : MutableLiveData<NetworkError>() {
        /** Posts [error] to the observers (on the main thread). */
        fun m(error: NetworkError) {
            Handler(Looper.getMainLooper()).post { value = error }
        }
    }

    /** Settings of the reporter. */
    class Settings {
        /** Whether errors with a circuit-breaker code open the circuit-breaker screen. */
        @Volatile
        var enabled: Boolean = true
    }

    @JvmStatic
    val reporter: Settings = Settings()

    /** Server error codes that mean the backend is shedding load (too many requests, unavailable). */
    @JvmStatic
    val circuitBreakerErrors: Set<Int> = setOf(429, 503)

    /** Errors posted from anywhere in the app. */
    @JvmStatic
    val networkErrors: ErrorStream = ErrorStream()

    /** The errors to show, in the order they were reported. */
    @JvmStatic
    val errorEvents: LiveData<NetworkError>
        get() = networkErrors

    /** Reports [error]: shows it and records it with the crash reporter. */
    @JvmStatic
    fun report(error: NetworkError) {
        networkErrors.m(error)
        if (Bugsnag.isStarted()) {
            Bugsnag.notify(RuntimeException("Network error ${error.statusCode ?: ""} ${error.code ?: ""}: ${error.message ?: ""}".trim()))
        }
    }
}
