package kotlin.reflect.jvm.internal.impl.protobuf;

/**
 * An extension field of a protobuf message (kotlin-reflect's GeneratedMessageLite.GeneratedExtension):
 * {@link #d} describes the field and {@link #a} turns one stored element into its value.
 */
public final class o_2 {
    /** The library's extension. */
    public final GeneratedMessageLite.GeneratedExtension<?, ?> extension;
    /** The field's descriptor. */
    public final Descriptor d;

    public o_2(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        this.extension = extension;
        this.d = new Descriptor(extension.descriptor);
    }

    /** The value of one stored element (an enum number becomes its enum constant). */
    public Object a(Object stored) {
        return extension.singularFromFieldSetType(stored);
    }

    /** The descriptor of an extension field: {@link #c} tells whether the field is repeated. */
    public static final class Descriptor {
        final GeneratedMessageLite.ExtensionDescriptor descriptor;
        /** Whether the field holds a list. */
        public final boolean c;

        Descriptor(GeneratedMessageLite.ExtensionDescriptor descriptor) {
            this.descriptor = descriptor;
            this.c = descriptor.isRepeated();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Descriptor && ((Descriptor) other).descriptor == descriptor;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(descriptor);
        }
    }
}
