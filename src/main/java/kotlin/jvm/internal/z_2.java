/*
 * Gives Kotlin class objects for Java classes through one shared factory. b wraps a Java class in
 * a Ref. The Ref looks up the standard library's KClass once, at construction, and forwards every
 * KClass query to it. Equality and hashing use only the Java class, so a Ref matches any
 * class-based container that stands for the same Class.
 */
package kotlin.jvm.internal;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/**
 * Kotlin's reflection factory ({@link #a}): {@link #b} gives the Kotlin class of a Java class, whose
 * {@link Ref#n} is its simple name. Everything is handed to the standard library's class references.
 */
public class z_2 extends ReflectionFactory {
    /**
     * The factory keeps no state, so one shared instance serves every caller.
     */
    public static final z_2 a = new z_2();

    /** The Kotlin class of {@code jClass}. */
    public final Ref b(Class<?> jClass) {
        // Each call makes a new Ref; Refs for the same class still compare equal and hash alike,
        // so either can serve as a map key.
        return new Ref(jClass);
    }

    /** A Kotlin class; it hands everything to the standard library's reference of the class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class Ref implements KClass<Object>, ClassBasedDeclarationContainer, d_2 {
        // Kept apart from the delegate, so that getJClass, equals and hashCode answer without
        // going through it.
        private final Class<?> jClass;
        private final KClass<Object> delegate;

        public Ref(Class<?> jClass) {
            this.jClass = jClass;
            // Resolved once per Ref, so none of the forwarded queries below looks the class up
            // again.
            this.delegate = (KClass<Object>) Reflection.getOrCreateKotlinClass(jClass);
        }

        /** The simple name of the class. */
        public String n() {
            // Gives the same result as getSimpleName, so it can be null, since KClass declares its
            // simple name as nullable.
            return delegate.getSimpleName();
        }

        @Override public Class<?> getJClass() { return jClass; }
        @Override public String getSimpleName() { return delegate.getSimpleName(); }
        @Override public String getQualifiedName() { return delegate.getQualifiedName(); }
        @Override public Collection<KCallable<?>> getMembers() { return delegate.getMembers(); }
        @Override public Collection<KFunction<Object>> getConstructors() { return delegate.getConstructors(); }
        @Override public Collection<KClass<?>> getNestedClasses() { return delegate.getNestedClasses(); }
        @Override public Object getObjectInstance() { return delegate.getObjectInstance(); }
        @Override public boolean isInstance(Object value) { return delegate.isInstance(value); }
        @Override public List<KTypeParameter> getTypeParameters() { return delegate.getTypeParameters(); }
        @Override public List<KType> getSupertypes() { return delegate.getSupertypes(); }
        // The raw cast only changes the list's declared element type to fit this signature; the
        // list returned is the delegate's own.
        @Override public List<KClass<?>> getSealedSubclasses() { return (List) delegate.getSealedSubclasses(); }
        @Override public KVisibility getVisibility() { return delegate.getVisibility(); }
        @Override public boolean isFinal() { return delegate.isFinal(); }
        @Override public boolean isOpen() { return delegate.isOpen(); }
        @Override public boolean isAbstract() { return delegate.isAbstract(); }
        @Override public boolean isSealed() { return delegate.isSealed(); }
        @Override public boolean isData() { return delegate.isData(); }
        @Override public boolean isInner() { return delegate.isInner(); }
        @Override public boolean isCompanion() { return delegate.isCompanion(); }
        @Override public boolean isFun() { return delegate.isFun(); }
        @Override public boolean isValue() { return delegate.isValue(); }
        @Override public List<Annotation> getAnnotations() { return delegate.getAnnotations(); }

        @Override
        public boolean equals(Object other) {
            // Compared by Class identity, not by delegate, so a Ref equals the library's own class
            // references and any other ClassBasedDeclarationContainer for the same class.
            return other instanceof ClassBasedDeclarationContainer
                    && ((ClassBasedDeclarationContainer) other).getJClass() == jClass;
        }

        @Override
        public int hashCode() {
            // Matches equals, which looks only at jClass.
            return jClass.hashCode();
        }

        @Override
        public String toString() {
            // The text comes from the library's class reference, not from jClass.getName.
            return delegate.toString();
        }
    }
}
