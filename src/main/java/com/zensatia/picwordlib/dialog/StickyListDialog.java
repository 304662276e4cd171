/*
 * Shows a titled sticky-header list in a translucent dialog, with an optional banner image and an
 * optional OK button. Setters store the adapter, listeners and banner, and onCreate applies them
 * through initViews, setTitle and updateBanner, in that order. Back, a banner tap and the OK
 * button all go to the back listener, and item clicks go to the item listener.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.zensatia.lib.utils.PicassoHolder;
import com.zensatia.lib.views.AspectRatioImageView;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.spec.CustomBanner;

public class StickyListDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {
	private StickyListHeadersListView listView;
	private StickyListHeadersAdapter adapter;
	private View okContainer;
	private CustomBanner banner;
	private View bannerArea;
	private AspectRatioImageView bannerImage;
	private View.OnClickListener backListener;
	private AdapterView.OnItemClickListener itemListener;
	private int initialSelection = 0;
	private String title;
	private Button backButton;
	private TextView titleView;

	public StickyListDialog(Context context, String title) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.title = title;
	}

	private void updateBanner() {
		if (banner == null) {
			bannerArea.setVisibility(View.GONE);
			return;
		}

		bannerArea.setVisibility(View.VISIBLE);

		// The aspect ratio is set before loading so the view sizes itself from the banner's w and
		// h.
		bannerImage.setAspectRatio(banner.w, banner.h);

		// Any pending load into this view is cancelled first so an earlier request cannot
		// overwrite the new image.
		PicassoHolder.getInstance(getContext()).cancelRequest(bannerImage);
		PicassoHolder.getInstance(getContext()).load(banner.getImage()).into(bannerImage);
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		backButton = (Button) findViewById(R.id.back);
		listView = (StickyListHeadersListView) findViewById(R.id.list);
		listView.setOnItemClickListener(this);
		if (backListener != null)
			backButton.setOnClickListener(backListener);
		if (null != adapter) {
			listView.setAdapter(adapter);
			listView.setSelection(initialSelection);
		}

		bannerArea = findViewById(R.id.customBannerArea);
		bannerArea.setVisibility(View.GONE);
		bannerImage = (AspectRatioImageView) findViewById(R.id.customBannerImage);
		bannerImage.setOnClickListener(this);

	}

	private void setTitle(String title) {
		titleView.setText(title);
	}

	public StickyListHeadersAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Only stores the adapter; it is attached in onCreate, so a later call does not change the
	 * list.
	 */
	public void setAdapter(StickyListHeadersAdapter adapter) {
		this.adapter = adapter;
	}

	public void setBackListener(View.OnClickListener listener) {
		backListener = listener;
	}

	/**
	 * Looks its views up on each call, so it works only after onCreate has set the layout, and it
	 * wires the OK button only if a back listener is already set.
	 */
	public void showOkButton(boolean b) {
		okContainer = findViewById(R.id.btn_ok_container);
		okContainer.setVisibility(b ? View.VISIBLE : View.GONE);
		if (backListener != null) findViewById(R.id.btn_ok).setOnClickListener(backListener);
	}

	public void setItemClickListener(AdapterView.OnItemClickListener listener) {
		itemListener = listener;
	}

	/**
	 * Read only by updateBanner in onCreate, so a banner set after the first show is not
	 * displayed.
	 */
	public void setBanner(CustomBanner cb) {
		banner = cb;
	}

	@Override
	public void onBackPressed() {
		try {
			if (null != backListener) backListener.onClick(backButton);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// Only the banner image uses this listener, so a banner tap is reported to the back
		// listener with the image as the view.
		if (backListener == null) return;
		try {
			backListener.onClick(v);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_stickylist_layout);
		setBackListener(backListener);
		initViews();
		setTitle(title);
		updateBanner();
	}

	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		if (null == itemListener) return;
		itemListener.onItemClick(a, v, position, id);

	}

}
