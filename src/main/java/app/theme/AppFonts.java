/*
 * Builds one font family from seven bundled font resources, each paired with a weight, and exposes
 * it for the typography in AppTypographyDefaults.
 */
package app.theme;

import com.google.android.gms.internal.measurement.f4_2;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import app.collections.ArrayUtils;
import app.fonts.FontEntry;
import app.fonts.FontFamilyList;
import app.fonts.Weight;

public abstract class AppFonts {
   public static final FontFamilyList fontFamily;

   static {
      FontEntry[] fonts = new FontEntry[7];
      fonts[0] = f4_2.b(R.font.light, Weight.LIGHT, 12);
      fonts[1] = f4_2.b(R.font.regular, Weight.REGULAR, 12);
      Weight semiBold = Weight.SEMI_BOLD;
      // Semi-bold and bold each appear twice, with different resources and third arguments of 8
      // and 12, so the family holds two entries for each of those weights.
      fonts[2] = f4_2.b(R.font.semibold_italic, semiBold, 8);
      fonts[3] = f4_2.b(R.font.bold_italic, Weight.BOLD, 8);
      fonts[4] = f4_2.b(R.font.extrabold_italic, Weight.EXTRA_BOLD, 8);
      fonts[5] = f4_2.b(R.font.semibold, semiBold, 12);
      fonts[6] = f4_2.b(R.font.bold, Weight.BOLD, 12);
      fontFamily = new FontFamilyList(ArrayUtils.toList(fonts));
   }
}
