/*
 * Shows a feed error view whose image, texts and retry button follow a text set published by its
 * view model, and reports button display and clicks to the caller through the constructor
 * callbacks. updateErrorView hands the error type, the retry count and whether a next tab exists
 * to the view model. The resulting text set reaches onErrorTextSetChanged through an observation
 * tied to this holder's own lifecycle. That lifecycle moves only on events forwarded to
 * onStateChanged, so the holder must be registered as an observer on some lifecycle for updates to
 * arrive. getErrorView must run before setRetryButtonColorBackground, since binding and context
 * are lateinit.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.error

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.BzViewFeedErrorRetryBinding

class RetryFeedErrorViewHolder(
    private val hasNextTab: () -> Boolean,
    private val onButtonShow: (RetryFeedErrorViewModel.DefaultFeedErrorAction) -> Unit,
    private val onButtonClick: (RetryFeedErrorViewModel.DefaultFeedErrorAction) -> Unit,
) : FeedErrorViewHolder(), LifecycleOwner, LifecycleObserver, LifecycleEventObserver {

    lateinit var binding: BzViewFeedErrorRetryBinding
    /**
     * Last text set applied. It starts as the all-EMPTY set, so the first bind hides every part of
     * the view.
     */
    private var errorTextSet = ErrorTextSetMapper.emptyErrorTextSet

    lateinit var context: Context

    private val lifecycleRegistry = LifecycleRegistry(this)

    private val viewModel = RetryFeedErrorViewModel()

    override fun getErrorView(activity: Activity): View {
        binding = BzViewFeedErrorRetryBinding.inflate(activity.layoutInflater)
        // Runs before context is assigned. This works for the initial empty set because
        // getStringResource is only reached for non-EMPTY ids.
        bindTextSet(errorTextSet)
        context = activity
        binding.feedErrorRetryButton.setOnClickListener { onRetryClick() }
        observeErrorTextSet()
        return binding.root
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Relays each event from the observed lifecycle into lifecycleRegistry, which is what moves
     * this holder's own lifecycle state.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    fun onTabSelected() {
        viewModel.onTabSelected()
    }

    /**
     * Sets the retry button's background color for the error view by specifying a color resource.
     *
     * @param colorRes The resource id of the color to set as the background.
     */
    fun setRetryButtonColorBackground(@ColorRes colorRes: Int){
        // SRC blend mode replaces each pixel of the background drawable with the given color.
        binding.feedErrorRetryButton.background.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, colorRes),
                BlendModeCompat.SRC
            )
        )
    }

    /**
     * isLastTab is the negation of hasNextTab, read again on each call.
     */
    override fun updateErrorView(adErrorType: AdError.AdErrorType?, retryCount: Int) {
        viewModel.updateErrorActionAndErrorTextSet(
            adErrorType = adErrorType,
            retryCount = retryCount,
            isLastTab = hasNextTab().not()
        )
    }

    private fun observeErrorTextSet() {
        viewModel.errorTextSet.observe(this){ errorTextSet ->
            onErrorTextSetChanged(errorTextSet)
        }
    }

    private fun bindTextSet(errorTextSet: ErrorTextSet) {
        // Each part is hidden when its id equals EMPTY and shown otherwise. A text set with an
        // EMPTY button id, such as the age-policy one, therefore removes the retry button.
        if(errorTextSet.imageRes == ErrorTextSetMapper.emptyErrorTextSet.imageRes){
            binding.feedErrorImageView.visibility = View.GONE
        } else {
            binding.feedErrorImageView.setImageResource(errorTextSet.imageRes)
            binding.feedErrorImageView.visibility = View.VISIBLE
        }
        if(errorTextSet.titleTextRes == ErrorTextSetMapper.emptyErrorTextSet.titleTextRes){
            binding.feedErrorTitleView.visibility = View.GONE
        } else {
            binding.feedErrorTitleView.text = getStringResource(errorTextSet.titleTextRes)
            binding.feedErrorTitleView.visibility = View.VISIBLE
        }
        if(errorTextSet.descriptionTextRes == ErrorTextSetMapper.emptyErrorTextSet.descriptionTextRes){
            binding.feedErrorDescriptionView.visibility = View.GONE
        } else {
            binding.feedErrorDescriptionView.text = getStringResource(errorTextSet.descriptionTextRes)
            binding.feedErrorDescriptionView.visibility = View.VISIBLE
        }
        if(errorTextSet.buttonTextRes == ErrorTextSetMapper.emptyErrorTextSet.buttonTextRes){
            binding.feedErrorRetryButton.visibility = View.GONE
        } else {
            binding.feedErrorRetryButton.text = getStringResource(errorTextSet.buttonTextRes)
            binding.feedErrorRetryButton.visibility = View.VISIBLE
        }
    }

    private fun getStringResource(@StringRes resourceId: Int): String =
        context.getString(resourceId)

    private fun onErrorTextSetChanged(errorTextSet: ErrorTextSet) {
        // Text sets are data classes, so an equal set arriving again neither rebinds nor fires
        // onButtonShow a second time.
        if (this.errorTextSet == errorTextSet) return

        this.errorTextSet = errorTextSet
        // An all-EMPTY set is stored but not bound, so the previous content stays on screen.
        if(errorTextSet.isEmptySet().not()){ bindTextSet(errorTextSet) }

        // Checked after binding, so onButtonShow fires only when the set just applied leaves the
        // button visible. For an unbound empty set, the previous visibility decides.
        if(binding.feedErrorRetryButton.visibility == View.VISIBLE){
            onButtonShow(viewModel.errorAction)
        }
    }

    private fun onRetryClick() {
        onButtonClick(viewModel.errorAction)
    }
}
