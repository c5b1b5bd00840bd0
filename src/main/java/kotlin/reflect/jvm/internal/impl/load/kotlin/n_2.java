package kotlin.reflect.jvm.internal.impl.load.kotlin;

import android.util.Log;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

/**
 * The dependency container's logger (a Koin {@link Logger}) writing to Android's log:
 * {@link #l} tells whether a level is logged, {@link #m} logs at a level, {@link #g} logs
 * information, and {@link #h} logs through the logger of the process.
 */
public class n_2 extends Logger {
    private static final String TAG = "[Koin]";

    /** The logger that {@link #h} writes through. */
    public static volatile n_2 shared = new n_2(Level.INFO);

    public n_2(Level level) {
        super(level);
        shared = this;
    }

    /** A logger at the level whose number (Koin's level ordinal) is {@code level}, or INFO. */
    public n_2(int level) {
        this(level >= 0 && level < Level.values().length ? Level.values()[level] : Level.INFO);
    }

    @Override
    public void display(Level level, String message) {
        switch (level) {
            case DEBUG:
                Log.d(TAG, message);
                break;
            case INFO:
                Log.i(TAG, message);
                break;
            case WARNING:
                Log.w(TAG, message);
                break;
            case ERROR:
                Log.e(TAG, message);
                break;
            default:
                break;
        }
    }

    public final boolean l(Level level) {
        return isAt(level);
    }

    public final void m(Level level, String message) {
        log(level, message);
    }

    public final void g(String message) {
        info(message);
    }

    public static void h(Level level, String message) {
        shared.log(level, message);
    }
}
