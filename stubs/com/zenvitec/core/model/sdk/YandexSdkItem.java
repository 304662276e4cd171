// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): Yandex mediation, not built in.
package com.zenvitec.core.model.sdk;

import android.app.Application;

public class YandexSdkItem {
    public static void initialize(Application application, String apiKey) {
    }
}
