package com.zensatia.lib.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: the ad slot of the screen.
 */
public class AdLibAppCompatActivity extends AppCompatActivity {

    public static void initAdPlatforms(Context context) {
    }

    protected String getBannerSlotId() {
        return "YOUR_BANNER_SLOT_ID";
    }

    protected void setAdsContainer(int containerId) {
    }

    protected void destroyAdsContainer(int containerId) {
    }

    protected String getInventoryProperty(String key) {
        return null;
    }
}
