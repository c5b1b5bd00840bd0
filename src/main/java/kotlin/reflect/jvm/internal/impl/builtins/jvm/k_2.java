package kotlin.reflect.jvm.internal.impl.builtins.jvm;

/**
 * JVM built-ins whose settings ({@link i_2}) are computed once, on first use: {@link #f} holds the
 * computation until it has run, and is cleared afterwards.
 */
public class k_2 {
    /** The computation of the settings, or null once it has been used. */
    public xv.a_2 f;

    public k_2(xv.a_2 settingsComputation) {
        this.f = settingsComputation;
    }
}
