/*
 * Gives every Animator.AnimatorListener callback an empty body, so subclasses override only the
 * animation events they need.
 */
package com.zenrovel.cashblock.domain.support.callback

import android.animation.Animator

open class AnimatorEventCallback : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
