/*
 * Shows progress toward the next redeemable point amount. When its view is created, it gets the
 * point manager and finishes the host activity if there is none. It then requests the app point
 * config, subscribes to the balance, and marks how many points of the current redeem cycle are
 * collected. Look and text come from a BridgePointConfig in the arguments under EXTRA_CONFIG, with
 * theme colors and a built-in gift icon as fallbacks. Both Rx subscriptions live in one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.core.point.BuzzAdPointConfig
import com.zenvitec.buzzad.benefit.core.point.PointManager
import com.zenvitec.buzzad.benefit.presentation.ZenvitecTheme
import androidx.core.graphics.drawable.toBitmap
import com.zenvitec.lib.BuzzLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class BridgePointFragment : Fragment() {

    /**
     * Set only when the benefit component supplies one, so it is used only behind the
     * isInitialized check in onViewCreated.
     */
    private lateinit var pointManager: PointManager
    /**
     * Assigned by the app config subscription before refreshPoints reads minRedeemAmount from it.
     */
    private lateinit var pointConfig: BuzzAdPointConfig

    private val logTag = BridgePointFragment::class.java.simpleName

    /**
     * Holds the config and balance subscriptions so their callbacks stop once onDestroy disposes
     * them.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bridge_point, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.bridgePointCloseButton).setOnClickListener {
            activity?.finish()
        }

        loadPointManager()
        // Without a point manager the lateinit stays unset and the activity is already finishing,
        // so the config request is skipped; the theme is still applied.
        if (::pointManager.isInitialized) loadPointConfig()
        // The config result is delivered through the main-thread scheduler, so it arrives after
        // this returns and finds the configured description already in the view.
        applyTheme()
    }

    private fun applyTheme() {
        val theme = ZenvitecTheme()
        @ColorInt val primaryColor = theme.getZenvitecColorPrimary(requireContext())
        @ColorInt val primaryLight = theme.getZenvitecColorPrimaryLight(requireContext())
        @ColorInt val primaryLighter = theme.getZenvitecColorPrimaryLighter(requireContext())
        @ColorInt val primaryLightest = theme.getZenvitecColorPrimaryLightest(requireContext())

        // Every config value is optional; a null config or field leaves the layout's own image or
        // text in place.
        getBridgePointConfig()?.topImage?.let {
            requireView().findViewById<ImageView>(R.id.bridgePointTopImage).setImageResource(it)
        }

        getBridgePointConfig()?.title?.let {
            requireView().findViewById<TextView>(R.id.bridgePointTitle).text = it
        }

        getBridgePointConfig()?.description?.let {
            requireView().findViewById<TextView>(R.id.bridgePointDescription).text = it
        }

        requireView().findViewById<BridgePointLayout>(R.id.bridgePointLayout).applyCustomRewardIcon(
            createIconStateList(
                getRewardIconDrawable(primaryLighter),
                getHighlightedRewardIconDrawable(primaryColor),
                getAppCurrencyIconDrawable()
            )
        )
        tintProgressBar(primaryColor)

        requireView().findViewById<TextView>(R.id.bridgePointCloseButton).background = createButtonBackground(primaryLightest, primaryLight)
        requireView().findViewById<TextView>(R.id.bridgePointCloseButton).setTextColor(primaryColor)
    }

    private fun tintProgressBar(@ColorInt color: Int) {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        val progressBarDrawable = DrawableCompat.wrap(progressBar.indeterminateDrawable)
        // mutate keeps the tint from spreading to other drawables that share the same constant
        // state.
        progressBarDrawable.mutate()
        DrawableCompat.setTint(progressBarDrawable, color)
    }

    private fun loadPointConfig() {
        pointManager.appConfig
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pointConfig = it
                refreshPoints()
            }, {
                // A failed config request is logged and closes the host activity, because the
                // screen cannot show progress without minRedeemAmount.
                BuzzLog.e(logTag, "", it)
                activity?.finish()
            }).let {
                disposables.add(it)
            }
    }

    private fun loadPointManager() {
        // pointManager() may return null; then the activity is finished and the field stays
        // uninitialized.
        BuzzAdBenefit.getInstance().benefitComponent.pointManager()?.let {
            pointManager = it
        } ?: run {
            activity?.finish()
        }
    }

    private fun refreshPoints() {
        requireView().findViewById<BridgePointLayout>(R.id.bridgePointLayout).setTotal(requireContext(), pointConfig.minRedeemAmount)

        requireView().findViewById<TextView>(R.id.bridgePointDescription).let {
            // Uses the text already in the view as a format string with the full minRedeemAmount;
            // this is what shows until a balance arrives.
            it.text = String.format(it.text.toString(), pointConfig.minRedeemAmount)
        }

        pointManager.balance
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Points collected toward the next redeemable amount
                val markPoint = it % pointConfig.minRedeemAmount
                requireView().findViewById<BridgePointLayout>(R.id.bridgePointLayout).markPointsActive(markPoint)

                // Formats from getDescriptionText rather than the view, whose text was already
                // formatted above. For example, a balance of 1250 with minRedeemAmount 500 marks
                // 250 points and shows 250 still needed.
                requireView().findViewById<TextView>(R.id.bridgePointDescription).text =
                    String.format(getDescriptionText(), pointConfig.minRedeemAmount - markPoint)

                // The layout is revealed and the spinner hidden only once a balance has arrived.
                requireView().findViewById<BridgePointLayout>(R.id.bridgePointLayout).visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            },{
                // On a balance error no points are marked, and the layout and spinner visibility
                // are left as they were.
                requireView().findViewById<BridgePointLayout>(R.id.bridgePointLayout).markPointsActive(0)
            }).let {
                disposables.add(it)
            }
    }

    /**
     * StateListDrawable uses the first matching entry, so activated (currency icon) wins over
     * selected (highlighted reward). The wildcard reward icon must stay last or it would match
     * every state.
     */
    private fun createIconStateList(rewardIcon: Drawable, highlightedRewardIcon: Drawable, appCurrencyIcon: Drawable): StateListDrawable {
        val stateListDrawable = StateListDrawable()

        stateListDrawable.addState(intArrayOf(android.R.attr.state_activated), appCurrencyIcon)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), highlightedRewardIcon)
        stateListDrawable.addState(StateSet.WILD_CARD, rewardIcon)

        return stateListDrawable
    }

    private fun createButtonBackground(
        @ColorInt defaultColor: Int,
        @ColorInt pressedColor: Int
    ): StateListDrawable {
        val defaultDrawable = GradientDrawable().apply {
            setColor(defaultColor)
            cornerRadius = resources.getDimension(R.dimen.bzv_corner_radius_8)
        }
        val pressedDrawable = GradientDrawable().apply {
            setColor(pressedColor)
            cornerRadius = resources.getDimension(R.dimen.bzv_corner_radius_8)
        }

        return StateListDrawable().apply {
            // Pressed is listed before the wildcard default, which would otherwise also match
            // pressed states; both shapes use the same corner radius.
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(StateSet.WILD_CARD, defaultDrawable)
        }
    }

    private fun loadDrawable(@DrawableRes resourceId: Int): Drawable {
        // The two-argument getDrawable exists only from Lollipop on; passing a null theme resolves
        // no theme attributes.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(resourceId, null)
        } else {
            @Suppress("DEPRECATION")
            resources.getDrawable(resourceId)
        }
    }

    companion object {
        /**
         * Argument key under which a Serializable BridgePointConfig is read.
         */
        const val EXTRA_CONFIG = "com.zenvitec.buzzad.benefit.presentation.bridgepoint.EXTRA_CONFIG"

        /**
         * Return an instance of BridgePointFragment
         *
         * @return `BridgePointFragment` instance
         */
        fun newInstance(): BridgePointFragment {
            return BridgePointFragment()
        }

        /**
         * Fallback gift drawable for both reward states, tinted with a different theme shade for
         * each.
         */
        @DrawableRes
        private val giftIconRes = R.drawable.bzv_ic_bridge_point_gift_gray
    }

    private fun getBridgePointConfig(): BridgePointConfig? {
        // The safe cast gives null when there are no arguments, no key, or an object of another
        // type, so every caller falls back to defaults.
        return arguments?.getSerializable(EXTRA_CONFIG) as? BridgePointConfig
    }

    /**
     * A configured icon is returned untinted. Only the fallback gift icon is wrapped, mutated and
     * tinted with the primary color, so the shared resource is left unchanged.
     */
    private fun getHighlightedRewardIconDrawable(@ColorInt defaultTintColor: Int): Drawable {
        getBridgePointConfig()?.highlightedRewardIcon?.let {
            return loadDrawable(it)
        }
        return DrawableCompat.wrap(loadDrawable(giftIconRes)).apply {
            mutate()
            DrawableCompat.setTint(this, defaultTintColor)
        }
    }

    private fun getAppCurrencyIconDrawable(): Drawable {
        getBridgePointConfig()?.appCurrencyIcon?.let {
            return loadDrawable(it)
        }
        val theme = ZenvitecTheme()
        val iconDrawable = loadDrawable(theme.getZenvitecRewardIcon(requireContext()))

        // The theme reward icon is scaled, with filtering, into a square bitmap of this pixel
        // size; a configured icon keeps its own size.
        val size = resources.getDimensionPixelSize(R.dimen.bzv_bridge_point_icon_size)

        return BitmapDrawable(
            resources,
            Bitmap.createScaledBitmap(iconDrawable.toBitmap(), size, size, true)
        )
    }

    /**
     * Works like the highlighted variant, but applyTheme passes the lighter primary shade for the
     * default tint.
     */
    private fun getRewardIconDrawable(@ColorInt defaultTintColor: Int): Drawable {
        getBridgePointConfig()?.rewardIcon?.let {
            return loadDrawable(it)
        }
        return DrawableCompat.wrap(loadDrawable(giftIconRes)).apply {
            mutate()
            DrawableCompat.setTint(this, defaultTintColor)
        }
    }

    /**
     * The result is used as a format string that receives the number of points still needed.
     */
    private fun getDescriptionText(): String {
        return getBridgePointConfig()?.description ?: getString(R.string.bz_bridge_point_main_description)
    }
}
