package kotlin;

/**
 * A function value as compiled callers pass it into kind-numbered lambdas: Kotlin's Function
 * marker under the name those callers declare.
 */
public interface d_2<R> extends Function<R> {
}
