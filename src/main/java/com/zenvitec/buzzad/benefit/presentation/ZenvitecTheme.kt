/*
 * Resolves the SDK's colour resources to ARGB ints with ContextCompat.getColor on every call,
 * using the given context, and gives back the reward icon's resource id.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.base.R

/** The SDK's colours (its main colour and lighter tints of it) and its reward icon, from resources. */
class ZenvitecTheme {
    @ColorInt
    fun getZenvitecColorPrimary(context: Context): Int = ContextCompat.getColor(context, R.color.bz_primary_base)

    @ColorInt
    fun getZenvitecColorPrimaryLight(context: Context): Int = ContextCompat.getColor(context, R.color.bz_primary_light)

    @ColorInt
    fun getZenvitecColorPrimaryLighter(context: Context): Int = ContextCompat.getColor(context, R.color.bz_primary_lighter)

    @ColorInt
    fun getZenvitecColorPrimaryLightest(context: Context): Int = ContextCompat.getColor(context, R.color.bz_primary_lightest)

    /**
     * Returns a resource id, not a loaded drawable; callers load it with a context of their own.
     */
    @DrawableRes
    fun getZenvitecRewardIcon(context: Context): Int = R.drawable.bz_ic_reward
}
