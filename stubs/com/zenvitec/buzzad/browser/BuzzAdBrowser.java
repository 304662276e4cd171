// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the SDK's in-app browser, handed on
// to the app's BuzzWebActivity, which shows the page in-app.
package com.zenvitec.buzzad.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenvitec.baro.ui.BuzzWebActivity;

public class BuzzAdBrowser {
    private final Context context;

    private BuzzAdBrowser(Context context) {
        this.context = context;
    }

    public static BuzzAdBrowser getInstance(Context context) {
        return new BuzzAdBrowser(context);
    }

    public void open(String url) {
        context.startActivity(new Intent(context, BuzzWebActivity.class)
                .setData(Uri.parse(url))
                .putExtra("KEY_IN_APP", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
