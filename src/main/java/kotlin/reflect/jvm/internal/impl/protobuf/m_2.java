package kotlin.reflect.jvm.internal.impl.protobuf;

import java.lang.reflect.Field;

/**
 * A protobuf message that carries extension fields (kotlin-reflect's
 * GeneratedMessageLite.ExtendableMessage): {@link #k} tells whether an extension is set, {@link #j}
 * reads it, {@link #n} checks that it belongs to this message type and {@link #a} holds the
 * stored extension values.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 {
    private static final Field EXTENSIONS;

    static {
        try {
            EXTENSIONS = GeneratedMessageLite.ExtendableMessage.class.getDeclaredField("extensions");
            EXTENSIONS.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private final GeneratedMessageLite.ExtendableMessage<?> message;
    /** The message's stored extension values. */
    public final Extensions a;

    public m_2(GeneratedMessageLite.ExtendableMessage<?> message) {
        this.message = message;
        try {
            this.a = new Extensions((FieldSet) EXTENSIONS.get(message));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether [extension] is set on the message. */
    public boolean k(o_2 extension) {
        return message.hasExtension((GeneratedMessageLite.GeneratedExtension) extension.extension);
    }

    /** The value of [extension] on the message (its default when unset). */
    public Object j(o_2 extension) {
        return message.getExtension((GeneratedMessageLite.GeneratedExtension) extension.extension);
    }

    /** Throws when [extension] extends another message type. */
    public void n(o_2 extension) {
        if (extension.extension.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    /** The stored extension values of a message: {@link #a} maps a field's descriptor to its stored value. */
    public static final class Extensions {
        /** The stored values by descriptor. */
        public final Fields a;

        Extensions(FieldSet fieldSet) {
            this.a = new Fields(fieldSet);
        }
    }

    /** Stored extension values, looked up by {@link o_2.Descriptor}. */
    public static final class Fields {
        private final FieldSet fieldSet;

        Fields(FieldSet fieldSet) {
            this.fieldSet = fieldSet;
        }

        /** The stored value (a list for repeated fields) of the field [key] describes, or null. */
        public Object get(Object key) {
            if (!(key instanceof o_2.Descriptor)) {
                return null;
            }
            return fieldSet.getField(((o_2.Descriptor) key).descriptor);
        }
    }
}
