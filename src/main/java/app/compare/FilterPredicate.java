/*
 * Tests a value against a filter; kind chooses among five behaviours. Kinds 0 and 2 call a
 * Function1 and kind 1 calls an ActionHandler. Kind 3 checks whether a FileFormat lists a given
 * FormatType. Every other kind matches a file name's extension against a FileFormat's extensions.
 */
package app.compare;

import formats.FileFormat;
import formats.FormatType;

import java.util.Locale;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object filter;

    @Override
    public final boolean test(Object target) {
        switch(kind) {
            case 0: return (Boolean) ((kotlin.jvm.functions.Function1) filter).invoke(target);
            case 1: return (Boolean) ((app.eventpages.ActionHandler) filter).invoke(target);
            case 2: return (Boolean) ((kotlin.jvm.functions.Function1) filter).invoke(target);
            case 3: {
                FormatType targetObj = (FormatType) filter;
                FormatType[] tags = ((FileFormat) target).types();
                // Comparison uses equals, so a format with an empty types array matches nothing.
                for (FormatType candidate : tags) {
                    if (candidate.equals(targetObj)) return true;
                }
                return false;
            }
            default: {
                String fileName = (String) filter;
                String[] suffixes = ((FileFormat) target).extensions();
                // a format without extensions accepts any file name
                if (suffixes == null) return true;
                // Takes the text after the last dot, lower-cased with the English locale, so
                // "Photo.JPG" yields "jpg". A name without a dot returns false. Suffixes are
                // compared exactly, so they must be lower case to match.
                int idx = fileName.lastIndexOf('.');
                if (idx >= 0) {
                    String ext = fileName.substring(idx + 1).toLowerCase(Locale.ENGLISH);
                    for (String s : suffixes) {
                        if (s.equals(ext)) return true;
                    }
                }
                return false;
            }
        }
    }

    public FilterPredicate(int type, Object val) {
        this.kind = type;
        this.filter = val;
    }
}
