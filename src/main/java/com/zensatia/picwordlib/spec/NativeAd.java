/*
 * An abstract native-ad row: view type 1 tells ExampleAdapter it is an ad, and subclasses supply
 * the view, theme, loading and load state.
 */
package com.zensatia.picwordlib.spec;

import android.view.View;

/**
 * A native ad row among the examples.
 */
public abstract class NativeAd implements IExample {
    @Override
    public int getViewType() {
        return 1;
    }

    public abstract View getItemView();

    public abstract void setThemeMode(boolean themeMode);

    public abstract boolean isLoadCompleted();

    public abstract void load();
}
