package core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zensatia.rewardevent.EventSDK;
import com.zensatia.rewardevent.control.model.SdkApp;
import com.zensatia.rewardevent.ui.adapter.EventIconView;

import java.util.ArrayList;
import java.util.Arrays;

import app.dialog.EventSearchDialog;
import device.DeviceUtils;
import network.NetworkManager;

/**
 * The event SDK's state. The static part is set by init from the server's app settings; each
 * instance (one per EventControl) owns one floating event button and one event sheet.
 */
public class SdkSession {
    public static SdkApp sdkApp = null;
    public static ArrayList<String> slotIds = null;
    public static ArrayList<String> adList = null;
    public static ArrayList<String> pendingKeys = null;
    private static Context appContext = null;

    private EventIconView buttonView = null;
    private EventSearchDialog mainDialog = null;
    private boolean syncFlag = false;

    public interface InitCallback {
        void onInitResult(boolean result, String msg);
    }

    /**
     * Loads the app's settings from the event server; the callback gets ERR_SERVER when they cannot
     * be had. The device is identified to the server by the app's device id.
     */
    public static void init(Context context, String bundleName, String[] slotIdList, InitCallback callback) {
        appContext = context.getApplicationContext();
        slotIds = new ArrayList<>(Arrays.asList(slotIdList != null ? slotIdList : new String[0]));
        adList = slotIds;

        NetworkManager.getInstance().setClient(bundleName, com.zensatia.lib.utils.DeviceUtils.getDeviceId(appContext));
        NetworkManager.getInstance().requestApp((app, code) -> {
            sdkApp = app;
            callback.onInitResult(app != null, app != null ? null : EventSDK.ERR_SERVER);
        });
    }

    public static void reset() {
        sdkApp = null;
        slotIds = null;
        adList = null;
    }

    public void addTicket(int ticketCount) {
        DeviceUtils.addTicketCount(appContext, ticketCount);
    }

    public View getButtonView() {
        return buttonView;
    }

    public int getTicketCount() {
        return DeviceUtils.getTicketCount(appContext);
    }

    public boolean isButtonShow() {
        return buttonView != null && buttonView.getParent() != null;
    }

    public boolean isMainShow() {
        return mainDialog != null && mainDialog.isAdded();
    }

    public void onResume() {
        if (syncFlag) {
            syncFlag = false;
            syncTicket();
        }
    }

    public void setSyncFlag() {
        syncFlag = true;
    }

    /**
     * Tells the ticket listeners (the button, the open sheets) the stored count again.
     */
    public void syncTicket() {
        DeviceUtils.addTicketCount(appContext, 0);
    }

    /**
     * Shows the button once init has succeeded; showButtonForce shows it anyway, replacing one
     * already shown.
     */
    public void showButton(AppCompatActivity activity) {
        if (sdkApp != null && !isButtonShow()) {
            showButtonForce(activity);
        }
    }

    public void showButtonForce(AppCompatActivity activity) {
        hideButton();
        buttonView = new EventIconView(activity);
        if (sdkApp != null) {
            buttonView.setFirstGuide(sdkApp.getInitGuideText());
        }
        if (DeviceUtils.isGuideDismissed(activity)) {
            buttonView.hideBalloonAndClose();
        }
        buttonView.setOnClickListener(v -> showMain(activity));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(buttonView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void showMain(AppCompatActivity activity) {
        if (isMainShow()) {
            return;
        }
        mainDialog = new EventSearchDialog();
        activity.getSupportFragmentManager().beginTransaction().add(mainDialog, EventSearchDialog.class.getName()).commitAllowingStateLoss();
    }

    public void hideButton() {
        if (buttonView != null) {
            buttonView.removeTicketListener();
            if (buttonView.getParent() != null) {
                ((ViewGroup) buttonView.getParent()).removeView(buttonView);
            }
            buttonView = null;
        }
    }

    public void hideMain() {
        if (mainDialog != null) {
            mainDialog.dismissAllowingStateLoss();
            mainDialog = null;
        }
    }
}
