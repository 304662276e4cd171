/*
 * Hands the bottom sheet a new bridge point fragment whose arguments are the caller's bundle.
 */
package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

class BridgePointBottomSheetFragmentProvider : ZenvitecBottomSheetFragmentProvider {
    override fun getFragment(context: Context, bundle: Bundle?): Fragment {
        val bridgePointFragment: BridgePointFragment = BridgePointFragment.newInstance()
        // The bundle may carry a BridgePointConfig under EXTRA_CONFIG; a null bundle leaves all
        // defaults.
        bridgePointFragment.arguments = bundle
        return bridgePointFragment
    }
}
