package com.zensatia.picwordlib.spec;

/**
 * One package's entry of the remote app configuration, stored as a JSON map package → AppConf in the
 * pref APP_CONF_KEY.
 */
public class AppConf {
    public boolean use_fsi_lock = true;
    public boolean use_event_sdk = false;
    public String event_package_name;
}
