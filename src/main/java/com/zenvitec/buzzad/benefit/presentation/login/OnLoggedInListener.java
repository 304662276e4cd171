/*
 * A callback run once the user counts as logged in, so the caller can go on.
 */
package com.zenvitec.buzzad.benefit.presentation.login;

public interface OnLoggedInListener {
    void onLoggedIn();
}
