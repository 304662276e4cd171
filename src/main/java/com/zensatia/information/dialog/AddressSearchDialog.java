/*
 * A full-screen translucent dialog where typed text triggers a delayed address search whose
 * results are shown in a RecyclerView with draggable rows. Text edits, loss of focus and keyboard
 * actions all call scheduleSearch, which keeps at most one queued search on uiHandler and replaces
 * it on each new call. The queued search tries local addresses first, then a location search, and
 * passes the keyword and the result to SearchAddressAdapter. The views and listeners are created
 * in onCreate, so the text, focus and editor callbacks depend on it having run first.
 */
package com.zensatia.information.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.information.adapter.SearchAddressAdapter;
import com.zensatia.information.info_service.LocationRepository;
import com.zensatia.information.model.LocationDataArray;
import com.zensatia.information.view.AddressSearchEditText;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dialog.KeyboardEditText;

import java.util.ArrayList;

import app.weather.ui.WeatherUiHelper;

public class AddressSearchDialog extends Dialog implements OnStartDragListener, View.OnClickListener,
        TextWatcher, View.OnFocusChangeListener, KeyboardEditText.KeyboardListener, TextView.OnEditorActionListener {
    private ItemTouchHelper itemTouchHelper;
    private RecyclerView recyclerView;
    private ImageView backButton;
    private FrameLayout mainLayout;

    private SearchAddressAdapter searchAdapter;
    private AddressSearchEditText keywordEdit;
    private ImageView searchIcon;

    private Context context;
    private final Drawable background;

    private LocationRepository locationService;

    /**
     * The one search waiting on uiHandler, or null when none is queued; it is cleared after it
     * runs or is cancelled.
     */
    private Runnable pendingSearch;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the dialog; it is only used for posting runnables, which is why handleMessage is empty.
     */
    private final Handler uiHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {

        }
    };

    /**
     * Delays the search by cancelling the previous runnable before posting a new one. For example,
     * typing "a" at t=0 and "b" at t=100 ms with a 500 ms delay runs a single search for "ab" at
     * t=600 ms.
     */
    private void scheduleSearch(final String query, int delayMs) {

        if (pendingSearch != null) {
            uiHandler.removeCallbacks(pendingSearch);
        }

        pendingSearch = new Runnable() {
            @Override
            public void run() {

                // The query was captured when the search was scheduled, so a later edit only has
                // an effect through its own new schedule.
                String keyword = query.trim();

                LocationDataArray data = null;
                if (keyword.length() > 0) {
                    data = locationService.searchLocalAddresses(keyword);
                }

                // blank input has no results
                if (data == null) {
                    data = new LocationDataArray();
                } else if (data.dataArray.size() == 0) {
                    data = locationService.searchLocations(keyword);
                    // && binds tighter than ||: a failed (null) or empty result, or a Korean first
                    // hit missing locality or admin area, becomes an empty result.
                    if(data == null || data.dataArray.size() == 0 || WeatherUiHelper.isKoreanLocation(data.dataArray.get(0).country) &&
                            (data.dataArray.get(0).locality == null || data.dataArray.get(0).admin_area == null)) {
                        data = new LocationDataArray();
                    }
                }
                // The adapter is called even with an empty result, so a blank or failed search can
                // clear the rows shown.
                searchAdapter.dispatchSearchChangedEvt(keyword, data);

                pendingSearch = null;
            }
        };

        uiHandler.postDelayed(pendingSearch, delayMs);
    }

    public AddressSearchDialog(@NonNull Context context, Drawable background) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Creates a list and discards it without using it.
        new ArrayList<>();
        this.context = context;
        // The repository is fetched at construction, so it is ready before any search runs.
        locationService = LocationRepository.getInstance(context);
        this.background = background;
    }


    /**
     * The dialog is passed to the adapter twice so that rows can call back into it. The
     * ItemTouchHelper needs recyclerView, so this runs only after onCreate has found the view.
     */
    private void setupAdapter() {

        searchAdapter = new SearchAddressAdapter(context, this, this);
        ItemMoveCallback callback = new ItemMoveCallback(searchAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(searchAdapter);
    }

    private void setupSearchEdit() {
        keywordEdit = (AddressSearchEditText) findViewById(R.id.keyword);
        keywordEdit.clearFocus();
        keywordEdit.setCancelDrawableResource(R.drawable.icon_weather_search_close);
        keywordEdit.setClearIconVisible(false);
        keywordEdit.setOnFocusChangeListener(this);
        keywordEdit.setOnKeyboardListener(this);
        keywordEdit.addTextChangedListener(this);

        keywordEdit.setFocusable(true);
        keywordEdit.setOnEditorActionListener(this);

        // With ADJUST_NOTHING the window is neither resized nor panned when the soft keyboard
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts the drag directly for the given row, without waiting for a long press.
        itemTouchHelper.startDrag(viewHolder);
    }

    protected void showKeyboard(EditText editText, boolean show) {
        InputMethodManager imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(show) {
            imgr.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
        }
        else {
            // Hiding the keyboard uses the edit field's window token, so the field must be
            // attached to a window.
            imgr.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both branches dismiss, so any click that reaches this listener closes the dialog.
        if (id == R.id.cardView || id == R.id.back_btn) {
            dismiss();
        } else {
            dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.address_search_dialog);
        Window window = getWindow();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mainLayout = (FrameLayout) findViewById(R.id.dialog_main_layout);
        backButton = (ImageView) findViewById(R.id.back_btn);
        searchIcon = (ImageView) findViewById(R.id.icon_search);

        backButton.setOnClickListener(this);

        // The adapter must be set up before the search field, because a text event can schedule a
        // search that dispatches to searchAdapter.
        setupAdapter();
        setupSearchEdit();

        // apply the given background.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mainLayout.setBackground(background);
        }
        // api 21 up, draw the system bar backgrounds instead of a translucent status bar
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_DONE) {

            // Clearing focus fires onFocusChange, which schedules a search; the next call replaces
            // that search, so only one runs.
            keywordEdit.clearFocus();

            scheduleSearch(keywordEdit.getText().toString(), 500);

            // Returning true consumes the action, so the keyboard's default handling does not run
            // as well.
            return true;
        }

        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            showKeyboard(keywordEdit,true);
            // The clear icon appears on focus only when there is text to clear.
            keywordEdit.setClearIconVisible(keywordEdit.getText().length() > 0);
        } else {
            showKeyboard(keywordEdit,false);
            keywordEdit.setClearIconVisible(false);

            // Leaving the field queues a search for whatever text it holds at that moment.
            scheduleSearch(keywordEdit.getText().toString(), 500);
        }
    }

    @Override
    public void onStateChanged(KeyboardEditText editText, boolean isOpen) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the text queues no search and drops any search already queued.
        if (s.toString().length() == 0) {
            searchIcon.setVisibility(View.VISIBLE);
            if (pendingSearch != null) {
                uiHandler.removeCallbacks(pendingSearch);
                pendingSearch = null;
            }
        } else {
            // The search icon is shown only while the field is empty.
            searchIcon.setVisibility(View.GONE);
            scheduleSearch(s.toString(), 500);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
