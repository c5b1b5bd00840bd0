/*
 * Wraps a KType so that every KType query goes straight to the wrapped type, while d builds the
 * text: a Java class name or the classifier's own text, then any type arguments, then a
 * nullability mark.
 */
package kotlin.jvm.internal;

import java.util.List;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * A Kotlin type seen through {@link KType}, written out by {@link #d}; it hands everything to the
 * type it wraps.
 */
public final class h0_2 implements KType {
    private final KType type;

    public h0_2(KType type) {
        this.type = type;
    }

    /** The type as source text; primitive classes are named by their wrappers when asked. */
    public String d(boolean convertPrimitiveToWrapper) {
        KClassifier classifier = type.getClassifier();
        String text;
        // A classifier backed by a Java class is named by Class.getName, so nested classes keep
        // their '$'; any other classifier falls back to its own text, and a null one becomes
        // "null".
        if (classifier instanceof ClassBasedDeclarationContainer) {
            Class<?> jClass = ((ClassBasedDeclarationContainer) classifier).getJClass();
            if (convertPrimitiveToWrapper && jClass.isPrimitive()) {
                // For int with the flag set, the primitive class goes to its Kotlin class and back
                // to the object type, giving java.lang.Integer; without the flag it stays "int".
                text = kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kotlin.jvm.JvmClassMappingKt.getKotlinClass(jClass)).getName();
            } else {
                text = jClass.getName();
            }
        } else {
            text = String.valueOf(classifier);
        }
        List<KTypeProjection> arguments = type.getArguments();
        // Arguments use each projection's own text, joined by ", " inside angle brackets; an empty
        // list adds nothing.
        if (!arguments.isEmpty()) {
            StringBuilder builder = new StringBuilder(text).append('<');
            for (int i = 0; i < arguments.size(); i++) {
                if (i > 0) builder.append(", ");
                builder.append(arguments.get(i));
            }
            text = builder.append('>').toString();
        }
        // The "?" goes last, after any arguments, so a nullable generic type ends in ">?".
        return type.isMarkedNullable() ? text + "?" : text;
    }

    @Override
    public KClassifier getClassifier() {
        return type.getClassifier();
    }

    @Override
    public List<KTypeProjection> getArguments() {
        return type.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return type.isMarkedNullable();
    }

    @Override
    public List<java.lang.annotation.Annotation> getAnnotations() {
        return type.getAnnotations();
    }

    @Override
    public String toString() {
        // Primitive classes keep their primitive names here, since the flag is false.
        return d(false);
    }
}
