/*
 * Shows a full-screen popup with a transparent background whose content panel slides in from the
 * bottom and links to a store page. onCreate wires the image and both buttons to the view click
 * handler. That handler sends the OK button into the DialogInterface handler, which, like an image
 * click, sets the BANNER_POPUP_SHOWN preference, opens the market URI through LockerViewService
 * and dismisses. show() relies on onCreate having built slidePanel. Sliding the panel away or
 * hiding it also dismisses the dialog.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.mancj.slideup.SlideUp;
import com.mancj.slideup.SlideUpBuilder;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.service.LockerViewService;

public class BannerDialog  extends Dialog implements DialogInterface.OnClickListener, View.OnClickListener {

    private ViewGroup container;
    private ViewGroup content;
    private Button okButton;
    private Button cancelButton;
    private ImageView image;
    SlideUp slidePanel;
    private WaPicApplication app = null;

    int imageRes = R.drawable.popup_img_fve_1;

    Context context;

    public BannerDialog(@NonNull Context context, WaPicApplication app) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Requested in the constructor so it runs before setContentView in onCreate, since window
        // features cannot be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A colour of 0 is fully transparent, so only the inflated layout shows over the
        // fullscreen theme.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.context = context;
        this.app = app;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Set on the OK path and the image path; the cancel path leaves the preference
            // untouched.
            Utils.setBooleanPref(context, "BANNER_POPUP_SHOWN", true);

            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.zensatia.wenconv"));
            LockerViewService.startActivity(context, marketIntent);
            dialog.dismiss();
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_banner);

        container = (ViewGroup) findViewById(R.id.container);

        content = (ViewGroup) findViewById(R.id.content);

        image = (ImageView) findViewById(R.id.image);

        okButton= (Button) findViewById(R.id.btn_ok);
        cancelButton= (Button) findViewById(R.id.btn_cancel);

        image.setImageResource(imageRes);
        image.setOnClickListener(this);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        SlideUpBuilder builder = new SlideUpBuilder(content);
        // The panel starts SHOWED at bottom gravity, and show() still calls slidePanel.show() once
        // the dialog is visible.
        builder.withStartState(SlideUp.State.SHOWED);
        builder.withStartGravity(Gravity.BOTTOM);

        // dismiss the dialog once the panel is slid away or hidden
        class SlideCallback implements SlideUp.Listener.Slide, SlideUp.Listener.Visibility {
            @Override
            public void onSlide(float slideOffset) {
                // Any offset above 40 closes the whole dialog, not just the panel.
                if (slideOffset > 40) {
                    dismiss();
                }
            }

            @Override
            public void onVisibilityChanged(int visibility) {

                if(visibility == View.GONE) {
                    dismiss();
                }
            }
        }
         // One instance serves both listener roles because SlideCallback implements Slide and
         // Visibility.
         builder.withListeners(new SlideCallback());

        slidePanel = builder.build();
    }

    @Override
    public void show() {
        // super.show() must come first: on the first show it runs onCreate, which builds
        // slidePanel, so calling slidePanel.show() earlier would hit null.
        super.show();
        slidePanel.show();
        // The app passed to the constructor may be null, and then no event is sent.
        if(app != null) {
            app.sendCustomEvent("ShowBanner", null, null);
        }
    }


    @Override
    public void onClick(View view) {
        int viewid = view.getId();
        // An image click repeats the positive-button steps inline rather than calling
        // onClick(DialogInterface, int).
        if(viewid == image.getId()) {
            Utils.setBooleanPref(context, "BANNER_POPUP_SHOWN", true);

            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.zensatia.wenconv"));
            LockerViewService.startActivity(context, marketIntent);
            dismiss();

        } else if(viewid == okButton.getId()) {
            // Passing this as the DialogInterface makes the shared handler's dialog.dismiss()
            // close this dialog.
            onClick(this, DialogInterface.BUTTON_POSITIVE);
        } else if(viewid ==  cancelButton.getId()) {
            onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }
    }
}
