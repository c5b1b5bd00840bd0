package kotlin;

/**
 * The "no value" result that compiled lambdas return ({@link #a}), standing for Kotlin's Unit
 * where Java code needs a type of its own.
 */
public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
