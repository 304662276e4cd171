/*
 * A ViewModelProvider factory that builds the feed's two view models from one activity and one
 * FeedConfig, and throws IllegalArgumentException for any other class.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedAdViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel

/** Makes the feed screen's view model and its tabs' (each over the screen's). */
class FeedViewModelFactory(private val activity: FragmentActivity, private val feedConfig: FeedConfig) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // The application context is passed, so the view model holds no reference to the activity.
        FeedViewModel::class.java -> FeedViewModel(activity.applicationContext, feedConfig)
        // The tab view model gets the activity-scoped FeedViewModel through this same factory, so
        // every tab in the activity shares one FeedViewModel instance.
        FeedAdViewModel::class.java ->
            FeedAdViewModel(feedConfig, ViewModelProvider(activity, this)[FeedViewModel::class.java])
        else -> throw IllegalArgumentException("Unknown view model $modelClass")
    } as T
}
