package com.zenvitec.buzzad.benefit.presentation.login;

/** Checks the login before the feed goes on; with no login provider the user is logged in at once. */
public class CheckLoginAction {
    private final OnLoggedInListener onLoggedInListener;

    public CheckLoginAction(OnLoggedInListener onLoggedInListener) {
        this.onLoggedInListener = onLoggedInListener;
    }

    public void execute() {
        onLoggedInListener.onLoggedIn();
    }
}
