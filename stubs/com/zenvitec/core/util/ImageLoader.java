// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): loads nothing; the image view shows a plain placeholder colour.
package com.zenvitec.core.util;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class ImageLoader {
    public interface Callback {
        void onLoaded(ImageView view);
    }

    public static void load(String url, ImageView view, Callback callback) {
        view.setImageDrawable(new ColorDrawable(0xFF009688));
        if (callback != null) {
            callback.onLoaded(view);
        }
    }
}
