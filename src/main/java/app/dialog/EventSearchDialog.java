/*
 * Runs a bottom-sheet dialog with two panels: a main event list with a ticket count and winner
 * reviews, and a paged quiz list that can also show search results for an 11-character phone
 * entry. onCreateView wires every view and listener, then on an IO thread requests the main event
 * list through requestWinnerReviews, whose result goes to onListLoaded, and afterwards on the main
 * thread asks for winner-check reviews when the session allows it. The paged panel shares one
 * adapter between the full list and search results, and isSearching picks which page counters and
 * backing list the scroll listener and pull-to-refresh use. Each page load shows a loading dialog,
 * and its callback posts a dismiss task, stores the page total, appends or replaces items and
 * toggles the empty message. A ticket listener registered in onCreateView is removed again in
 * onDestroy.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.zensatia.rewardevent.R;
import com.zensatia.rewardevent.control.model.QuizDetailListRes;
import com.zensatia.rewardevent.control.model.QuizDetailResponse;
import com.zensatia.rewardevent.control.model.QuizModel;
import com.zensatia.rewardevent.control.model.QuizReviewResponse;
import com.zensatia.rewardevent.control.model.Review;
import com.zensatia.rewardevent.control.model.SdkApp;

import app.network.ResultCallback;
import app.network.ResultCode;
import app.reward.ui.QuizListAdapter;
import app.reward.ui.QuizListAdapter2;

import device.DeviceUtils;
import core.EventTracker;
import core.SdkSession;
import network.NetworkManager;
import listener.BaseClickListener;
import util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * onViewCreated casts getDialog() to BottomSheetDialog, so the base class must create that dialog
 * type or the sheet setup throws a ClassCastException.
 */
public class EventSearchDialog extends BaseSheetDialog {

    private static final String TAG = "RES/" + EventSearchDialog.class.getSimpleName();

    //ui view
    private android.widget.RelativeLayout popupBackground = null;
    private ViewGroup mainContainer = null;

    private ViewGroup listParent= null;
    private androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    private androidx.recyclerview.widget.RecyclerView listRecyclerView;

    private TextView ticketCountTextView;

    private QuizListAdapter2 quizAdapter;

    private EditText searchPhoneInput = null;
    private View phoneStroke = null;
    private TextView searchText = null;
    private ImageView searchCloseButton = null;
    private ImageView searchIcon = null;
    private ViewGroup rootView;

    // main 이벤트 리스트
    androidx.recyclerview.widget.RecyclerView eventRecyclerView = null;
    android.app.Dialog loadingDialog;
    private TextView emptyTextView = null;
    QuizListAdapter eventAdapter;

    // Gift Btn Click 차단
    boolean isGiftBlocked = false;

    /**
     * Page total and current page for the full list. The total starts at 1 so that page 0 can load
     * before any response sets the real value, and the scroll listener only asks for current+1
     * while it stays below the total.
     */
    private int listTotalPages = 1;
    private  int listCurrentPage = 0;

    /**
     * Same pair of counters as for the full list, used only while isSearching is true; reloadList
     * and the search button reset them to 1 and 0.
     */
    private int searchTotalPages = 1;
    private  int searchCurrentPage = 0;

    private Context hostContext = null;

    /**
     * Holds every full-list page loaded so far; resetSearch re-adds these to the adapter when a
     * search is closed, so the full list comes back without a network request.
     */
    ArrayList<QuizDetailResponse> listItems = new ArrayList<>();
    /**
     * Holds every search-result page loaded so far; a refresh clears it, and an empty later page
     * puts this list back into the adapter.
     */
    ArrayList<QuizDetailResponse> searchItems = new ArrayList<>();
    /**
     * Picks which pager the scroll listener and pull-to-refresh drive. The search button sets it,
     * and resetSearch and resetToMainList clear it.
     */
    private boolean isSearching = false;

    /**
     * Counts taps on the search title; every tenth tap shows a toast and sets the count back to 0.
     */
    private int titleTapCount = 0;
    private DeviceUtils.TicketListener ticketListener = null;


    //event listener
    private void onListExitClick(View v) {
        dismissAllowingStateLoss();
    }

