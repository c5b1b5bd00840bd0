package kotlin.reflect.jvm.internal.impl.types.checker;

import app.types.TypeNode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.reflect.jvm.internal.impl.name.g_2;

/**
 * Refines types seen from one module: a classifier that the module declares under another type
 * ({@link #substitutions}, by name) is replaced by that type, at any depth of the type's arguments;
 * the nullability of the original stays. With no substitutions every type stays as it is.
 */
public final class e_2 {
    private final Map<g_2, TypeNode> substitutions;

    public e_2(Map<g_2, TypeNode> substitutions) {
        this.substitutions = substitutions;
    }

    public e_2() {
        this(Collections.emptyMap());
    }

    /** The refined form of {@code type}. */
    public TypeNode a(TypeNode type) {
        TypeNode replaced = substitutions.get(type.getName());
        if (replaced != null) {
            return new TypeNode(replaced.getName(), replaced.getArguments(), replaced.getNullable() || type.getNullable());
        }
        List<TypeNode> arguments = new ArrayList<>(type.getArguments().size());
        boolean changed = false;
        for (TypeNode argument : type.getArguments()) {
            TypeNode refined = a(argument);
            changed |= refined != argument;
            arguments.add(refined);
        }
        return changed ? new TypeNode(type.getName(), arguments, type.getNullable()) : type;
    }
}
