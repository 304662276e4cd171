package com.zenvitec.buzzad.benefit.presentation.extauth;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.zenvitec.buzzad.benefit.core.models.Ad;

/** An app's own login provider, which also tells the user of points they got for an ad. */
public interface ExtauthProviderManager {
    void requestPointHistoryMessage(View rootView, Ad ad);

    interface Factory {
        ExtauthProviderManager getProviderManager(Context context, Lifecycle lifecycle);
    }
}
