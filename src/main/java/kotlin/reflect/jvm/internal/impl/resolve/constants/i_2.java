package kotlin.reflect.jvm.internal.impl.resolve.constants;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.g_2;

/**
 * An enum entry as a constant value: the enum class {@link #enumClassId} and the entry
 * {@link #enumEntryName} (kotlin-reflect's {@link EnumValue}, built from the code's name wrappers).
 */
public final class i_2 {
    public final b_2 enumClassId;
    public final g_2 enumEntryName;

    public i_2(b_2 enumClassId, g_2 enumEntryName) {
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }

    /** The library's form of this value. */
    public EnumValue value() {
        return new EnumValue(enumClassId.classId, enumEntryName.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).enumClassId.equals(enumClassId)
                && ((i_2) other).enumEntryName.equals(enumEntryName);
    }

    @Override
    public int hashCode() {
        return 31 * enumClassId.hashCode() + enumEntryName.hashCode();
    }

    @Override
    public String toString() {
        return enumClassId.classId.getShortClassName() + "." + enumEntryName.b();
    }
}
