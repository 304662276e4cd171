package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The ad shown full screen after the daily reward's check-in. */
class DailyRewardInterstitialActivity : AppCompatActivity() {
    companion object {
        fun getIntent(context: Context, bannerId: String): Intent =
            Intent(context, DailyRewardInterstitialActivity::class.java)
                .putExtra(DailyRewardForFeedFragment.KEY_BANNER_PLACEMENT_ID, bannerId)
    }
}
