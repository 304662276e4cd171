package com.zenvitec.buzzresource.bottomsheet

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * A screen shown as a sheet over the screen below it (a translucent theme): a header view above the fragment that
 * the screen gives (getFragment).
 */
abstract class ZenvitecBottomSheet : AppCompatActivity() {
    private lateinit var header: FrameLayout
    private lateinit var container: FrameLayout
    private var created = false

    abstract fun getFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        created = true
        header = FrameLayout(this)
        container = FrameLayout(this).apply { id = View.generateViewId() }
        val wrapContent = intent.getBooleanExtra(KEY_WRAP_CONTENT, false)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.BOTTOM
            setBackgroundColor(SCRIM_COLOR)
            addView(header)
            addView(container, LinearLayout.LayoutParams(MATCH_PARENT, if (wrapContent) WRAP_CONTENT else MATCH_PARENT))
        })
        refreshBottomSheetContainer()
    }

    fun setHeaderView(view: View) {
        clearHeaderView()
        header.addView(view)
    }

    fun clearHeaderView() {
        header.removeAllViews()
    }

    /** Shows the fragment the screen gives now. */
    fun refreshBottomSheetContainer() {
        supportFragmentManager.beginTransaction().replace(container.id, getFragment()).commit()
    }

    /**
     * Closes the screen without what the screen's own finish adds; also from the screen's onCreate before the
     * sheet is made, where the screen is created bare (a saved state's pages, which can't be rebuilt, are left).
     */
    fun forceFinish() {
        if (!created) {
            super.onCreate(null)
        }
        super.finish()
    }

    private companion object {
        /** Set by a screen whose sheet takes the height of its content, at the screen's bottom; else it fills the screen. */
        const val KEY_WRAP_CONTENT = "com.zenvitec.buzzresource.bottomsheet.KEY_WRAP_CONTENT"
        const val SCRIM_COLOR = 0x80000000.toInt()
    }
}
