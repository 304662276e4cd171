/*
 * Holds IDs of font resources, which Resources.getFont (API 26 and later) turns into a Typeface.
 * The 14 IDs run consecutively from 0x7F090000 for arialmt up to 2131296269 for roboto_thin.
 */
package com.zensatia.picwordlib;

public final class R$font {
    public static final int arialmt = 2131296256;
    public static final int athelas_bold = 2131296257;
    public static final int gotham_medium = 2131296258;
    public static final int notosanscjkkr_bold = 2131296259;
    public static final int notosanscjkkr_medium = 2131296260;
    public static final int notosanscjkkr_regular = 2131296261;
    public static final int notosanskr_black = 2131296262;
    public static final int pretendard_bold = 2131296263;
    public static final int pretendard_extrabold = 2131296264;
    public static final int roboto_bold = 2131296265;
    public static final int roboto_light = 2131296266;
    public static final int roboto_medium = 2131296267;
    public static final int roboto_regular = 2131296268;
    public static final int roboto_thin = 2131296269;

    private R$font() {
    }
}
