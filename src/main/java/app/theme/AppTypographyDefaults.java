/*
 * Defines the app's default text-style key and its typography, which is ten text styles in
 * AppFonts' family handed in order to TracxTypography. Each style takes two e_2.s values. Two
 * styles add bold weight, and two use a letter spacing made by negating e_2.r(0.02).
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

import com.bumptech.glide.e_2;

import app.dao.LocalValueKey;
import app.defaults.LocalDefaults;
import app.density.TextSize;
import app.fonts.FontFamilyList;
import app.fonts.TextStyles;
import app.fonts.Weight;

public abstract class AppTypographyDefaults {
   public static final LocalValueKey defaultTextStyle;
   public static final TracxTypography appTypography;

   static {
      LocalDefaults defaults = new LocalDefaults(20);
      defaultTextStyle = new LocalValueKey(defaults);
      FontFamilyList fontFamily = AppFonts.fontFamily;
      // For every style the second e_2.s argument is at least the first; for example, 60 and 72,
      // or 34 and 38.
      long size60 = e_2.s(60);
      long height60 = e_2.s(72);
      TextStyle style60 = TextStyles.of(0L, size60, null, fontFamily, 0L, 0, height60, 16646109);
      long size36 = e_2.s(36);
      long height36 = e_2.s(36);
      long spacing = e_2.r(0.02);
      e_2.e(spacing);
      // negated letter spacing keeps the unit bits of the original value
      long negativeSpacing = e_2.v(-TextSize.valueOf(spacing), spacing & 0xff00000000L);
      TextStyle style36 = TextStyles.of(0L, size36, null, fontFamily, negativeSpacing, 0, height36, 16645981);
      long size34 = e_2.s(34);
      long height34 = e_2.s(38);
      long boldSpacing = e_2.r(0.02);
      e_2.e(boldSpacing);
      // The bold style repeats the spacing computation instead of reusing negativeSpacing. The
      // mask keeps only bits 32 to 39, so 0x1_00001234 becomes 0x1_00000000.
      long negativeBoldSpacing = e_2.v(-TextSize.valueOf(boldSpacing), boldSpacing & 0xff00000000L);
      Weight bold = Weight.BOLD;
      TextStyle style34 = TextStyles.of(0L, size34, bold, fontFamily, negativeBoldSpacing, 0, height34, 16645977);
      long size24 = e_2.s(24);
      long height24 = e_2.s(24);
      TextStyle style24 = TextStyles.of(0L, size24, bold, fontFamily, 0L, 0, height24, 16646105);
      long size20 = e_2.s(20);
      long height20 = e_2.s(26);
      TextStyle style20 = TextStyles.of(0L, size20, null, fontFamily, 0L, 0, height20, 16646109);
      long size18 = e_2.s(18);
      long height18 = e_2.s(24);
      TextStyle style18 = TextStyles.of(0L, size18, null, fontFamily, 0L, 0, height18, 16646109);
      long size16 = e_2.s(16);
      long height16 = e_2.s(24);
      TextStyle style16 = TextStyles.of(0L, size16, null, fontFamily, 0L, 0, height16, 16646109);
      long size14 = e_2.s(14);
      long height14 = e_2.s(20);
      TextStyle style14 = TextStyles.of(0L, size14, null, fontFamily, 0L, 0, height14, 16646109);
      long size12 = e_2.s(12);
      long height12 = e_2.s(16);
      TextStyle style12 = TextStyles.of(0L, size12, null, fontFamily, 0L, 0, height12, 16646109);
      long size6 = e_2.s(6);
      long height6 = e_2.s(12);
      TextStyle style6 = TextStyles.of(0L, size6, null, fontFamily, 0L, 0, height6, 16646109);
      // The styles are passed in descending order of their first e_2.s value, from 60 down to 6.
      // Swapping two variables here silently reassigns their roles.
      appTypography = new TracxTypography(style60, style36, style34, style24, style20, style18, style16, style14, style12, style6);
   }
}
