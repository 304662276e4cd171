/*
 * Asks the user to grant the overlay permission. The title shows two styled segments that are
 * marked out in a string resource, and a switch is toggled by a repeating timer to show what to
 * turn on. The approval and cancel buttons report BUTTON_POSITIVE or BUTTON_NEGATIVE to the
 * supplied listener and then close the dialog. actionTaken records whether the user answered by a
 * button or by back. The timer is started in onCreate and stopped by the overridden dismiss.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zensatia.lib.utils.RepeatingTimer;
import com.zensatia.picwordlib.R;

public class OverlayPermissionDialog extends Dialog implements View.OnClickListener {
	private DialogInterface.OnClickListener listener;
	private TextView titleView;
	private Button cancelButton;
	private Button approvalButton;
	private final Context context;
	private Switch overlaySwitch;

	private int tickCount;

	private RepeatingTimer ticker;
	/**
	 * Color fields hold resource IDs, not color values; applyApprovalColors resolves them in
	 * onCreate, so setColors must be called before the first show to take effect.
	 */
	private int approvalBgColor = R.color.s2efaa718;
	private int approvalTextColor = R.color.black;
	private boolean actionTaken = false;

	public OverlayPermissionDialog(@NonNull Context context, DialogInterface.OnClickListener listener) {
		super(context, android.R.style.Theme_Black_NoTitleBar);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;

		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		this.listener = listener;
	}

	private void applyApprovalColors() {
		findViewById(R.id.btn_approval).setBackgroundColor(context.getResources().getColor(approvalBgColor));
		((Button) findViewById(R.id.btn_approval)).setTextColor(context.getResources().getColor(approvalTextColor));
	}

	private void applyTitleSpans() {
		// The markers delimit a bold highlighted part and a smaller dimmed part of the title
		String titleMsg = context.getResources().getString(R.string.str_no_overlay_permission);
		// Each marker's index is taken after the earlier markers have been removed, so all four
		// offsets refer to the final text; e.g. "a__SFONT__bc__EFONT__d" gives start 1 and, once
		// the first marker is removed, end 3, so the span covers "bc".
		int startOffset1 = titleMsg.indexOf("__SFONT__");
		titleMsg = titleMsg.replace("__SFONT__", "");
		int endOffset1 = titleMsg.indexOf("__EFONT__");
		titleMsg = titleMsg.replace("__EFONT__", "");
		int startOffset2 = titleMsg.indexOf("__SFONT2__");
		titleMsg = titleMsg.replace("__SFONT2__", "");
		int endOffset2 = titleMsg.indexOf("__EFONT2__");
		titleMsg = titleMsg.replace("__EFONT2__", "");
		SpannableStringBuilder strBuilder = new SpannableStringBuilder();

		int color1 = context.getResources().getColor(R.color.sff3c85f8);
		int color2 = context.getResources().getColor(R.color.s99000000);

		strBuilder.append(titleMsg);
		strBuilder.setSpan(new ForegroundColorSpan(color1), startOffset1, endOffset1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		strBuilder.setSpan(new StyleSpan(Typeface.BOLD), startOffset1, endOffset1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		strBuilder.setSpan(new ForegroundColorSpan(color2), startOffset2, endOffset2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		strBuilder.setSpan(new RelativeSizeSpan(0.8f), startOffset2, endOffset2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		titleView.setText(strBuilder);
	}

	@Override
	public void dismiss() {
		// Stopping the timer keeps it from toggling the switch after the dialog is gone; nulling
		// it makes a second dismiss skip this block.
		if (ticker != null) {
			ticker.stop();
			ticker = null;
		}
		super.dismiss();
	}

	private void initViews() {
		setContentView(R.layout.dialog_overlay);
		titleView = (TextView) findViewById(R.id.tv_title);
		applyTitleSpans();
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		approvalButton = (Button) findViewById(R.id.btn_approval);
		applyApprovalColors();
		cancelButton.setOnClickListener(this);
		approvalButton.setOnClickListener(this);

		overlaySwitch = (Switch) findViewById(R.id.overlay_switch);

		ticker = new RepeatingTimer();
		// tickCount cycles 0..4; starting from an unchecked switch, tick 0 checks it, ticks 1 to 4
		// leave it on, and tick 5 (count back at 0) unchecks it, so the switch shows on for five
		// ticks and off for one.
		tickCount = 0;
		// Turns the switch on and, every fifth tick, off again
		ticker.start(new Runnable() {
			@Override
			public void run() {
				if (overlaySwitch.isChecked()) {
					if (tickCount == 0) {
						overlaySwitch.setChecked(false);
					}
				} else {
					overlaySwitch.setChecked(true);
				}

				tickCount++;
				tickCount = tickCount % 5;
			}
		}, 1000);
	}

	public boolean isActionTaken() {
		return actionTaken;
	}

	/**
	 * Takes color resource IDs and returns the dialog for chaining; only the first and third
	 * arguments are stored.
	 */
	public OverlayPermissionDialog setColors(int approvalBgColor, int agreeBtnColor, int approvalTextColor) {
		this.approvalBgColor = approvalBgColor;
		this.approvalTextColor = approvalTextColor;
		return this;
	}

	@Override
	public void onBackPressed() {
		// super.dismiss() bypasses the override, so the following dismiss() is the call that stops
		// the timer.
		super.dismiss();
		actionTaken = true;
		dismiss();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Set before the id check, so any click marks the dialog as answered.
		actionTaken = true;

		if (id == approvalButton.getId()) {
			// Listener exceptions are caught so that dismiss, and with it the timer stop, still
			// runs.
			try {
				if (listener != null)
					listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dismiss();
		} else if (id == cancelButton.getId()) {
			try {
				if (listener != null)
					listener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dismiss();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	@Override
	public void show() {
		super.show();
	}
}
