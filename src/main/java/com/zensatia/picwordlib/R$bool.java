/*
 * Gives IDs of boolean resources starting at 0x7F050000. The field is only a key: the true or
 * false value, which may differ by device configuration, comes from Resources.getBoolean at
 * runtime.
 */
package com.zensatia.picwordlib;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034114;
    public static final int enable_system_alarm_service_default = 2131034115;
    public static final int enable_system_foreground_service_default = 2131034116;
    public static final int enable_system_job_service_default = 2131034117;
    public static final int is_right_to_left = 2131034118;
    public static final int mtrl_btn_textappearance_all_caps = 2131034119;
    public static final int workmanager_test_configuration = 2131034120;

    private R$bool() {
    }
}
