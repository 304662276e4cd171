package com.zenvitec.buzzad.benefit.core.extauth;

import android.content.Context;

import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager;
import com.zenvitec.buzzad.benefit.presentation.login.CheckLoginAction;
import com.zenvitec.buzzad.benefit.presentation.login.OnLoggedInListener;

/**
 * External login for the feed: the app's own login provider, if any, and how the feed checks that the user
 * is logged in when it opens. With no provider (this app has none), the user the app set is logged in.
 */
public class ExtauthProviderConfig {
    public ExtauthProviderManager.Factory extauthProviderManagerFactory;
    public FeedOpenActionFactory feedOpenActionFactory = new FeedOpenActionFactory();

    public static class FeedOpenActionFactory {
        public FeedOpenActionFactory with(Context context, String unitId) {
            return this;
        }

        public CheckLoginAction getCheckLoginAction(OnLoggedInListener onLoggedInListener) {
            return new CheckLoginAction(onLoggedInListener);
        }
    }
}
