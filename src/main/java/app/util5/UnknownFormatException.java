/*
 * Each get() call produces a new IllegalArgumentException naming the unknown value. The class
 * supplies the exception instead of being one.
 */
package app.util5;

import java.util.function.Supplier;

import format.DataFormat;
import navigation.NavArgsHelper;

// Supplies the exception for an unknown format (kind 0) or an unknown extension.
public final class UnknownFormatException implements Supplier {
    public final int kind;
    public final Object value;
    public UnknownFormatException(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        // Kind 0 casts value to DataFormat and any other kind casts it to String, so a value of
        // the wrong type throws ClassCastException here.
        switch(this.kind) {
            case 0:
                DataFormat it = (DataFormat)this.value;
                return (Object)(new IllegalArgumentException("Unknown Format: " +it));
            default:
                String e = (String)this.value;
                return (Object)(new IllegalArgumentException(NavArgsHelper.concat("Unknown Extension: ", e)));
        }
    }
}
