/*
 * Shows a sticky-header list under a search field in a translucent dialog. Typing filters the
 * adapter when it implements Filterable and reattaches it. A dim overlay covers the list while the
 * field is focused or the keyboard is up and the text is empty. Scrolling by touch or an editor
 * action hides the keyboard. Item clicks go to the caller's listener and set a flag that the
 * caller clears with clearItemClicked. The adapter is detached on dismiss and reattached in
 * onStart, and the setters are meant to be called before the first show.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.zensatia.picwordlib.R;

public class SearchableStickyListDialog extends Dialog implements AdapterView.OnItemClickListener, TextWatcher, View.OnFocusChangeListener, KeyboardEditText.KeyboardListener, TextView.OnEditorActionListener, AbsListView.OnScrollListener {
	private Button backButton;
	private KeyboardEditText keywordEdit;
	private View dimView;

	private StickyListHeadersListView listView;
	private StickyListHeadersAdapter adapter;
	private InputMethodManager inputMethodManager;
	private View.OnClickListener backListener;
	private AdapterView.OnItemClickListener itemListener;
	private int initialSelection = 0;
	private boolean itemClicked = false;

	public SearchableStickyListDialog(Context context, String theme) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
	}

	private void hideKeyboard() {
		// Uses inputMethodManager, which onCreate sets only after initViews, so it needs onCreate
		// to have finished.
		inputMethodManager.hideSoftInputFromWindow(keywordEdit.getWindowToken(), 0);
		keywordEdit.clearFocus();
	}

	private void initViews() {
		backButton = (Button) findViewById(R.id.back);
		keywordEdit = (KeyboardEditText) findViewById(R.id.keyword);

		keywordEdit.clearFocus();
		keywordEdit.setOnFocusChangeListener(this);
		keywordEdit.setOnKeyboardListener(this);
		keywordEdit.setOnEditorActionListener(this);

		dimView = findViewById(R.id.dim);
		dimView.setVisibility(View.GONE);

		listView = (StickyListHeadersListView) findViewById(R.id.list);
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(this);

		// The back listener reaches the button only here, so setting it after onCreate affects the
		// back key but not the button.
		if (backListener != null) backButton.setOnClickListener(backListener);
		if (null != adapter) {
			listView.setAdapter(adapter);
			listView.setSelection(initialSelection);
		}
		keywordEdit.addTextChangedListener(this);
	}

	public void clearItemClicked() {
		itemClicked = false;
	}

	public boolean isItemClicked() {
		return itemClicked;
	}

	public void setAdapter(StickyListHeadersAdapter adapter) {
		this.adapter = adapter;
		try {
			// Before onCreate listView is null, and the adapter is only stored for initViews to
			// attach.
			if (null != listView) listView.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void dismiss() {
		// Detaching the adapter on dismiss pairs with onStart, which attaches it again when the
		// dialog is shown anew.
		if (null != listView) listView.setAdapter(null);
		super.dismiss();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Reattaches only if dismiss detached it, so the current filtered adapter is not set
		// twice.
		if (null != listView && null != adapter && null == listView.getAdapter()) listView.setAdapter(adapter);
	}

	public void setBackListener(View.OnClickListener listener) {
		backListener = listener;
	}

	public void setInitialSelection(int selection) {
		initialSelection = selection;
	}

	public void setItemClickListener(AdapterView.OnItemClickListener listener) {
		itemListener = listener;
	}


	@Override
	public void onBackPressed() {
		try {
			// Back does not close the dialog; it only calls the back listener as if the back
			// button were tapped, and does nothing without one.
			if (backListener != null) backListener.onClick(backButton);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_searchable_stickylist_layout);
		setBackListener(backListener);
		initViews();
		// Fetched after initViews, so hideKeyboard works only once onCreate is complete.
		inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Any of these five actions hides the keyboard and consumes the event; other actions
		// return false and get default handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH
				|| actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_ACTION_GO
				|| actionId == EditorInfo.IME_ACTION_NEXT
				|| actionId == EditorInfo.IME_ACTION_SEND) {
			hideKeyboard();
			return true;
		}
		return false;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			// Dims only while the search text is empty, matching onStateChanged and onTextChanged.
			if (keywordEdit.getText().toString().length() <= 0) {
				dimView.setVisibility(View.VISIBLE);
			}
		} else {
			dimView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With no item listener the click is ignored and itemClicked stays unchanged.
		if (null == itemListener) return;
		itemClicked = true;
		itemListener.onItemClick(parent, view, position, id);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only a finger-driven scroll hides the keyboard; flings and idle states leave it alone.
		if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
			hideKeyboard();
		}
	}

	@Override
	public void onStateChanged(KeyboardEditText editText, boolean visible) {
		if (visible) {
			if (keywordEdit.getText().toString().length() <= 0) {
				dimView.setVisibility(View.VISIBLE);
			}
		} else {
			dimView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (adapter instanceof Filterable && null != s) {
			((Filterable) adapter).filter(s.toString());
			// Setting the adapter again makes the list redraw from the filtered data.
			listView.setAdapter(adapter);
		}
		// Clearing the text shows the dim overlay again and jumps back to the initial selection.
		if (s.length() <= 0) {
			dimView.setVisibility(View.VISIBLE);
			if (adapter != null) {
				listView.setSelection(initialSelection);
			}
		} else {
			dimView.setVisibility(View.GONE);
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// nothing
	}

	@Override
	public void afterTextChanged(Editable s) {
		// nothing
	}

}
