package kotlin.reflect.jvm.internal.impl.builtins.jvm;

/**
 * The settings a JVM built-ins instance is set up with: the module that owns the built-ins
 * ({@link #a}) and whether additional built-in members are supported ({@link #b}).
 */
public final class i_2 {
    public final Object a;
    public final boolean b;

    public i_2(Object ownerModule, boolean additionalBuiltInsSupported) {
        this.a = ownerModule;
        this.b = additionalBuiltInsSupported;
    }

    @Override
    public String toString() {
        return "JvmBuiltIns.Settings(ownerModule=" + a + ", additionalBuiltInsSupported=" + b + ")";
    }
}
