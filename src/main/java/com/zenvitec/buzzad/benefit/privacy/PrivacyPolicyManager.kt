package com.zenvitec.buzzad.benefit.privacy

import android.content.Context
import android.content.Intent

/**
 * The user's consent to the collection of their data for ads (kept in the SDK's preferences). Ads are
 * allocated only with it. Its screen tells the one who asked for it whether it was given.
 */
class PrivacyPolicyManager(context: Context) {
    fun interface OnConsentUiClosed {
        fun onClosed(consentObtained: Boolean)
    }

    private val prefs = context.getSharedPreferences("zenvitec_privacy", Context.MODE_PRIVATE)
    private var onConsentUiClosed: OnConsentUiClosed? = null

    val isGranted: Boolean
        get() = prefs.getBoolean(GRANTED, false)

    fun canAllocateAd(): Boolean = isGranted

    fun showConsentUI(context: Context, onClosed: OnConsentUiClosed) {
        onConsentUiClosed = onClosed
        context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
    }

    fun grantConsent() = setGranted(true)

    fun revokeConsent() = setGranted(false)

    private fun setGranted(granted: Boolean) {
        prefs.edit().putBoolean(GRANTED, granted).apply()
        onConsentUiClosed?.onClosed(granted)
        onConsentUiClosed = null
    }

    companion object {
        private const val GRANTED = "privacy_policy_granted"
    }
}
