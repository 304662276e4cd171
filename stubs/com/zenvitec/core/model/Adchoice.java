// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): the ad-choices mark, the icon registered with Registry.
package com.zenvitec.core.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenvitec.core.Registry;

public class Adchoice {
    public static class AdchoiceView extends ImageView {
        public AdchoiceView(Context context) {
            super(context);
        }
    }

    public View createView(Context context) {
        if (Registry.getAdChoicesIcon() == 0) {
            return null;
        }
        AdchoiceView view = new AdchoiceView(context);
        view.setImageResource(Registry.getAdChoicesIcon());
        return view;
    }
}
