/*
 * Pages through a quiz's finished results, one page per quiz detail. instantiateItem inflates each
 * page hidden, caches its detail by position, and requests that quiz's result by id, handing the
 * reply to QuizResultCallback2 along with the page root. bindPage fills a page from a detail and
 * its result and then reveals it. A tap on the search button sends the typed phone number through
 * submitSearch as a lookup whose reply goes to QuizResultCallback. destroyItem undoes per-page
 * registrations, and setAnimations must be called before a search can run.
 */
package app.reward.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.network.ResultCallback;
import app.network.ResultCode;
import network.NetworkManager;

import com.zensatia.rewardevent.R;
import com.zensatia.rewardevent.control.model.QuizDetailResponse;
import com.zensatia.rewardevent.control.model.QuizDetailResultResponse;
import com.zensatia.rewardevent.control.model.QuizResultResponse;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.WeakHashMap;

import util.AppUtils;

public class QuizPagerAdapter extends PagerAdapter {
    public QuizDetailResponse getResponseAt(int pos) {
        // Entries are keyed by whichever positions were instantiated; an uncached pos returns null.
        // The weak map may also drop entries.
        return resultCache.get(pos);
    }

    /**
     * Static, so shared by every instance; each constructor replaces it. destroyItem cancels a
     * page's stored runnable on handler.
     */
    static HashMap<Integer, Runnable> pendingRunnables = new HashMap<>();

    /**
     * Read by submitSearch; while false, search taps do nothing.
     */
    boolean searchEnabled = false;
    /**
     * Both must be set through setAnimations before a search tap, as submitSearch queries whether
     * either is running.
     */
    private AnimationDrawable inAnimation;
    private AnimationDrawable outAnimation;

    private QuizDetailResponse[] quizDetails = null;
    private WeakHashMap<Integer, QuizDetailResponse> resultCache;

    final ResultCallback<QuizResultResponse> resultCallback;

    /**
     * Created on the constructing thread, which must have a Looper, such as the main thread.
     */
    Handler handler = new Handler();
    final Context appContext;

    public QuizPagerAdapter(Context context,
                            ResultCallback<Integer> onCurrentPageChanged,
                            ResultCallback<QuizResultResponse> resultCallback,
                            QuizDetailResponse[] quizDetails) {
        this.appContext = context.getApplicationContext();
        this.quizDetails = quizDetails;
        this.resultCache = new WeakHashMap<>();
        this.resultCallback = resultCallback;
        pendingRunnables = new HashMap<>();
    }

    @Override
    public int getCount() {
        return quizDetails.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page root itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(appContext);
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.zensatia_event_sdk_quiz_finish_list_pager, container, false);
        // root is the page view

        RelativeLayout container2 = root.findViewById(R.id.container);
        NestedScrollView scrollContainer = root.findViewById(R.id.main_weather_scroll);

        // Stays hidden until bindPage has filled the page and made it visible.
        scrollContainer.setVisibility(View.GONE);

        // Anonymous callback used here only for loadDetail, called right below with this page's
        // detail; a call to onResult would take the same path.
        new ResultCallback() {
            @Override
            public void onResult(Object data, ResultCode rc) {
                loadDetail((QuizDetailResponse) data);
            }

            private void deliver(ResultCallback<QuizDetailResultResponse> callback, QuizDetailResultResponse data, ResultCode rc) {
                callback.onResult(data, null);

            }

            public void loadDetail(QuizDetailResponse detail) {
                if (detail != null) {
                    // Makes the detail available to getResponseAt for this position.
                    resultCache.put(position, detail);
                    ResultCallback<QuizDetailResultResponse> callback
                            = new QuizResultCallback2(new PageViewHolder(position, root), detail);

                    // Looks up the result of the quiz shown on this page by its id, with 10000
                    // passed through; the reply goes via deliver to the callback.
                    NetworkManager.getInstance().requestQuizDetailResult(
                            (resp, rc) -> deliver(callback, resp, rc),
                            quizDetails[position].quizDetail._id, 10000
                    );
                }
            }

        }.loadDetail(quizDetails[position]);

        // The page joins the pager at once, before the reply arrives, and the returned root is the
        // key isViewFromObject compares.
        container.addView(root);

