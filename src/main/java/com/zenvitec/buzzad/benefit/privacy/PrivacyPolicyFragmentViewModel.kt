/*
 * A view model that maps the consent screen's user intents to view states that the fragment
 * observes. Consent is saved through the manager, which also tells whoever opened the screen, and
 * a DestroyView state then closes the screen.
 */
package com.zenvitec.buzzad.benefit.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The consent screen: its checkbox, consent given (only with the box checked) or refused, each closing the
 * screen, and the policy's page.
 */
class PrivacyPolicyFragmentViewModel(private val privacyPolicyManager: PrivacyPolicyManager) : ViewModel() {
    sealed class Intent {
        object ToggleCheckBox : Intent()
        object GrantPolicyConsent : Intent()
        object RevokePolicyConsent : Intent()
        object OpenPrivacyPolicyWebView : Intent()
    }

    sealed class ViewState {
        object NoticeNeedToCheckBoxChecked : ViewState()
        object OpenPrivacyPolicyWebView : ViewState()
        object DestroyView : ViewState()
        data class ToggleCheckbox(val checked: Boolean) : ViewState()
    }

    private val mutableState = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> get() = mutableState
    private val checked = MutableLiveData(false)
    val isCheckedPrivacyPolicyGrant: LiveData<Boolean> get() = checked

    fun setIntent(intent: Intent) {
        when (intent) {
            Intent.ToggleCheckBox -> {
                // A null value counts as unchecked, so the first toggle checks the box.
                checked.value = checked.value != true
                mutableState.value = ViewState.ToggleCheckbox(checked.value == true)
            }
            // While the box is unchecked, a grant does nothing and emits no state.
            Intent.GrantPolicyConsent -> if (checked.value == true) {
                privacyPolicyManager.grantConsent()
                mutableState.value = ViewState.DestroyView
            }
            Intent.RevokePolicyConsent -> {
                // The manager saves the refusal and notifies the screen's caller before the screen
                // closes.
                privacyPolicyManager.revokeConsent()
                mutableState.value = ViewState.DestroyView
            }
            Intent.OpenPrivacyPolicyWebView -> mutableState.value = ViewState.OpenPrivacyPolicyWebView
        }
    }
}
