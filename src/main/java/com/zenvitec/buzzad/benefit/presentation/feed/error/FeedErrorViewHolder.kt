package com.zenvitec.buzzad.benefit.presentation.feed.error

import android.app.Activity
import android.view.View
import com.zenvitec.buzzad.benefit.core.ad.AdError

/**
 * This abstract class defines a base interface for error view holders
 * used in the feed UI to display error states.
 *
 * Implementations can customize the look and feel of the error view,
 * as well as update the view based on the type of error that occurred.
 *
 * To provide a custom error view, create a subclass of
 * FeedErrorViewHolder and override the methods to customize the view
 * for your application's needs.
 *
 * You can also provide a custom layout file and inflate it within
 * the [getErrorView] method.
 */
abstract class FeedErrorViewHolder {

    /**
     * Returns the error view to be used in the feed UI for the specified activity.
     *
     * @param activity The activity for which the error view is being created.
     * @return The error view to be used in the feed UI.
     */
    abstract fun getErrorView(activity: Activity): View

    /**
     * Called to update the error view with the specified error type.
     *
     * @param adErrorType The type of error that occurred.
     */
    open fun updateErrorView(adErrorType: AdError.AdErrorType) {}

    /**
     * Called to update the error view based on the current error type and
     * the number of retry attempts.
     *
     * @param adErrorType The current error type.
     * @param retryCount The number of retry attempts for the current error.
     */
    open fun updateErrorView(adErrorType: AdError.AdErrorType?, retryCount: Int) {}
}
