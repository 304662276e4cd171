/*
 * Hosts the consent fragment in the activity's content view.
 */
package com.zenvitec.buzzad.benefit.privacy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The screen of the consent's fragment. */
class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the saved state, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, PrivacyPolicyFragment()).commit()
        }
    }
}
