/*
 * Builds a fixed feed error view with an image, a title and a description, then rewrites the two
 * texts to match an ad error type. getErrorView inflates the layout and keeps the context and
 * child views in lateinit fields, and updateErrorView reuses them, so getErrorView must run first
 * or updateErrorView throws on an uninitialized property. The three open getDefault methods supply
 * the starting image and texts. Subclasses can override them to change both the first render and
 * the fallback texts used on update.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.error

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.R

open class DefaultFeedErrorViewHolder : FeedErrorViewHolder() {

    lateinit var context: Context
    lateinit var view: View
    lateinit var imageView: ImageView
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView

    override fun getErrorView(activity: Activity): View {
        context = activity
        // Inflated with no parent and without attaching, so the caller decides where the returned
        // view is placed.
        view = activity.layoutInflater.inflate(R.layout.bz_view_feed_error, null, false)
        imageView = view.findViewById(R.id.feedErrorImageView)
        titleView = view.findViewById(R.id.feedErrorTitle)
        descriptionView = view.findViewById(R.id.feedErrorDescription)
        imageView.setImageResource(getDefaultErrorImageResourceId())
        titleView.text = getDefaultErrorTitleText(activity)
        descriptionView.text = getDefaultErrorDescriptionText(activity)
        return view
    }

    /**
     * Only the texts change here; the image set in getErrorView stays. Age and privacy errors keep
     * the default title with a specific description. Server and timeout errors replace both texts.
     * Every other type, empty response included, restores the defaults.
     */
    override fun updateErrorView(adErrorType: AdError.AdErrorType) {
        when (adErrorType) {
            AdError.AdErrorType.GOOGLE_AGE_POLICY -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text =
                    getResourceString(R.string.bz_feed_error_google_age_policy_description)
            }
            AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text =
                    getResourceString(R.string.bz_feed_error_privacy_policy_description)
            }
            AdError.AdErrorType.EMPTY_RESPONSE -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text = getDefaultErrorDescriptionText(context)
            }
            AdError.AdErrorType.SERVER_ERROR,
            AdError.AdErrorType.CONNECTION_TIMEOUT -> {
                titleView.text = getResourceString(R.string.bz_feed_error_server_title)
                descriptionView.text = getResourceString(R.string.bz_feed_error_server_description)
            }
            else -> {
                titleView.text = getDefaultErrorTitleText(context)
                descriptionView.text = getDefaultErrorDescriptionText(context)
            }
        }
    }

    @DrawableRes
    open fun getDefaultErrorImageResourceId() = R.drawable.bz_ic_feed_empty_image

    open fun getDefaultErrorTitleText(context: Context): String =
        context.getString(R.string.bz_feed_error_view_title)

    open fun getDefaultErrorDescriptionText(context: Context): String =
        context.getString(R.string.bz_feed_error_view_description)

    private fun getResourceString(@StringRes resourceId: Int): String =
        context.getString(resourceId)
}
