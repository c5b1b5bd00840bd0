/*
 * Holds a labelled value whose type code decides how toString prints it after a label prefix.
 */
package app.text;

import navigation.NavArgsHelper;
import app.strings.TextUtils2;
import app.ui.ArgsToStringBuilder;

public final class ValueEntry {
    public String label;
    public int type;
    public int intValue;
    public float floatValue;

    public static String formatArgb(int color) {
        // Integer.toHexString drops leading zeros, so the value is padded to eight digits. For
        // example, 0xFF gives "ff", which is padded to "000000ff" and returned as "#000000ff".
        // Negative ints already produce eight digits.
        String hex = "00000000" + Integer.toHexString(color);
        hex = hex.substring(hex.length() - 8);
        return  "#" + hex;
    }

    @Override
    public final String toString() {
        String prefix = ArgsToStringBuilder.build(new StringBuilder(), label, ':');
        // Codes 900 to 902 print the int, the float or the int as an eight-digit hex colour. Code
        // 903 concatenates null, and any other code appends "????".
        switch (type) {
            case 900:
                return NavArgsHelper.builder(prefix).append(intValue).toString();
            case 901:
                return NavArgsHelper.builder(prefix).append(floatValue).toString();
            case 902:
                return NavArgsHelper.builder(prefix).append(formatArgb(intValue)).toString();
            case 903:
                return TextUtils2.concat(prefix, null);
            default:
                return TextUtils2.concat(prefix, "????");
        }
    }
}
