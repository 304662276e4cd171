/*
 * Shows a privacy-policy consent screen that turns each user action into an Intent for a
 * PrivacyPolicyFragmentViewModel shared through the host activity, then renders the ViewState that
 * model emits. Clicks on the checkbox, its label, the grant and exit buttons and the policy link
 * all go through setIntent, and the observed state decides whether to recolor the checkbox, flash
 * a warning, open the policy URL in BuzzAdBrowser or finish the activity. Back presses and
 * screen-off broadcasts both revoke consent. The view binding lives only from onCreateView to
 * onDestroyView, and the back callback only from onAttach to onDetach.
 */
package com.zenvitec.buzzad.benefit.privacy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BzViewPrivacyPolicyFragmentBinding
import com.zenvitec.buzzad.browser.BuzzAdBrowser

class PrivacyPolicyFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * through the !! below.
     */
    private var _binding: BzViewPrivacyPolicyFragmentBinding? = null

    private val binding: BzViewPrivacyPolicyFragmentBinding
        get() = _binding!!

    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Taken from the BuzzAdBenefitBase singleton when the fragment is constructed, and handed to
     * the view model factory.
     */
    internal val privacyPolicyManager: PrivacyPolicyManager =
        BuzzAdBenefitBase.getInstance().benefitBaseComponent.privacyPolicyManager()

    /**
     * Scoped to the activity, so fragments in the same activity get one instance and it outlives
     * view recreation; the factory runs only when no instance exists yet, ignores modelClass and
     * casts unchecked.
     */
    private val sharedViewModel: PrivacyPolicyFragmentViewModel by lazy {
        ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PrivacyPolicyFragmentViewModel(privacyPolicyManager) as T
            }
        })[PrivacyPolicyFragmentViewModel::class.java]
    }

    // Revokes consent and closes the screen when the device screen turns off
    private val screenOffReceiver = object : BroadcastReceiver() {
        // Registered on the activity in onViewCreated and unregistered in onDestroyView, so it
        // only reacts while the view exists.
        override fun onReceive(context: Context?, intent: Intent?) {
            sharedViewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.RevokePolicyConsent)
            finishActivity()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back only sends a revoke intent and does not finish here; the screen closes only if the
        // observed state later becomes DestroyView.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sharedViewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.RevokePolicyConsent)
            }
        }
        // Passing this as owner ties the callback to the fragment lifecycle; onDetach also removes
        // it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BzViewPrivacyPolicyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
        registerViewActions()
        registerScreenOffReceiver()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        unregisterScreenOffReceiver()

        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        onBackPressedCallback.remove()
    }

    private fun observeViewState() {
        // Observed with viewLifecycleOwner so no state reaches the handlers after onDestroyView
        // has nulled the binding.
        sharedViewModel.state.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is PrivacyPolicyFragmentViewModel.ViewState.NoticeNeedToCheckBoxChecked -> {
                    noticeNeedToCheckBoxWithAnimation()
                }

                is PrivacyPolicyFragmentViewModel.ViewState.OpenPrivacyPolicyWebView -> {
                    openPrivacyPolicyWebView()
                }

                is PrivacyPolicyFragmentViewModel.ViewState.DestroyView -> {
                    finishActivity()
                }

                is PrivacyPolicyFragmentViewModel.ViewState.ToggleCheckbox -> {
                    toggleCheckBoxChecked(viewState.checked)
                }
            }
        }
    }

    /**
     * Checked maps to the enable color, unchecked to the disable color, applied alike to the
     * checkbox and both texts.
     */
    private fun toggleCheckBoxChecked(checked: Boolean) {
        setColorOnCheckBoxAndText(
            if (checked) R.color.bzv_privacy_policy_checkbox_enable_color
            else R.color.bzv_privacy_policy_checkbox_disable_color,
        )
    }

    private fun registerViewActions() {
        binding.privacyPolicyRequiredTextView.setOnClickListener {
            sharedViewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.ToggleCheckBox)
        }

        binding.privacyPolicyCheckImageView.setOnClickListener {
            sharedViewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.ToggleCheckBox)
        }

        // The grant intent is sent first, then the current checkbox value is read; a null value
        // ends the click, and false plays the warning flash.
        binding.privacyPolicyGrantButton.setOnClickListener {
            sharedViewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.GrantPolicyConsent)

            val isCheckBoxChecked = sharedViewModel.isCheckedPrivacyPolicyGrant.value ?: return@setOnClickListener
            if (!isCheckBoxChecked) {
                // Cannot proceed without a checked checkbox
                noticeNeedToCheckBoxWithAnimation()
            }
        }

        binding.privacyPolicyExitButton.setOnClickListener {
            sharedViewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.RevokePolicyConsent)
        }

        binding.privacyPolicyLinkTextView.setOnClickListener {
            sharedViewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.OpenPrivacyPolicyWebView)
        }

        // ORs the underline flag onto the link once at setup.
        setUnderline(binding.privacyPolicyLinkTextView)
    }

    private fun openPrivacyPolicyWebView() {
        // The URL comes from a string resource, not from the view model.
        val privacyPolicyUrl = requireContext().getString(R.string.bz_privacy_policy_bottom_sheet_url)
        BuzzAdBrowser.getInstance(requireContext()).open(privacyPolicyUrl)
    }

    private fun finishActivity() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.finish()
    }

    private fun noticeNeedToCheckBoxWithAnimation() {
        // Kept locally so the delayed steps below still reach these views after onDestroyView.
        val binding = binding
        // Both colors are resolved now, so the delayed steps never need requireContext, which
        // would throw once detached.
        val normalColor = getNormalStatusColor()
        val errorColor = getErrorStatusColor()

        // Link text animation
        addTextColorAnimation(
            binding.privacyPolicyLinkTextView,
            normalColor,
            errorColor,
            100,
            onAnimationEnd = {
                Handler(Looper.getMainLooper()).postDelayed({
                    // Each view turns normal to error in 100 ms, waits 280 ms after that ends,
                    // then turns back in 100 ms, about 480 ms in all; the posted steps are never
                    // cancelled.
                    addTextColorAnimation(
                        binding.privacyPolicyLinkTextView,
                        errorColor,
                        normalColor,
                        100,
                    )
                }, 280L)
            },
        )

        // Required text animation
        addTextColorAnimation(
            binding.privacyPolicyRequiredTextView,
            normalColor,
            errorColor,
            100,
            onAnimationEnd = {
                Handler(Looper.getMainLooper()).postDelayed({
                    addTextColorAnimation(
                        binding.privacyPolicyRequiredTextView,
                        errorColor,
                        normalColor,
                        100,
                    )
                }, 280L)
            },
        )

        // Checkbox animation
        addImageColorAnimation(
            binding.privacyPolicyCheckImageView, normalColor, errorColor, 100,
            onAnimationEnd = {
                Handler(Looper.getMainLooper()).postDelayed({
                    // ImageView.setColorFilter(int) in the update listener uses SRC_ATOP, so the
                    // last step re-applies the normal color in SRC_IN, matching
                    // setColorFilterOnCheckBoxAndText.
                    addImageColorAnimation(
                        binding.privacyPolicyCheckImageView, errorColor, normalColor, 100,
                        onAnimationEnd = {
                            // Fallback to the normal color
                            binding.privacyPolicyCheckImageView
                                .setColorFilter(normalColor, PorterDuff.Mode.SRC_IN)
                        },
                    )
                }, 280L)
            },
        )
    }

    /**
     * Resolves the color resource and applies it to the checkbox as an SRC_IN tint and to both
     * texts as text color.
     */
    private fun setColorOnCheckBoxAndText(@ColorRes color: Int) {
        binding.privacyPolicyCheckImageView
            .setColorFilter(
                ContextCompat.getColor(requireContext(), color),
                PorterDuff.Mode.SRC_IN,
            )
        binding.privacyPolicyRequiredTextView
            .setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.privacyPolicyLinkTextView
            .setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    private fun setUnderline(textView: TextView) {
        // The OR keeps any paint flags already set on the view.
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun addTextColorAnimation(
        view: TextView,
        colorFrom: Int,
        colorTo: Int,
        duration: Long,
        onAnimationEnd: () -> Unit = {},
    ): ObjectAnimator {
        // The "textColor" property drives TextView.setTextColor(int) by reflection; ArgbEvaluator
        // blends alpha, red, green and blue channel by channel, whereas plain int interpolation
        // would pass through unrelated colors. The started animator is returned, though callers
        // ignore it.
        return ObjectAnimator.ofInt(view, "textColor", colorFrom, colorTo).apply {
            interpolator = LinearInterpolator()
            setDuration(duration)
            setEvaluator(ArgbEvaluator())
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onAnimationEnd()
                }
            })
            start()
        }
    }

    private fun addImageColorAnimation(
        view: ImageView,
        colorFrom: Int,
        colorTo: Int,
        duration: Long,
        onAnimationEnd: () -> Unit,
    ): ValueAnimator {
        // Has no target object; the update listener pushes each blended color to the image view.
        return ValueAnimator().apply {
            setIntValues(colorFrom, colorTo)
            setEvaluator(ArgbEvaluator())
            addUpdateListener { animator ->
                view.setColorFilter(animator.animatedValue as Int)
            }
            setDuration(duration)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onAnimationEnd()
                }
            })
            start()
        }
    }

    /**
     * The link text color serves as the resting color for all three views in the flash, so
     * afterwards they show it rather than the enable or disable color set by
     * toggleCheckBoxChecked.
     */
    private fun getNormalStatusColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.bzv_privacy_policy_link_text_color)
    }

    private fun getErrorStatusColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.bzv_privacy_policy_checkbox_error_color)
    }

    private fun registerScreenOffReceiver() {
        // ACTION_SCREEN_OFF is only delivered to receivers registered at runtime, which is why
        // this is registered in code on the activity.
        activity?.registerReceiver(screenOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    private fun unregisterScreenOffReceiver() {
        // Skipped when the activity is already gone.
        activity?.unregisterReceiver(screenOffReceiver)
    }

    companion object
}
