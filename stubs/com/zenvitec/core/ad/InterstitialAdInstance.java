// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): a filled interstitial. show() puts its campaign over the
// screen in a full-screen dialog; a tap opens the campaign's landing page, and closing the dialog dismisses the ad.
package com.zenvitec.core.ad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenvitec.core.presenter.NativeCampaignPresenter;

public class InterstitialAdInstance implements AdInstance {
    public interface Listener {
        void onAdClicked();

        void onAdDismissed();

        void onAdImpressed();

        void onAdLeftApplication();
    }

    private final Context context;
    private final NativeCampaignPresenter campaign;
    private Listener listener;
    private Dialog dialog;

    public InterstitialAdInstance(Context context, NativeCampaignPresenter campaign) {
        this.context = context;
        this.campaign = campaign;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show(boolean immersive) {
        TextView view = new TextView(context);
        view.setText(campaign.title);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF00796B);
        view.setOnClickListener(v -> {
            listener.onAdClicked();
            campaign.openLanding(context);
        });
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onAdDismissed());
        if (immersive) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        dialog.show();
        listener.onAdImpressed();
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
