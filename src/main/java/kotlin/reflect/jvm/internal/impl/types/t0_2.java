package kotlin.reflect.jvm.internal.impl.types;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import mw.q0_2;

/**
 * Replaces type parameters by type arguments in types. {@link #d} makes the substitutor of a type
 * (each parameter of its constructor goes to the matching argument), {@link #g} applies it.
 */
public final class t0_2 {
    private final Map<Object, Object> substitution;

    private t0_2(Map<Object, Object> substitution) {
        this.substitution = substitution;
    }

    /**
     * The substitutor that maps the parameters of {@code type}'s constructor to its arguments, or
     * null when {@code type} is not a simple type or its arguments do not match its parameters.
     */
    public static t0_2 d(Object type) {
        if (!(type instanceof q0_2)) return null;
        q0_2 simple = (q0_2) type;
        List<Object> parameters = simple.getParameters();
        List<Object> arguments = simple.getArguments();
        if (parameters.size() != arguments.size()) return null;
        Map<Object, Object> map = new HashMap<Object, Object>();
        for (int i = 0; i < parameters.size(); i++) {
            map.put(parameters.get(i), arguments.get(i));
        }
        return new t0_2(map);
    }

    /** {@code type} with every type parameter this substitutor knows replaced by its argument. */
    public Object g(Object type, Variance howThisTypeIsUsed) {
        if (!(type instanceof q0_2)) return type;
        q0_2 simple = (q0_2) type;
        if (substitution.containsKey(simple.getConstructor())) {
            Object replacement = substitution.get(simple.getConstructor());
            if (replacement instanceof q0_2 && simple.isMarkedNullable()) {
                return ((q0_2) replacement).makeNullableAsSpecified(true);
            }
            return replacement;
        }
        if (simple.getArguments().isEmpty()) return simple;
        List<Object> arguments = new ArrayList<Object>();
        for (Object argument : simple.getArguments()) {
            arguments.add(g(argument, howThisTypeIsUsed));
        }
        return simple.replaceArguments(arguments);
    }
}
