/*
 * Builds three fixed colour schemes (default, dark and tracx) once, at class load. Each scheme
 * pairs a q0_2 value with a TracxColors that takes 27 positional colour arguments. Palette entries
 * are read by reference from AppColorPalette, but several slots repeat palette literals as copies.
 */
package app.theme;

import androidx.compose.material.q0_2;
import androidx.compose.material.s0_2;

import app.graphics.ColorConstants;
import app.graphics.ColorKt;

public abstract class AppColorSchemes {
   public static final TracxColors defaultColors;
   public static final TracxColors darkColors;
   public static final TracxColors tracxColors;

   static {
      // 4294923824L, 4278216191L and 4294967295L are the same literals as colorB, colorH and
      // colorJ, and 4278787650L matches colorR. They are copies, so palette edits do not reach
      // them.
      q0_2 defaultMaterial = s0_2.c(ColorKt.fromLong(4294923824L), ColorKt.fromLong(4292149248L), ColorKt.fromLong(4278216191L), ColorKt.fromLong(4278216191L),
              ColorKt.fromLong(4294967295L), 0L, ColorKt.fromLong(4278787650L), 0L, 3552);
      // The three TracxColors calls line up by position, so a slot can be compared across schemes.
      // For example, slot 20 is LIGHT_ACCENT here and colorJ in the other two. Inserting an
      // argument shifts every later slot.
      defaultColors = new TracxColors(defaultMaterial, ColorKt.fromLong(4278787650L), ColorKt.fromInt(-1291845632),
              ColorKt.fromLong(4292149248L), ColorKt.fromLong(4278216191L), ColorKt.fromLong(4278190080L),
              ColorKt.fromInt(520093696), ColorKt.fromInt(520093696), ColorKt.fromLong(4294967295L),
              ColorKt.fromLong(4278190080L), ColorConstants.LIGHT_BASE, ColorKt.fromLong(4294111991L),
              ColorKt.fromLong(4294927872L), AppColorPalette.colorH, AppColorPalette.colorR,
              ColorKt.fromLong(4294375416L), AppColorPalette.colorP, AppColorPalette.colorO, AppColorPalette.colorJ,
              ColorConstants.LIGHT_ACCENT, AppColorPalette.colorL, AppColorPalette.colorM, AppColorPalette.colorN,
              AppColorPalette.colorR, AppColorPalette.colorM, AppColorPalette.colorL, ColorKt.fromRgba(9, 30, 66, 31));

      // darkBase fills three slots of the dark material and slot 11 of both the dark and the tracx
      // TracxColors, so the tracx scheme also uses it instead of LIGHT_BASE.
      long darkBase = ColorConstants.DARK_BASE;
      q0_2 darkMaterial = new q0_2(ColorKt.fromLong(4294923824L), ColorKt.fromLong(4290190364L), ColorKt.fromLong(4278216191L),
              ColorKt.fromLong(4278216191L), ColorKt.fromLong(4278190080L), ColorKt.fromLong(4280427042L),
              ColorKt.fromLong(4291782265L), darkBase, darkBase, ColorKt.fromLong(4294967295L),
              ColorKt.fromLong(4294967295L), darkBase, false);
      darkColors = new TracxColors(darkMaterial, ColorKt.fromLong(4292730333L), ColorKt.fromInt(-1275068417),
              ColorKt.fromLong(4290190364L), ColorKt.fromLong(4278216191L), ColorKt.fromLong(4292730333L),
              ColorKt.fromInt(536870911), ColorKt.fromInt(536870911), ColorKt.fromLong(4278190080L),
              ColorKt.fromLong(4294967295L), darkBase, ColorKt.fromLong(4281084974L),
              ColorKt.fromLong(4294927872L), AppColorPalette.colorH, AppColorPalette.colorR,
              ColorKt.fromLong(4294375416L), AppColorPalette.colorP, AppColorPalette.colorO, AppColorPalette.colorJ,
              AppColorPalette.colorJ, AppColorPalette.colorL, AppColorPalette.colorM, AppColorPalette.colorN,
              AppColorPalette.colorR, AppColorPalette.colorM, AppColorPalette.colorL, ColorKt.fromRgba(221, 221, 221, 31));

      // Starts from colorD's literal instead of colorB's, and its fifth and sixth literals equal
      // colorQ and colorP.
      q0_2 tracxMaterial = s0_2.c(ColorKt.fromLong(4294937344L), ColorKt.fromLong(4290405888L), ColorKt.fromLong(4278216191L), ColorKt.fromLong(4278216191L),
              ColorKt.fromLong(4279708493L), ColorKt.fromLong(4280629336L), ColorKt.fromLong(4294967295L), ColorKt.fromLong(4294967295L), 2496);
      // Apart from its material, it differs from darkColors only in slots 2, 4, 6, 9 and 16. Slot
      // 16 reads colorQ where the other two schemes use the literal 4294375416L.
      tracxColors = new TracxColors(tracxMaterial, ColorKt.fromLong(4294967295L), ColorKt.fromInt(-1275068417),
              ColorKt.fromLong(4290405888L), ColorKt.fromLong(4278216191L), ColorKt.fromLong(4294967295L),
              ColorKt.fromInt(536870911), ColorKt.fromInt(536870911), ColorKt.fromLong(4279708493L),
              ColorKt.fromLong(4294967295L), darkBase, ColorKt.fromLong(4281084974L),
              ColorKt.fromLong(4294927872L), AppColorPalette.colorH, AppColorPalette.colorR,
              AppColorPalette.colorQ, AppColorPalette.colorP, AppColorPalette.colorO, AppColorPalette.colorJ,
              AppColorPalette.colorJ, AppColorPalette.colorL, AppColorPalette.colorM, AppColorPalette.colorN,
              AppColorPalette.colorR, AppColorPalette.colorM, AppColorPalette.colorL, ColorKt.fromRgba(221, 221, 221, 31));
   }
}
