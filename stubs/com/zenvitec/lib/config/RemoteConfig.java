// Stand-in for the reward-ad SDK's remote config (com.zenvitec.lib, missing from the tree): there is no config
// server, so an update completes at once and a key answers the value set on it here (values), else the
// caller's default.
package com.zenvitec.lib.config;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;

public class RemoteConfig {
    public static final Map<String, String> values = new HashMap<>();

    public Completable update() {
        return Completable.complete();
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
