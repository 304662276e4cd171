/*
 * A slide-up settings sheet with four switches that choose whether the word, its meaning, its
 * picture and example sentences are displayed. Each choice is kept as a boolean preference that
 * defaults to true. onCreate builds the views and the SlideUp through initViews, and show then
 * slides the panel in. A touch on the background, a slide past 33, or the panel going GONE
 * dismisses the dialog. Back calls the close listener instead of closing. setOnCloseListener must
 * be called before the first show, because initViews hands closeListener to the close button only
 * once.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;

import com.mancj.slideup.SlideUpBuilder;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;

public class SettingsDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {
    private Context context;
    private ViewGroup containerView;
    private ViewGroup contentView;
    private Switch wordSwitch;
    private Switch meaningSwitch;
    private Switch pictureSwitch;
    private Switch sentenceSwitch;
    private Button closeButton;
    private View.OnClickListener closeListener;
    /**
     * The four display flags mirror the preferences and the switch states. onCheckedChanged relies
     * on them staying in step.
     */
    private boolean displayWord;
    private boolean displayMeaning;
    private boolean displayExamples;
    private boolean displayImage;
    private com.mancj.slideup.SlideUp slideUp;
    public SettingsDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
    }
    private void initViews() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_showing_list);
        // A missing preference reads as true, so every part is shown until the user switches it
        // off.
        displayWord =  Utils.getBooleanPref(context, "DISPLAY_WORD", true);
        displayMeaning =  Utils.getBooleanPref(context, "DISPLAY_MEANING", true);
        displayImage =  Utils.getBooleanPref(context, "DISPLAY_IMG", true);
        displayExamples =  Utils.getBooleanPref(context, "DISPLAY_EXAMLIST_KEY", true);
        containerView = (ViewGroup) findViewById(R.id.container);
        contentView = (ViewGroup)findViewById(R.id.content);
        wordSwitch = (Switch)findViewById(R.id.switch_word);
        meaningSwitch = (Switch) findViewById(R.id.switch_meaning);
        pictureSwitch = (Switch) findViewById(R.id.switch_picture);
        sentenceSwitch = (Switch) findViewById(R.id.switch_sentance);
        wordSwitch.setChecked(displayWord);
        meaningSwitch.setChecked(displayMeaning);
        pictureSwitch.setChecked(displayImage);
        sentenceSwitch.setChecked(displayExamples);
        wordSwitch.setOnCheckedChangeListener(this);
        meaningSwitch.setOnCheckedChangeListener(this);
        pictureSwitch.setOnCheckedChangeListener(this);
        sentenceSwitch.setOnCheckedChangeListener(this);
        closeButton =(Button) findViewById(R.id.btn_close);
        // Takes whatever closeListener holds at this moment; a listener set after the first show
        // never reaches the button.
        closeButton.setOnClickListener(closeListener);
        // Any touch event on the background, starting with ACTION_DOWN, dismisses the dialog.
        // Returning false leaves the event unconsumed.
        findViewById(R.id.bg).setOnTouchListener(new  View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

        SlideUpBuilder sb = new SlideUpBuilder(contentView);
        sb.withStartState(com.mancj.slideup.SlideUp.State.SHOWED);
        sb.withStartGravity(Gravity.BOTTOM);
        class VisibilityCallback implements com.mancj.slideup.SlideUp.Listener.Visibility, com.mancj.slideup.SlideUp.Listener.Slide {
            @Override
            public void onSlide(float value) {
                // This dialog dismisses at a slide value of 33, sooner than the 40 used in
                // DialogHelper.
                if (value > 33) {
                    dismiss();
                }
            }

            @Override
            public void onVisibilityChanged(int visibility) {
                if(visibility==View.GONE) {
                    dismiss();
                }
            }
        }
        sb.withListeners(new VisibilityCallback());
        slideUp = sb.build();
    }
    public void setOnCloseListener(View.OnClickListener listener) {
        closeListener = listener;
    }

    /**
     * super is not called, so back never cancels by itself. The dialog closes only if the close
     * listener dismisses it.
     */
    @Override
    public void onBackPressed() {
        try {
            if(closeListener!=null) {
                closeListener.onClick(closeButton);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggles the stored flag instead of reading isChecked. Example: displayWord is true and
        // the user switches it off, so it becomes false. setChecked(false) then matches the switch
        // and fires no second callback, and false is saved.
        if(buttonView.getId() == R.id.switch_word) {
            displayWord = !displayWord;
            wordSwitch.setChecked(displayWord);
            Utils.setBooleanPref(context, "DISPLAY_WORD", displayWord);

        } else if (buttonView.getId() == R.id.switch_meaning) {
            displayMeaning = !displayMeaning;
            meaningSwitch.setChecked(displayMeaning);
            Utils.setBooleanPref(context, "DISPLAY_MEANING", displayMeaning);
        } else if (buttonView.getId() == R.id.switch_picture) {
            displayImage = !displayImage;
            pictureSwitch.setChecked(displayImage);
            Utils.setBooleanPref(context, "DISPLAY_IMG", displayImage);
        } else if (buttonView.getId() == R.id.switch_sentance) {
            displayExamples = !displayExamples;
            sentenceSwitch.setChecked(displayExamples);
            Utils.setBooleanPref(context, "DISPLAY_EXAMLIST_KEY", displayExamples);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }
    @Override
    public void show() {
        // The first show runs onCreate, which creates slideUp, so show runs only after it exists.
        super.show();
        if(slideUp!=null)
            slideUp.show();
    }
}