        return root;
    }

    /**
     * Fills one page from a quiz detail and its result: title, entry count, end and result dates,
     * the phone search wiring and the winners list, then reveals the scroll container.
     */
    @SuppressLint("SetTextI18n")
    final void bindPage(ViewGroup root, QuizDetailResponse quizDetailResponse, QuizDetailResultResponse res) {
        NestedScrollView scrollContainer = root.findViewById(R.id.main_weather_scroll);
        TextView quizTitle = root.findViewById(R.id.title);
        TextView quizEntryCount = root.findViewById(R.id.users_enter_count_2);
        TextView quizEndDate = root.findViewById(R.id.untilTextView);
        TextView quizResultDate = root.findViewById(R.id.releaseTextView);
        RecyclerView rvPrizeWinner = root.findViewById(R.id.prizeAndWinnerView);

        View space = root.findViewById(R.id.space);

        ViewGroup phoneContainer = root.findViewById(R.id.phone_container);
        EditText searchText = root.findViewById(R.id.search_phone);
        View searchStroke = root.findViewById(R.id.phone_stroke);
        TextView searchCta = root.findViewById(R.id.txtSearch);

        ConstraintLayout ctaContainer =  root.findViewById(R.id.ask_container);

        // Kept in a tag so destroyItem can remove the same instance from the view tree observer
        // when the page goes away.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> updateSearchFocus(searchText, searchStroke);
        searchText.setTag(R.id.search_phone, layoutListener);
        searchText.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        searchText.setOnFocusChangeListener(new ScrollFocusListener(this, scrollContainer, phoneContainer, searchStroke, ctaContainer, space));
        searchText.addTextChangedListener(new PhoneInputWatcher(this, searchText, searchCta, root));

        searchText.setOnClickListener(new ShowOnClickListener(this, searchStroke));

        EditorActionListener l = new EditorActionListener(this, searchText);
        searchText.setOnEditorActionListener(l);

        quizTitle.setText(quizDetailResponse.quizDetail.title);

        // A null or empty count shows as 0.
        if (TextUtils.isEmpty(quizDetailResponse.quizDetail.totalDrawCount)) {
            quizEntryCount.setText("0");
        } else {
            quizEntryCount.setText(quizDetailResponse.quizDetail.totalDrawCount + "");
        }


        // Month unpadded, day padded to two digits, in the default locale: March 5 prints as 3/05.
        SimpleDateFormat sdf = new SimpleDateFormat("M/dd");
        quizEndDate.setText(sdf.format(quizDetailResponse.quizDetail.endDate));
        quizResultDate.setText(sdf.format(quizDetailResponse.quizDetail.resultDate));

        ResultCallback callback = new QuizResultCallback(this);

        ctaContainer.setEnabled(false);
        // Each tap carries this page's detail, so the lookup targets the quiz on screen.
        searchCta.setOnClickListener(v -> submitSearch(searchText, callback, quizDetailResponse, v));

        WinnerAdapter adapter = new WinnerAdapter(appContext, quizDetailResponse, res);
        rvPrizeWinner.setAdapter(adapter);

        scrollContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every layout of the page: while the keyboard is visible the field keeps focus, and
     * once it closes a focused field drops focus and hides its stroke.
     */
    private static void updateSearchFocus(EditText searchText, View searchStroke) {
        boolean isVisible = AppUtils.isKeyboardVisible(searchText.getRootView());
        if (isVisible) {
            searchText.requestFocus();
        } else {
            if (searchText.hasFocus()) {
                searchText.clearFocus();
                searchStroke.setVisibility(View.GONE);
            }
        }
    }

    private void submitSearch(EditText searchText, ResultCallback callback, QuizDetailResponse quizDetail, View cta) {
        // Taps are ignored while search is disabled, while either animation runs, or when the
        // field is empty.
        if (searchEnabled == false) return;
        if (inAnimation.isRunning() || outAnimation.isRunning()) return;

        String phone = searchText.getText().toString();
        if (TextUtils.isEmpty(phone)) return;

        Context ctx = appContext;
        if (ctx != null) {
            // Focus and keyboard go away before the request is sent.
            searchText.clearFocus();
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);

            // The lookup reply is cast and handed with its code to the QuizResultCallback built in
            // bindPage.
            NetworkManager.getInstance().requestQuizResult(
                    new ResultCallback() {
                        @Override
                        public void onResult(Object data, ResultCode rc) {
                            QuizResultResponse r = (QuizResultResponse) data;
                            callback.onResult(r, rc);
                        }
                    },
                    quizDetail.quizDetail._id,
                    phone
            );
        }
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Cancels anything still queued for this page so it can't run after the view is removed.
        if (pendingRunnables.containsKey(position)) {
            handler.removeCallbacks(pendingRunnables.get(position));
            pendingRunnables.remove(position);
        }
        EditText searchText = ((View) object).findViewById(R.id.search_phone);
        // The tag test also covers pages destroyed before bindPage ran, which carry no listener to
        // remove.
        if (searchText != null && searchText.getTag(R.id.search_phone) instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            searchText.getViewTreeObserver().removeOnGlobalLayoutListener(
                    (ViewTreeObserver.OnGlobalLayoutListener) searchText.getTag(R.id.search_phone));
        }
        container.removeView((View) object);
    }

    public void setAnimations(AnimationDrawable inAnimation, AnimationDrawable outAnimation) {
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;

    }

    /**
     * The page at position, whose root the winner result is bound into.
     */
    class PageViewHolder {
        final int position;
        final QuizPagerAdapter adapter = QuizPagerAdapter.this;
        final ViewGroup container;

        PageViewHolder(int position, ViewGroup container) {
            this.position = position;
            this.container = container;
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reports every page as changed, so notifyDataSetChanged destroys and recreates all
        // instantiated pages.
        return POSITION_NONE;
    }

}
