// Stand-in for the AdMixer SDK (com.admixer, not served): fill says whether an ad request fills
// with a plain placeholder ad or answers no fill.
package com.admixer.ads;

import android.content.Context;

import java.util.ArrayList;

public class AdMixer {
    public static boolean fill = true;

    public static void init(Context context, String appKey, ArrayList<String> adSpaceIds) {
    }

    public static void setTagForChildDirectedTreatment(int tag) {
    }
}
