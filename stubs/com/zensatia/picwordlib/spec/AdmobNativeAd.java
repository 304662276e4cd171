/* Stand-in for the app's AdMob native ad row among the examples (an ad service): an empty slot that loads nothing. */
package com.zensatia.picwordlib.spec;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdmobNativeAd extends NativeAd {
    private final View itemView;

    public AdmobNativeAd(Context context, boolean lockScreenMode, boolean themeMode) {
        itemView = new FrameLayout(context);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void setThemeMode(boolean themeMode) {
    }

    @Override
    public boolean isLoadCompleted() {
        return false;
    }

    @Override
    public void load() {
    }
}
