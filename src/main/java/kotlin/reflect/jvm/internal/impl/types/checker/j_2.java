package kotlin.reflect.jvm.internal.impl.types.checker;

/**
 * The constructor of a captured type whose supertypes come from a computation ({@link #b}) that is
 * set once they are known; null while there is none.
 */
public final class j_2 {
    public xv.a_2 b;

    public j_2(xv.a_2 supertypesComputation) {
        this.b = supertypesComputation;
    }
}
