/*
 * Shows short toasts with the custom daily reward layout, and maps an ad error type to the string
 * resource shown for it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzvFragmentFeedDailyRewardToastBinding

/** The daily reward's toast, and the text it shows for an error. */
object DailyRewardToast {
    fun show(context: Context, message: String?) {
        val binding = BzvFragmentFeedDailyRewardToastBinding.inflate(LayoutInflater.from(context))
        binding.messageTextView.text = message
        Toast(context).apply {
            // Setting a Toast's view is deprecated in the platform API, and the annotation
            // silences that warning for this assignment.
            @Suppress("DEPRECATION")
            view = binding.root
            duration = Toast.LENGTH_SHORT
        }.show()
    }

    /**
     * Uses the SDK's own context, so callers need none. Example: CONNECTION_TIMEOUT gives the
     * server error text, while null or any unlisted type gives the generic error text.
     */
    fun getErrorStringFromResource(adErrorType: AdError.AdErrorType?): String =
        BuzzAdBenefit.getInstance().context.getString(
            when (adErrorType) {
                AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED -> R.string.bz_feed_error_privacy_policy_description
                AdError.AdErrorType.GOOGLE_AGE_POLICY -> R.string.bz_feed_error_google_age_policy_description
                AdError.AdErrorType.SERVER_ERROR, AdError.AdErrorType.CONNECTION_TIMEOUT -> R.string.bz_feed_error_server_description
                else -> R.string.bz_feed_error_view_description
            },
        )
}
