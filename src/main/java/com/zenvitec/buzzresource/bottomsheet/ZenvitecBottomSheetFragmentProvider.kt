package com.zenvitec.buzzresource.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/** Gives the fragment that a bottom sheet shows, made from the sheet's arguments. */
interface ZenvitecBottomSheetFragmentProvider {
    fun getFragment(context: Context, bundle: Bundle?): Fragment
}
