/*
 * Wraps one SdkSession created at construction and forwards each ticket, button and main-screen
 * call to it, so callers hold this object rather than the session. Only getInitGuideText skips the
 * instance: it reads the static SdkSession.sdkApp and returns null while that is unset.
 */
package com.zensatia.rewardevent;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import core.SdkSession;

public class EventControl {
    private static final String TAG = "RES/EventControl";

    /**
     * Owned by this instance. EventSDK builds a new EventControl, and so a new SdkSession, on
     * every successful init.
     */
    private SdkSession mainController = null;

    public EventControl() {
        mainController = new SdkSession();
    }

    public void addTicket(int ticketCount) {
        new StringBuilder().append("called addTicket()-ticketCount : ").append(ticketCount);
        mainController.addTicket(ticketCount);
    }

    public View getButtonView() {
        return mainController.getButtonView();
    }

    public int getTicketCount() {
        return mainController.getTicketCount();
    }

    public String getInitGuideText() {
        // sdkApp is static session state, so the result is the same for every EventControl.
        if (SdkSession.sdkApp != null) {
            return SdkSession.sdkApp.getInitGuideText();
        }
        else {
            return null;
        }
    }

    public boolean isButtonShow() {
        return mainController.isButtonShow();
    }

    public boolean isMainShow() {
        return mainController.isMainShow();
    }

    public void onResume() {
        mainController.onResume();
    }

    public void setSyncFlag() {
        mainController.setSyncFlag();
    }

    public void showButton(AppCompatActivity activity) {
        new StringBuilder().append("called showButton()-activity : ").append(activity);
        mainController.showButton(activity);
    }

    public void showButtonForce(AppCompatActivity activity) {
        new StringBuilder().append("called showButtonForce()-activity : ").append(activity);
        mainController.showButtonForce(activity);
    }

    public void showMain(AppCompatActivity activity) {
        new StringBuilder().append("called showMain()-activity : ").append(activity);
        mainController.showMain(activity);
    }

    public void hideButton() {
        mainController.hideButton();
    }

    public void hideMain() {
        mainController.hideMain();
    }

    public void syncTicket() {
        mainController.syncTicket();
    }
}
