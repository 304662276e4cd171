package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of reward icons on the way to the points a user needs before redeeming them: each icon but the last
 * stands for an equal share of those points and is selected once the points collected reach it; the last,
 * the redeem itself, is activated.
 */
class BridgePointLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var total = 0

    init {
        repeat(ICON_COUNT) { addView(ImageView(context)) }
        getChildAt(ICON_COUNT - 1).isActivated = true
    }

    /** The icon's states: activated, selected and the rest. Each icon gets its own copy, for its own state. */
    fun applyCustomRewardIcon(icon: Drawable) {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageDrawable(icon.constantState!!.newDrawable().mutate())
        }
    }

    fun setTotal(context: Context, total: Int) {
        this.total = total
    }

    fun markPointsActive(points: Int) {
        for (i in 0 until ICON_COUNT - 1) {
            getChildAt(i).isSelected = points * ICON_COUNT >= (i + 1) * total
        }
    }

    companion object {
        private const val ICON_COUNT = 5
    }
}
