/*
 * Lists IDs for array resources, which are resolved at runtime with calls such as
 * Resources.getStringArray. The field value is only the lookup key, never the array itself. IDs
 * run upward from 0x7F030000, one per field in declaration order.
 */
package com.zensatia.picwordlib;

public final class R$array {
    public static final int bzv_feed_tab = 2130903040;
    /**
     * Names pair a label array with a values array, such as pref_dic_entries with pref_dic_values.
     * The two IDs are adjacent, but nothing in them ties the arrays' lengths together, so code
     * that indexes one by the other relies on the resource files matching.
     */
    public static final int pref_dic_entries = 2130903041;
    public static final int pref_dic_values = 2130903042;
    public static final int pref_language_entries = 2130903043;
    public static final int pref_language_values = 2130903044;
    public static final int pref_lock_entries = 2130903045;
    public static final int pref_lock_entry_values = 2130903046;
    public static final int pref_pronsize_entries = 2130903047;
    public static final int pref_pronsize_entry_values = 2130903048;
    public static final int pref_push_duration_entries = 2130903049;
    public static final int pref_push_duration_values = 2130903050;
    public static final int pref_shuffle_entries = 2130903051;
    public static final int pref_shuffle_entry_values = 2130903052;
    public static final int pref_temp_unit_entries = 2130903053;
    public static final int pref_temp_unit_entry_values = 2130903054;
    public static final int pref_theme_entries = 2130903055;
    public static final int pref_theme_entry_values = 2130903056;
    public static final int pref_tts_entries = 2130903057;
    public static final int pref_tts_entry_values = 2130903058;
    public static final int pref_tts_pitch_entries = 2130903059;
    public static final int pref_tts_pitch_entry_values = 2130903060;
    public static final int pref_tts_rate_entries = 2130903061;
    public static final int pref_tts_rate_entry_values = 2130903062;
    public static final int str_nums = 2130903063;

    private R$array() {
    }
}
