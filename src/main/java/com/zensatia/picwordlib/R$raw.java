/*
 * IDs of raw files, opened as byte streams with Resources.openRawResource; there are four entries
 * starting at 0x7F110000.
 */
package com.zensatia.picwordlib;

public final class R$raw {
    public static final int firebase_common_keep = 2131820544;
    public static final int html_player_vast = 2131820545;
    public static final int license = 2131820546;
    public static final int omsdk_v1 = 2131820547;

    private R$raw() {
    }
}
