/*
 * Lists the permissions an app wants, with approval and cancel buttons. Callers chain the
 * add…Permission methods and setColors before the first show to fill a map keyed by each
 * permission's localized title. onCreate then builds the highlighted title and a RecyclerView fed
 * with the map's values, and caps the list's height once the layout has been measured. The buttons
 * report BUTTON_POSITIVE or BUTTON_NEGATIVE to the listener and close the dialog, while back
 * closes it without calling the listener.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.lib.views.PaddedHighlightSpan;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.PermissionListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class PermissionListDialog extends Dialog implements View.OnClickListener {
	private DialogInterface.OnClickListener listener;
	private TextView titleView;
	private Button cancelButton;
	private Button approvalButton;
	private RecyclerView permissionList;
	private ScrollView listScroll;
	private final Context context;

	private PermissionListAdapter adapter;
	private View contentView;
	/**
	 * Resource IDs resolved in onCreate; accentColor and secondaryColor feed the title highlight,
	 * and the other two feed the approval button.
	 */
	private int accentColor = R.color.s2efaa718;
	private int secondaryColor = R.color.scc000000;
	private int approvalBgColor = R.color.s2efaa718;
	private int approvalTextColor = R.color.black;

	/**
	 * Keyed by localized title, so adding the same permission twice replaces its entry; HashMap
	 * order is not insertion order, so the row order is unspecified.
	 */
	private final HashMap<String, PermissionItem> permissions;

	public PermissionListDialog(@NonNull Context c, DialogInterface.OnClickListener listener) {
		super(c, android.R.style.Theme_Black_NoTitleBar);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = c;

		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		permissions = new HashMap<String, PermissionItem>();
		this.listener = listener;
	}

	private void styleApprovalButton() {
		findViewById(R.id.btn_approval).setBackgroundColor(context.getResources().getColor(approvalBgColor));

		((Button) findViewById(R.id.btn_approval)).setTextColor(context.getResources().getColor(approvalTextColor));
	}

	private void applyTitleSpans() {
		String titleMsg = context.getResources().getString(R.string.str_req_permission_list);
		// As with the markers, the end index is found after the start marker is removed; e.g.
		// "x__SFONT__ab__EFONT__y" gives start 1 and end 3, so query is "ab".
		int startOffset = titleMsg.indexOf("__SFONT__");
		titleMsg = titleMsg.replace("__SFONT__", "");
		int endOffset = titleMsg.indexOf("__EFONT__");
		titleMsg = titleMsg.replace("__EFONT__", "");
		String query = titleMsg.substring(startOffset, endOffset);
		SpannableStringBuilder strBuilder = new SpannableStringBuilder();

		strBuilder.append(titleMsg);
		strBuilder.setSpan(new PaddedHighlightSpan(context.getResources().getColor(secondaryColor)
				, context.getResources().getColor(accentColor)
				, query), startOffset, endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		titleView.setText(strBuilder);
	}

	private void initViews() {
		setContentView(R.layout.dialog_permission_list);
		contentView = findViewById(R.id.content);
		titleView = (TextView) findViewById(R.id.tv_title);
		applyTitleSpans();
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		approvalButton = (Button) findViewById(R.id.btn_approval);
		listScroll = (ScrollView) findViewById(R.id.list_scroll);

		permissionList = (RecyclerView) findViewById(R.id.permission_list);
		permissionList.setLayoutManager(new LinearLayoutManager(context));
		adapter = new PermissionListAdapter(context);
		permissionList.setAdapter(adapter);
		// The list is a copy of the map's values taken in onCreate, so permissions added later
		// never reach the adapter.
		adapter.setData(new ArrayList(permissions.values()));

		// post defers the sizing until after layout, when measured heights exist; with no
		// permissions the list keeps its layout height.
		if (permissions != null && permissions.size() > 0)
			listScroll.post(new Runnable() {
				@Override
				public void run() {
						// Cap the list height at half of the content height
						android.view.ViewGroup.LayoutParams lp = listScroll.getLayoutParams();
						// For example, a list measured at 900 px inside content of 1000 px gets
						// min(900, 500) = 500 px and scrolls for the rest.
						lp.height = (int) Math.min(permissionList.getMeasuredHeight(), contentView.getMeasuredHeight() * 0.5);
						listScroll.setLayoutParams(lp);
						listScroll.computeScroll();
				}
			});

		styleApprovalButton();

		cancelButton.setOnClickListener(this);
		approvalButton.setOnClickListener(this);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	/**
	 * True only when the map holds exactly one entry and that entry is the alert-window one.
	 */
	public boolean hasOnlyAlertWindow() {
		return permissions.size() == 1 && permissions.containsKey(context.getResources().getString(R.string.str_alert_window));
	}

	/**
	 * With show false nothing is added, but the dialog is still returned so the chain continues;
	 * spoken becomes the item's checked flag.
	 */
	public PermissionListDialog addLocationPermission(boolean show, boolean spoken) {
		if (show) permissions.put(context.getResources().getString(R.string.str_location),
				new PermissionItem(context.getResources().getString(R.string.str_location), context.getResources().getString(R.string.str_location_desc), R.drawable.icon_athrt_1, spoken));
		return this;
	}

	public PermissionListDialog addNotificationPermission(boolean show) {
		// Unlike the other entries, the notification item is always created with checked set to
		// true.
		if (show)
			permissions.put(context.getResources().getString(R.string.str_notification), new PermissionItem(context.getResources().getString(R.string.str_notification), context.getResources().getString(R.string.str_notification_desc), R.drawable.icon_athrt_8, true));
		return this;
	}

	public PermissionListDialog addAlertWindowPermission(boolean show, boolean spoken) {
		if (show)
			permissions.put(context.getResources().getString(R.string.str_alert_window), new PermissionItem(context.getResources().getString(R.string.str_alert_window), context.getResources().getString(R.string.str_alert_window_desc), R.drawable.icon_athrt_3, spoken));
		return this;
	}

	public PermissionListDialog addPhoneStatePermission(boolean show, boolean spoken) {
		if (show)
			permissions.put(context.getResources().getString(R.string.str_phone_state), new PermissionItem(context.getResources().getString(R.string.str_phone_state), context.getResources().getString(R.string.str_phone_state_desc), R.drawable.icon_athrt_2, spoken));
		return this;
	}

	/**
	 * highlightColor replaces the accent used in the title highlight; all three arguments are
	 * resource IDs and take effect only if set before onCreate.
	 */
	public PermissionListDialog setColors(int approvalBgColor, int highlightColor, int approvalTextColor) {
		this.accentColor = highlightColor;
		this.approvalBgColor = approvalBgColor;
		this.approvalTextColor = approvalTextColor;
		return this;
	}

	@Override
	public void onBackPressed() {
		// Back closes the dialog without notifying the listener.
		super.dismiss();
		dismiss();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == approvalButton.getId()) {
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

	/**
	 * One list row's data; being a non-static inner class, each item also keeps a reference to its
	 * dialog.
	 */
	public class PermissionItem {
		public PermissionItem(String title, String desc, int iconRes, boolean checked) {
			this.title = title;
			this.description = desc;
			this.checked = checked;
			this.iconRes = iconRes;
		}

		public boolean checked;
		public String title;
		public String description;
		public int iconRes;
	}
}