    private void onExitButtonClick(View v) {
        dismissAllowingStateLoss();
    }

    private void onListButtonClick(View v) {
       resetToMainList();
    }

    private void scrollListToTop() {
        if (listRecyclerView != null) {
            listRecyclerView.scrollToPosition(0);
        }
    }

    private void dismissSafely() {
        dismissAllowingStateLoss();
    }

    /**
     * Swipe is turned off while the reload runs so a second pull cannot start another request.
     * Each page callback turns it back on at its end. Only the active mode is reset to page 0, so
     * a search refresh keeps the stored full list.
     */
    private void reloadList() {
        // 이벤트 리스트 reload 처리
        swipeRefresh.setEnabled(false);
        swipeRefresh.setRefreshing(true);
        if (isSearching) {
            searchTotalPages = 1;
            searchCurrentPage = 0;
            loadSearchPage(0, true);
        } else {
            // 전체 리스트 reload 처리
            listTotalPages = 1;
            listCurrentPage = 0;
            loadListPage(0, true);
        }
    }

    /**
     * Called through Observable.fromCallable on an IO thread. It returns true once the request has
     * been issued, and that value lets onWinnerNotiCheck run next on the main thread.
     */
    private Boolean fetchQuizzes() throws Exception {
        loadWinnerReviews();
        return true;
    }

    /**
     * Runs on every layout pass of the input, which includes the keyboard showing or hiding.
     * Dropping focus when the keyboard closes makes applySearchFocus restore the hint and search
     * icon.
     */
    private void updateSearchFocus() {
        if (AppUtils.isKeyboardVisible(searchPhoneInput.getRootView())) {
            // 키보드가 보일 때
            searchPhoneInput.requestFocus();
        } else {
            // 키보드가 사라질 때
            if (searchPhoneInput.hasFocus()) {
                searchPhoneInput.clearFocus();
            }
        }
    }

    private void showLoadingDialog() {
        loadingDialog.show();
    }

    private void loadWinnerReviews() {
        NetworkManager.getInstance().requestWinnerReviews(this::onListLoaded);
    }

    /**
     * new Handler() binds to the looper of the calling thread, so this must be called from a
     * looper thread; posting lets the current layout or callback finish before the dialog appears.
     */
    public void showLoadingDialogDelayed() {
        if (loadingDialog != null) {
            Handler handler = new Handler();
            handler.post(this::showLoadingDialog);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stops taps outside the sheet from dismissing it. It sits here because getDialog() is
        // only available once the dialog has been created.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseBottomSheetDialog_Pan_with_anim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hostContext = getActivity();

        rootView = (ViewGroup) inflater.inflate(R.layout.zensatia_event_sdk_eventsdk_main, container, false);

        // With no SDK session the inflated view is returned without any wiring, and the dismissal
        // is posted to the main looper so it runs after view creation instead of during it.
        if (SdkSession.sdkApp == null) {
            new Handler(Looper.getMainLooper()).post(this::dismissSafely);
            return rootView;
        }

        // initialize views
        popupBackground = rootView.findViewById(R.id.popupBg);
        listRecyclerView = rootView.findViewById(R.id.recyclerView);
        listParent = rootView.findViewById(R.id.listParent);

        TextView searchTitle = rootView.findViewById(R.id.searchTextView);
        searchTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleTapCount++;
                // Because the count goes back to 0, the toast shows on the 10th tap, then again on
                // the next 10th, and never in between.
                if (titleTapCount % 10 == 0) {
                    titleTapCount = 0;
                    Toast.makeText(hostContext, "SDK VERSION : 1.0.29", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mainContainer = rootView.findViewById(R.id.mainContainer);
        ticketCountTextView = rootView.findViewById(R.id.ticketCountTextView);
        // Appending an empty string turns the int count into text; passing a bare int to setText
        // would be read as a resource id.
        ticketCountTextView.setText(DeviceUtils.getTicketCount(hostContext) + "");

        ViewGroup listExitContainer = rootView.findViewById(R.id.listExitContainer);
        listExitContainer.setOnClickListener(this::onListExitClick);

        ViewGroup exitButtonContainer = rootView.findViewById(R.id.exitButtonContainer);
        exitButtonContainer.setOnClickListener(this::onExitButtonClick);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_body);

        ViewGroup listBtnContainer = rootView.findViewById(R.id.listBtnContainer);
        listBtnContainer.setOnClickListener(this::onListButtonClick);

        ImageView listBackImageView = rootView.findViewById(R.id.listBackImageView);
        listBackImageView.setOnClickListener(this::showMainContainer);


        ViewGroup phoneContainer = rootView.findViewById(R.id.phone_container);
        searchPhoneInput = rootView.findViewById(R.id.search_phone);
        searchPhoneInput.getViewTreeObserver().addOnGlobalLayoutListener(this::updateSearchFocus);

        phoneStroke = rootView.findViewById(R.id.phone_stroke);
        searchText = rootView.findViewById(R.id.txtSearch);
        searchCloseButton = rootView.findViewById(R.id.searchCloseImageView);
        searchCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                resetSearch();
            }
        });

