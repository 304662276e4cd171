/*
 * Holds IDs of XML resources, parsed with Resources.getXml or passed to APIs that take an XML
 * resource ID. Eight consecutive IDs start at 0x7F150000, with image_share_filepaths as entry 0.
 */
package com.zensatia.picwordlib;

public final class R$xml {
    public static final int image_share_filepaths = 2132082688;
    public static final int network_security_config = 2132082689;
    public static final int pref_general = 2132082690;
    public static final int standalone_badge = 2132082691;
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    public static final int standalone_badge_gravity_top_start = 2132082694;
    public static final int standalone_badge_offset = 2132082695;

    private R$xml() {
    }
}
