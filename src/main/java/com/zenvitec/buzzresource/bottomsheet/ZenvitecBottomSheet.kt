package com.zenvitec.buzzresource.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** A screen shown as a sheet: a header view above the fragment that the screen gives (getFragment). */
abstract class ZenvitecBottomSheet : AppCompatActivity() {
    private lateinit var header: FrameLayout
    private lateinit var container: FrameLayout

    abstract fun getFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        header = FrameLayout(this)
        container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(container)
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

    /** Closes the screen without what the screen's own finish adds. */
    fun forceFinish() {
        super.finish()
    }
}