        searchIcon = rootView.findViewById(R.id.searchIconImageView);
        searchPhoneInput.setOnFocusChangeListener(this::applySearchFocus);

        // Starts a new search at page 0. The request sends searchCurrentPage, so the counter has
        // to be reset here before the call.
        searchText.setOnClickListener(new BaseClickListener() {
            @Override
            public void onClicked(View v) {
                isSearching = true;
                searchTotalPages = 1;
                searchCurrentPage = 0;
                loadSearchPage(0, true);
            }
        });

        searchPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The search button shows only when the input is exactly 11 characters long, and
                // the close button is hidden at the same time so only one of the two is visible.
                // At 10 or 12 characters the button is hidden again.
                if (searchPhoneInput.getText().toString().length() == 11) {
                    searchText.setVisibility(View.VISIBLE);
                    searchCloseButton.setVisibility(View.GONE);
                }else
                    searchText.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        searchPhoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                new StringBuilder().append("dev.user :: ").append(actionId);
                boolean handled = false;

                // For this editor action the keyboard is hidden and focus cleared, then the same
                // search as tapping the button runs, but only at 11 characters. Returning true
                // consumes the action; any other action falls through to the default handling.
                if (actionId == 5) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchPhoneInput.getWindowToken(), 0);

                    searchPhoneInput.clearFocus();

                    if(searchPhoneInput.getText().toString().length() == 11)
                        searchText.callOnClick();

                    handled = true;
                }
                return handled;
            }
        });

        // Spinner dialog without a dim background that cannot be cancelled by the user. It is
        // shown through showLoadingDialogDelayed, and the page callbacks post a
        // FragmentDismissTask afterwards.
        loadingDialog = new android.app.Dialog(getContext(), R.style.screenLoadingDialog);
        loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // dim 처리 제거

        loadingDialog.setCancelable(false);
        loadingDialog.addContentView(new ProgressBar(requireActivity()), new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 이벤트 리스트
        eventAdapter = new QuizListAdapter(hostContext);
        // Taps on a main-list entry go to showGiftDialog, which checks the ticket count before
        // opening the entry dialog.
        eventAdapter.setCallback(this::showGiftDialog);
        eventRecyclerView = rootView.findViewById(R.id.eventRecyclerView);
        emptyTextView = rootView.findViewById(R.id.emptyTextView);
        eventRecyclerView.setAdapter(eventAdapter);

        // 이벤트 목록 가로선
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(hostContext, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.zensatia_event_sdk_main_event_divider, null));
        eventRecyclerView.addItemDecoration(mDividerItemDecoration);

        // refresh layout
        swipeRefresh.setOnRefreshListener(this::reloadList);

        //리스트 schroll
        listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemTotalCount = quizAdapter.getItemCount();
                int nextPage;
                if(isSearching) {
                    nextPage = searchCurrentPage + 1;
                    if (nextPage < searchTotalPages && ++visibleItemCount == itemTotalCount) {
                        searchCurrentPage = nextPage;
                        loadSearchPage(nextPage, false);
                    }
                }else{
                    nextPage = listCurrentPage + 1;
                    if (nextPage < listTotalPages && ++visibleItemCount == itemTotalCount) {
                        listCurrentPage = nextPage;
                        loadListPage(nextPage, false);
                    }
                }
            }
        });

        // For an item whose progress matches FINISH, the read time is stored under the event id,
        // the map is saved as JSON under "EVENT_READ" in the "EventSDK" preferences, and a
        // QuizResultDialog opens. Any other item only refreshes the adapter.
        quizAdapter = new QuizListAdapter2(hostContext, new ArrayList<>(), System.currentTimeMillis(), new ResultCallback() {
            @Override
            public void onResult(Object object, ResultCode resultCode) {

                QuizDetailResponse quizItem = (QuizDetailResponse) object;

                if(hostContext != null && quizAdapter != null) {

                    if (TextUtils.equals(quizItem.quizDetail.progress, NetworkManager.QuizProgress.FINISH.getString())) {
                        // remember when the finished event was read
                        Context context = hostContext;
                        String eventId = quizItem.quizDetail._id;
                        // loadMap can return null, and then a new map is started. Reading the same
                        // event again overwrites its earlier timestamp.
                        HashMap readMap = DeviceUtils.loadMap(context, "EVENT_READ");
                        if (readMap == null) {
                            readMap = new HashMap<>();
                        }
                        readMap.put(eventId, System.currentTimeMillis());
                        String readJson = new Gson().toJson(readMap);
                        SharedPreferences.Editor editor = context.getSharedPreferences("EventSDK", Context.MODE_PRIVATE).edit();
                        editor.putString("EVENT_READ", readJson);
                        editor.apply();

                        QuizResultDialog dialog = new QuizResultDialog(hostContext, new QuizDetailResponse[]{quizItem});
                        requireActivity().getSupportFragmentManager().beginTransaction().add(dialog, QuizResultDialog.class.getName()).commitAllowingStateLoss();
                    }

                    if (quizAdapter != null) {
                        quizAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        listRecyclerView.setAdapter(quizAdapter);

        // Reacts only to the "EVENT_TICKET" key. The update is posted to the main looper so the
        // text view and adapter change on the UI thread, whatever thread calls onEvent. The
        // hostContext check skips the update after onDestroy.
        ticketListener = new DeviceUtils.TicketListener() {
            private void updateTicketCount() {
                if (hostContext != null) {
                    ticketCountTextView.setText(DeviceUtils.getTicketCount(hostContext) + "");
                    eventAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEvent(String key, String value) {
                if ("EVENT_TICKET".equals(key)) {
                    new Handler(Looper.getMainLooper()).post(this::updateTicketCount);
                }
            }
        };

        DeviceUtils.addTicketListener(ticketListener);

        if (SdkSession.pendingKeys != null && !SdkSession.pendingKeys.isEmpty()) {
        }

        RelativeLayout bottomSheet = popupBackground;
        // Sizes the sheet to 95% of the screen height. For 2000 px: 2000 / 100f = 20.0, times 95 =
        // 1900.
        int height = (int) ((getResources().getDisplayMetrics().heightPixels / 100f) * 95);
        // The cast requires popupBg to sit inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomSheet.getLayoutParams();
        layoutParams.height = height;
        bottomSheet.setLayoutParams(layoutParams);

        // fetchQuizzes runs on the IO scheduler and onWinnerNotiCheck on the main thread. Any
        // error thrown along the way only goes to logError.
        Observable
                .fromCallable(this::fetchQuizzes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWinnerNotiCheck, EventSearchDialog::logError);

        return rootView;
    }

    /**
     * Removing the listener stops DeviceUtils from calling back into a destroyed fragment.
     * Clearing hostContext turns the adapter callback, the ticket update and hideKeyboard into
     * no-ops.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregister listener
        DeviceUtils.removeTicketListener(ticketListener);

        if (eventAdapter != null) {
            eventAdapter.onDestroy();
        }
        hostContext = null;
        rootView = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (eventAdapter != null) {

            eventAdapter.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (eventAdapter != null)
            eventAdapter.resumeTimers();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener removes itself on the first layout, so it runs once. It then expands the
        // sheet fully and makes its frame transparent so popupBg's own background shows. The SDK
        // check picks the removal method that exists on the running version.
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    @SuppressWarnings("deprecation")
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog())
                                .findViewById(com.google.android.material.R.id.design_bottom_sheet);
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                    }
                });

        getDialog().setOnKeyListener(this::onDialogKeyEvent);
    }


    /**
     * With focus: shows the stroke and the alternate hint and hides the icon. Without focus:
     * restores the placeholder hint, and the icon comes back only when the input is empty.
     */
    private void applySearchFocus(View v, boolean hasFocus) {
        if (hasFocus) {

            phoneStroke.setVisibility(View.VISIBLE);
            searchPhoneInput.setHint(R.string.check_winners_comment3);
            searchIcon.setVisibility(View.GONE);

        } else {
            phoneStroke.setVisibility(View.GONE);
            searchPhoneInput.setHint(R.string.event_search_place_holder);
            if (searchPhoneInput.getText().toString().isEmpty()) {
                searchIcon.setVisibility(View.VISIBLE);
            } else {
                searchIcon.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Opens the entry dialog only when the current ticket count is at least the quiz's lockCount.
     * For example, 3 tickets against a lockCount of 5 does nothing and logs nothing.
     * Notify-on-dismiss is set only when there is no network and gifts are not blocked.
     */
    private void showGiftDialog(Object event, ResultCode resultCode) {
        QuizModel quizModel = (QuizModel) event;
        int ticket = DeviceUtils.getTicketCount(hostContext);

        if ((quizModel != null) && (ticket >= quizModel.lockCount)) {

            EnterEventDialog dialog = new EnterEventDialog();
            dialog.setQuiz(quizModel);
            dialog.setNotifyOnDismiss(!DeviceUtils.isNetworkAvailable(getContext()) && !isGiftBlocked);
            dialog.setOnDismissListener(this::onDialogDismissScroll);
            dialog.setListener(this::onWinnerCheckDone);
            requireActivity().getSupportFragmentManager().beginTransaction().add(dialog, EnterEventDialog.class.getName()).commitAllowingStateLoss();
            EventTracker.logEvent(hostContext, "gift_enter_click");
        }
    }

    /**
     * Returns early once onDestroy has cleared hostContext.
     */
    private void hideKeyboard() {

        if(hostContext == null)
            return;

        InputMethodManager imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchPhoneInput.getWindowToken(), 0);
    }

    /**
     * Switches back from the list panel to the main panel; the back key in onDialogKeyEvent does
     * the same.
     */
    private void showMainContainer(View v) {
        listParent.setVisibility(View.GONE);
        mainContainer.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    private void onDialogDismissScroll(DialogInterface dialog) {
        eventRecyclerView.smoothScrollBy(0, 0);
    }

    /**
     * When the entry dialog reports a quiz, the main event list is requested again.
     */
    private void onWinnerCheckDone(Object event, ResultCode resultCode) {
        QuizModel quizModel = (QuizModel) event;
        if (quizModel != null) {
            loadWinnerReviews();
        }
    }

    /**
     * With no session nothing happens. Otherwise the winner-check result goes to onReviewsLoaded
     * when the session enables it, and the reviews are cleared when it does not.
     */
    private void onWinnerNotiCheck(Boolean isLoaded) throws Exception {

        SdkApp sdkApp = SdkSession.sdkApp;
        if (sdkApp == null)
            return;

        if (sdkApp.isWinnerNotiEnabled()) {
            NetworkManager.getInstance().requestWinnerCheck(this::onReviewsLoaded);
        } else {
            eventAdapter.setReviews(null);
        }

    }

    /**
     * The request sends searchCurrentPage with a page size of 20, so callers set that field before
     * calling. The callback handles every response, including null.
     */
    private void loadSearchPage(int targetPage, boolean refresh) {

        new StringBuilder().append("loadSearchListData() called. targetPage : ").append(targetPage);
        new StringBuilder().append("loadSearchListData() called. isRefresh : ").append(refresh);

        showLoadingDialogDelayed();

        NetworkManager.getInstance().searchQuizzes(new ResultCallback() {
            @Override
            public void onResult(Object object, ResultCode resultCode) {

                QuizDetailListRes response = (QuizDetailListRes) object;
                new Gson().toJson(resultCode);
                new Gson().toJson(response);
                Objects.toString(response);

                // Each response, including a failed one, closes the loading dialog, stops the
                // refresh spinner, swaps the search button for the close button and hides the
                // keyboard.
                if (loadingDialog != null) {
                    Handler handler = new Handler();
                    handler.post(new FragmentDismissTask(EventSearchDialog.this));
                }

                swipeRefresh.setRefreshing(false);
                searchText.setVisibility(View.GONE);
                searchCloseButton.setVisibility(View.VISIBLE);
                hideKeyboard();
                searchPhoneInput.clearFocus();

                if (response != null) {
                    // A null response leaves the total and the stored items unchanged, but the
                    // empty message below is still updated.
                    searchTotalPages = response.totalPages;
                    ArrayList<QuizDetailResponse> items = new ArrayList<QuizDetailResponse>();


                    if (response.contents != null && !response.contents.isEmpty())
                        items = response.contents;


                    if (refresh) {
                        searchItems.clear();
                        quizAdapter.setItems(new ArrayList<>());
                    }

                    // A non-empty page is added to both searchItems and the adapter. An empty page
                    // puts searchItems back into the adapter: after a refresh that means no rows,
                    // and on a later page the earlier results stay.
                    if (! items.isEmpty()) {
                        searchItems.addAll(items);
                        quizAdapter.addItems(items);
                    }else{
                        quizAdapter.setItems(searchItems);
                        quizAdapter.notifyDataSetChanged();
                    }

                }

                if (quizAdapter.getItemCount() == 0) {
                    emptyTextView.setVisibility(View.VISIBLE);
                    emptyTextView.setText(R.string.event_search_empty);
                    listRecyclerView.setVisibility(View.INVISIBLE);
                } else {
                    emptyTextView.setVisibility(View.INVISIBLE);
                    listRecyclerView.setVisibility(View.VISIBLE);
                }

                // Re-enables the pull-to-refresh that reloadList turned off.
                swipeRefresh.setEnabled(true);
            }
        }, searchPhoneInput.getText().toString(), searchCurrentPage, 20);
    }


    /**
     * Anything other than a non-empty contents list (a null response, null contents or an empty
     * list) clears the reviews.
     */
    private void onReviewsLoaded(QuizReviewResponse object, ResultCode resultCode) {
        QuizReviewResponse res = object;

        if (res != null && res.contents != null && ! res.contents.isEmpty()) {

            eventAdapter.setReviews((ArrayList<Review>) res.contents);
            return;

        }

        eventAdapter.setReviews(null);
    }

    private static void logError(Throwable error) throws Exception {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    /**
     * Leaves search mode and restores the stored full-list pages without a network request. The
     * adapter is emptied first so those pages are not added on top of the search results, and the
     * empty message uses the full-list text.
     */
    private void resetSearch() {
        quizAdapter.setItems(new ArrayList<>());
        isSearching = false;
        searchCloseButton.setVisibility(View.GONE);
        listRecyclerView.scrollToPosition(0);
        searchIcon.setVisibility(View.VISIBLE);
        searchPhoneInput.setText("");

        if (!listItems.isEmpty()) {
            quizAdapter.addItems(listItems);
        }

        if (quizAdapter.getItemCount() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
            emptyTextView.setText(R.string.quiz_event_empty);
            listRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            emptyTextView.setVisibility(View.INVISIBLE);
            listRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the list panel with a blank search and reloads the full list from page 0. The scroll
     * to the top is posted so it runs after the visibility change has been laid out.
     */
    private void resetToMainList() {
        titleTapCount = 0;
        isSearching = false;
        searchPhoneInput.setText("");
        searchPhoneInput.clearFocus();
        searchText.setVisibility(View.GONE);
        searchIcon.setVisibility(View.VISIBLE);
        searchCloseButton.setVisibility(View.GONE);
        listParent.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::scrollListToTop);

        // 작업리스트 reload
        listTotalPages = 1;
        listCurrentPage = 0;
        loadListPage(0, true);
    }

    /**
     * Replaces the main event list with the response contents, or with an empty list when the
     * response or its contents is null. When the network is down and the adapter reports an
     * unlocked position other than -1, a scroll task is posted with zero delay so it runs after
     * the new list is in place.
     */
    private void onListLoaded(QuizDetailListRes object, ResultCode resultCode) {
        QuizDetailListRes response = object;
        ArrayList<QuizDetailResponse> quizList = new ArrayList<QuizDetailResponse>();

        if (response != null && response.contents != null)
            quizList = response.contents;

        new Gson().toJson(quizList);
        eventRecyclerView.setVisibility(View.VISIBLE);
        eventAdapter.setQuizList(quizList);

        // 네트워크 오류 및 이벤트 응모, 보류일 경우 스크롤한다.
        if (!DeviceUtils.isNetworkAvailable(getContext()) && eventAdapter.getUnlockedPosition() != -1) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ScrollToPositionTask(EventSearchDialog.this), 0);
        }

    }

    /**
     * Works like loadSearchPage but for the full list: it sends listCurrentPage with a page size
     * of 20 and stores pages in listItems.
     */
    private void loadListPage(int targetPage, boolean refresh) {

        new StringBuilder().append("loadListData() called. targetPage : ").append(targetPage);
        new StringBuilder().append("loadListData() called. isRefresh : ").append(refresh);

        showLoadingDialogDelayed();

        NetworkManager.getInstance().requestQuizList(new ResultCallback() {
            @Override
            public void onResult(Object object, ResultCode resultCode) {

                QuizDetailListRes response = (QuizDetailListRes) object;
                new Gson().toJson(resultCode);
                new Gson().toJson(response);

                if (loadingDialog != null) {
                    Handler handler = new Handler();
                    handler.post(new FragmentDismissTask(EventSearchDialog.this));
                }

                swipeRefresh.setRefreshing(false);
                if (response != null)
                    listTotalPages = response.totalPages;
                ArrayList<QuizDetailResponse> items = new ArrayList<QuizDetailResponse>();


                if (response != null && response.contents != null && !response.contents.isEmpty()) {
                    items = response.contents;
                }


                // A refresh clears the stored pages and the adapter and notifies it, so the old
                // rows are gone before the first page is appended.
                if (refresh) {
                    listItems.clear();
                    quizAdapter.setItems(new ArrayList<>());
                    quizAdapter.notifyDataSetChanged();
                }

                // An empty page appends nothing, so after a refresh that returns nothing the
                // adapter stays empty and the empty message shows.
                if (! items.isEmpty()) {
                    listItems.addAll(items);
                    quizAdapter.addItems(items);
                }

                if (quizAdapter.getItemCount() == 0) {
                    emptyTextView.setVisibility(View.VISIBLE);
                    emptyTextView.setText(R.string.quiz_event_empty);
                    listRecyclerView.setVisibility(View.INVISIBLE);
                } else {
                    emptyTextView.setVisibility(View.INVISIBLE);
                    listRecyclerView.setVisibility(View.VISIBLE);
                }

                swipeRefresh.setEnabled(true);
            }
        }, listCurrentPage, 20);
    }

    /**
     * Back-key handling, in priority order, on key release: a visible close button ends the
     * search; a focused input returns to the list panel with a fresh load; a visible list panel
     * goes back to the main panel. Any other case returns false and leaves the key to the dialog's
     * default handling.
     */
    private boolean onDialogKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {

        if (searchCloseButton != null && keyCode == KeyEvent.KEYCODE_BACK && searchCloseButton.getVisibility() == View.VISIBLE && event.getAction() == KeyEvent.ACTION_UP) {
            resetSearch();
            return true;
        }

        if (searchPhoneInput != null && keyCode == KeyEvent.KEYCODE_BACK && searchPhoneInput.hasFocus() && event.getAction() == KeyEvent.ACTION_UP) {
            searchPhoneInput.clearFocus();
            resetToMainList();
            return true;
        }

        if (listParent != null && listParent.getVisibility() == View.VISIBLE) {

            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                listParent.setVisibility(View.GONE);
                mainContainer.setVisibility(View.VISIBLE);
                hideKeyboard();
                return true;
            }
        }

        return false;
    }
}
