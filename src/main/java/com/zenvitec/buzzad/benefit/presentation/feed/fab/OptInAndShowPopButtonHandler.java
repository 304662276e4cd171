package com.zenvitec.buzzad.benefit.presentation.feed.fab;

import android.content.Context;
import android.view.View;

/** What the feed's opt-in button says and does; a feed config may give one. */
public interface OptInAndShowPopButtonHandler {
    void init(String unitId, OptInAndShowCommand command);

    String getOptInAndShowPopButtonText(Context context);

    void onOptInAndShowPopButtonClick(View view);
}
