/*
 * Builds the app's fixed colour palette once, when the class is first loaded, by converting
 * literal longs with ColorKt.fromLong into colorA to colorR and two role aliases. AppColorSchemes
 * passes many of these constants straight into its three schemes, so changing an entry here
 * changes every scheme slot that reads it. Some scheme slots repeat a palette literal instead of
 * reading the constant, and those slots do not follow edits made here.
 */
package app.theme;

import app.graphics.ColorConstants;
import app.graphics.ColorKt;

public abstract class AppColorPalette {
   public static final long colorA;
   public static final long colorB;
   public static final long colorC;
   public static final long colorD;
   public static final long colorE;
   public static final long colorF;
   public static final long colorG;
   public static final long colorH;
   public static final long colorI;
   public static final long colorJ;
   public static final long colorK;
   public static final long colorL;
   public static final long colorM;
   public static final long colorN;
   public static final long colorO;
   public static final long colorP;
   public static final long colorQ;
   public static final long colorR;
   // The fill of the tracking chart's bars: the scheme's primary colour (colorH).
   public static final long chartColor;
   // The background of the compare screens' chart cards: the light neutral surface (colorK).
   public static final long sampleCardColor;

   static {
      colorA = ColorKt.fromLong(4294962150L);
      // colorB's literal is also written directly as the first material colour of the default and
      // dark schemes in AppColorSchemes, so editing colorB does not change those slots.
      colorB = ColorKt.fromLong(4294923824L);
      colorC = ColorKt.fromLong(4294945536L);
      colorD = ColorKt.fromLong(4294937344L);
      colorE = ColorKt.fromLong(4293131503L);
      colorF = ColorKt.fromLong(4281774974L);
      colorG = ColorKt.fromLong(4283210495L);
      // colorH is aliased as chartColor and read by all three TracxColors schemes. Its literal is
      // also repeated directly in each scheme's material set, and those copies do not follow edits
      // made here.
      colorH = ColorKt.fromLong(4278216191L);
      colorI = ColorKt.fromLong(4278211276L);
      colorJ = ColorKt.fromLong(4294967295L);
      // colorK is read here only through sampleCardColor; AppColorSchemes does not reference it.
      colorK = ColorKt.fromLong(4294243831L);
      colorL = ColorKt.fromLong(4292862438L);
      colorM = ColorKt.fromLong(4289968837L);
      colorN = ColorKt.fromLong(4284378244L);
      colorO = ColorKt.fromLong(4281615715L);
      colorP = ColorKt.fromLong(4280629336L);
      // colorQ is read by the tracx scheme only, and its literal is also repeated there twice.
      colorQ = ColorKt.fromLong(4279708493L);
      colorR = ColorKt.fromLong(4278787650L);
      // Both aliases must stay after the assignments of colorH and colorK, because Java rejects
      // reading a blank static final before it is assigned.
      chartColor = colorH;
      sampleCardColor = colorK;
      ColorKt.fromLong(4294950317L);
      ColorKt.fromLong(4294938483L);
      ColorKt.fromLong(4294931538L);
      ColorKt.fromLong(4292752651L);
      ColorKt.fromLong(4290717184L);
      ColorKt.fromLong(4294965990L);
      ColorKt.fromLong(4294963379L);
      ColorKt.fromLong(4294960000L);
      ColorKt.fromLong(4294951936L);
      ColorKt.fromLong(4294940959L);
      ColorKt.fromLong(4289459665L);
      ColorKt.fromLong(4286182080L);
      ColorKt.fromLong(4283947427L);
      ColorKt.fromLong(4278224730L);
      ColorKt.fromLong(4278224730L);
      ColorKt.fromLong(4293328127L);
      ColorKt.fromLong(4289983999L);
      ColorKt.fromLong(4286178034L);
      ColorKt.fromLong(4278241254L);
      ColorKt.fromLong(4278237401L);
      ColorKt.fromLong(4278231999L);
      ColorKt.fromLong(4278226342L);
      ColorKt.fromLong(4292799487L);
      ColorKt.fromLong(4289975551L);
      ColorKt.fromLong(4280714495L);
      ColorKt.fromLong(4278211276L);
      ColorKt.fromLong(4293584639L);
      ColorKt.fromLong(4290819826L);
      ColorKt.fromLong(4290819826L);
      ColorKt.fromLong(4287068121L);
      ColorKt.fromLong(4284830912L);
      ColorKt.fromLong(4283581354L);
      ColorKt.fromLong(4282397332L);
      ColorKt.fromLong(4294638588L);
      ColorKt.fromLong(4294243831L);
      ColorKt.fromLong(4290889680L);
      ColorKt.fromLong(4289047994L);
      ColorKt.fromLong(4288127151L);
      ColorKt.fromLong(4287206308L);
      ColorKt.fromLong(4286219930L);
      ColorKt.fromLong(4285233036L);
      ColorKt.fromLong(4284378244L);
      ColorKt.fromLong(4282536558L);
      ColorKt.fromLong(4278190080L);
      int ignored = ColorConstants.DEFAULT_INDEX;
   }
}
