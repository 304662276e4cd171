/*
 * Shows a full-screen, transparent-backed dialog with an image and a button inside a slide-up
 * panel, and closes it when the button is tapped, when the panel is slid past a threshold or when
 * the panel becomes hidden. onCreate inflates the layout, binds the views and builds the panel
 * from the content view. show relies on onCreate having run first, because it drives the panel
 * built there.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zensatia.picwordlib.R;

public class AutoStartDialog extends Dialog implements View.OnClickListener {

	/**
	 * Image resource loaded into the image view in onCreate; no shown code changes it.
	 */
	private int imageRes = R.drawable.popup_img_set_xiaomi;

	private Context context;

	public AutoStartDialog(@NonNull Context c) {
		super(c, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A fully transparent window background, so only the layout's own backgrounds are drawn.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		this.context = c;
	}

	private ViewGroup container;
	private ViewGroup content;
	private ImageView image;
	private Button setButton;
	private com.mancj.slideup.SlideUp slidePanel;

	@Override
	public void onClick(View view) {
		// The only click source is the set button, and it just closes the dialog.
		dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_req_auto_start);
		container = (ViewGroup) findViewById(R.id.container);
		content = (ViewGroup) findViewById(R.id.content);
		image = (ImageView) findViewById(R.id.image);
		setButton = (Button) findViewById(R.id.btn_set);

		image.setImageResource(imageRes);
		setButton.setOnClickListener(this);

		com.mancj.slideup.SlideUpBuilder slideButtonBuilder = new com.mancj.slideup.SlideUpBuilder(content);
		// The panel starts already visible, so nothing needs sliding in before the user can act.
		slideButtonBuilder.withStartState(com.mancj.slideup.SlideUp.State.SHOWED);
		slideButtonBuilder.withStartGravity(Gravity.BOTTOM);

		// Dismisses the dialog once the panel is slid away or hidden
		class DismissOnSlideListener implements com.mancj.slideup.SlideUp.Listener.Visibility, com.mancj.slideup.SlideUp.Listener.Slide {
			@Override
			public void onSlide(float percent) {
				// Slide percentages above 40 close the dialog instead of letting the panel settle
				// back.
				if (percent > 40) {
					dismiss();
				}
			}

			@Override
			public void onVisibilityChanged(int state) {
				if (state == View.GONE) {
					dismiss();
				}
			}
		}

		slideButtonBuilder.withListeners(new DismissOnSlideListener());

		slidePanel = slideButtonBuilder.build();
	}

	@Override
	public void show() {
		super.show();
		// super.show() runs onCreate on the first show, which creates slidePanel, so the panel can
		// only be shown after it.
		slidePanel.show();
	}
}
