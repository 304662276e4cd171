/*
 * Drives the daily word-quiz home screen. It shows today's progress against a stored daily target,
 * lifetime totals and a bar chart of solved counts for a week, month, six-month or year view, and
 * it opens the quiz flow. Starting a quiz first opens a wordbook picker; the chosen books go into
 * QuizManager and are saved as JSON before a QuizQuestionDialog opens. Closing that dialog, or
 * confirming the target dialog, calls updateView to redraw everything from the DailyQuizArray held
 * by the QuizManager singleton. The comparison figures for other people are computed locally from
 * a hash of the calendar date and the selected period in m_radio_unit.
 */
package com.zensatia.wordquiz.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.ads.mediation.AdViewContainer;
import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.lib.utils.DeviceUtils;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.settings.AppSettings;
import com.zensatia.picwordlib.activities.MainActivity;
import com.zensatia.picwordlib.adapter.DictDBAdapter;
import com.zensatia.picwordlib.adapter.SaveDbAdapter;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.dialog.StickyListDialog;
import com.zensatia.picwordlib.service.LockerViewService;
import com.zensatia.wordquiz.adapter.BarChartAdapter;
import com.zensatia.wordquiz.adapter.WordbookSectionAdapter;
import com.zensatia.wordquiz.model.DailyQuiz;
import com.zensatia.wordquiz.model.DailyQuizArray;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.quiz.question.QuizQuestionDialog;
import app.quiz.question.TargetNumberDialog;
import app.quiz.QuizManager;

/**
 * Screen activity that is its own click listener for the start, new-start, continue, back and
 * target buttons. Banner and ad-platform handling come from AdLibAppCompatActivity.
 */
public class QuizMainActivity extends AdLibAppCompatActivity implements View.OnClickListener {
    /**
     * The one regular dialog on screen. showDialog replaces it and dismissDialog clears it, and
     * onPause/onResume check whether it is a quiz question dialog to pause or resume that dialog's
     * ads.
     */
    private Dialog m_dialog;
    private Handler m_handler = new Handler();
    private static final String TAG = "QuizMainActivity";
    private LinearLayout m_bottom_banner;
    private Context m_context;
    private AdViewContainer m_ads;
    private boolean m_adsInitialized = false;

    private TextView m_quiz_start;
    private TextView m_quiz_new_start;
    private TextView m_quiz_continue;
    private View m_back;

    private ProgressBar m_foreground_progress;
    private TextView m_solved_number;
    private TextView m_target_number;
    private TextView m_target_comment;
    private TextView m_update_target_number_txt;
    private Button m_update_target_number;

    private TextView m_total_solved_number;
    private TextView m_quiz_start_day;

    private TextView m_period_solved_number_compare;
    private RadioGroup m_period_group;
    private RadioButton m_during_week;
    private RadioButton m_during_month;
    private RadioButton m_during_six_month;
    private RadioButton m_during_year;
    /**
     * Id of the checked period radio button, starting at the week button to match the first view.
     * The comparison figures read it, so it has to be updated before any show*Info call runs.
     */
    private int m_radio_unit = R.id.during_week;

    private RecyclerView m_barChart;
    private TextView m_topLine_txt;
    private TextView m_middleLine_txt;

    private TextView m_success_percent;
    private TextView m_success_period;
    private TextView m_success_comment;
    private TextView m_success_compare;

    private TextView m_correct_rate;
    private TextView m_correct_rate_comment;
    private TextView m_correct_rate_compare;

    private BarChartAdapter m_barChartAdapter;

    private TextView m_month_unit;

    private QuizManager m_wordQuizManager;
    private WordbookSectionAdapter m_wordBookAdapter;
    /**
     * Left and right bar-chart margins in whole pixels, read once in onCreate and subtracted from
     * the display width in calculateBarChartWidth.
     */
    private int[] widthExceptbarChartPx;

    /**
     * Static, so one result dialog slot is shared by every instance of this activity; onDestroy
     * dismisses it and clears the reference.
     */
    private static Dialog m_quizResultDialog;

    /**
     * Dismisses and forgets m_dialog only while it is showing; a dialog the user already closed
     * stays referenced until the next showDialog replaces it.
     */
    private void dismissDialog() {
        if (m_dialog != null && m_dialog.isShowing())  {
            m_dialog.dismiss();
            m_dialog = null;
        }

    }

    /**
     * Keeps at most one regular dialog open: any previous one is dismissed before the new one is
     * stored and shown.
     */
    private void showDialog(Dialog dlg) {
        dismissDialog();
        m_dialog = dlg;
        m_dialog.show();
    }
    private Runnable m_adsAnimationTask = null;


    @Override
    public void onBackPressed() {
        // On API 21 and above a fixed result code is set before leaving.
        if (Build.VERSION.SDK_INT >= 21) {
            setResult(5470);
        }

        // Removes this activity from the application's sub-activity list, which onCreate added it
        // to. It then opens MainActivity with CLEAR_TOP so activities above an existing
        // MainActivity in the task are closed, and finishes.
        WaPicApplication.removeSubActivity(this);

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);

        finish();
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Start and new start both go through the wordbook picker; only continue resumes the
        // current quiz without it.
        if (id == R.id.quiz_start)  {
            showQuiz(true);
        } else if (id == R.id.quiz_new_start)  {
            showQuiz(true);
        } else if (id == R.id.quiz_continue) {
            showQuiz(false);
        } else if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.update_target_number) {
            showQuizTargetSettingDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with the application here and removed again in onBackPressed.
        WaPicApplication.addSubActivity(this);

        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_quiz_main);
        m_context = getApplicationContext();
        // The show-when-locked and dismiss-keyguard flags are added unless
        // LockerViewService.checkManufacturer returns true.
        if (! LockerViewService.checkManufacturer()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }

        m_wordQuizManager = QuizManager.getInstance(m_context);

        // The dimensions are truncated to whole pixels here, so calculateBarChartWidth only ever
        // sums integers.
        widthExceptbarChartPx = new int[]{
                (int)m_context.getResources().getDimension(R.dimen.barChar_left),
                (int)m_context.getResources().getDimension(R.dimen.barChar_right)
        };

        // initViews must run before updateView. updateView writes into the views it looks up and
        // creates m_barChartAdapter, which the period handlers later reuse without checking for
        // null.
        initViews();
        updateView();

        // Pro users outside ad-test mode get the ad container hidden and no ad platform set up.
        if (isProFeatureEnabled()) m_ads.setVisibility(View.GONE);
        else initAds();

        handleInventoryProperties();

        // Records in preferences that the quiz screen has been opened.
        Utils.setBooleanPref(m_context, "CLICKED_NEW_QUIZ_KEY", true);

        // Analytics event for a fresh creation; onNewIntent sends the same event with a different
        // label when an existing instance is reused.
        WaPicApplication.sendCustomEvent(this, "QuizMain_Enter_the_activity", "Create", null);

    }

    @Override
    protected void onDestroy() {


        // The result dialog is static, so it is dismissed and released here to avoid keeping a
        // dialog tied to a destroyed activity.
        if (m_quizResultDialog != null) {
            if (m_quizResultDialog.isShowing()) {
                m_quizResultDialog.dismiss();
            }
            m_quizResultDialog = null;
        }
        super.onDestroy();
    }
    @Override
    protected void onNewIntent(Intent i) {
        super.onNewIntent(i);

        WaPicApplication.sendCustomEvent(this, "QuizMain_Enter_the_activity", "Intent", null);
    }

    @Override
    protected String getBannerSlotId() { return "YOUR_BANNER_SLOT_ID"; }

    @Override
    protected void onPause() {
        super.onPause();

        // While a quiz question dialog is showing, its ads are paused along with the activity and
        // resumed in onResume.
        if (m_dialog != null && m_dialog instanceof QuizQuestionDialog) {
            QuizQuestionDialog quizQuestionDlg = (QuizQuestionDialog)m_dialog;
            if (m_dialog.isShowing())
                quizQuestionDlg.pauseAds();
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        WaPicApplication.activityResumed();

        // If ads were set up earlier but the pro feature is now on, the banner container is
        // destroyed and the flag is cleared so this runs only once.
        if (m_adsInitialized && isProFeatureEnabled()) {
            m_adsInitialized = false;
            destroyAdsContainer(R.id.bottom_banner);
        }

        if (m_dialog != null && m_dialog instanceof QuizQuestionDialog) {
            if (m_dialog.isShowing()){
                QuizQuestionDialog quizQuestionDlg = (QuizQuestionDialog)m_dialog;
                quizQuestionDlg.resumeAds();
            }
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }


    /*************************************************************************************************
    * member functions
    **************************************************************************************************/
    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {

        // Looks up every view and wires the click and period listeners; no data is shown until
        // updateView runs.
        m_bottom_banner = (LinearLayout) findViewById(R.id.bottom_banner);
        m_ads = (AdViewContainer) findViewById(R.id.ads);


        m_quiz_start = (TextView) findViewById(R.id.quiz_start);
        m_quiz_start.setOnClickListener(this);

        m_quiz_new_start = (TextView) findViewById(R.id.quiz_new_start);
        m_quiz_new_start.setOnClickListener(this);

        m_quiz_continue = (TextView) findViewById(R.id.quiz_continue);
        m_quiz_continue.setOnClickListener(this);

        m_back = findViewById(R.id.btn_back);
        m_back.setOnClickListener(this);

        m_foreground_progress = (ProgressBar) findViewById(R.id.foreground_progress);
        m_solved_number = (TextView) findViewById(R.id.solved_number);
        m_target_number = (TextView) findViewById(R.id.target_number);
        m_target_comment = (TextView) findViewById(R.id.target_comment);
        m_update_target_number_txt = (TextView) findViewById(R.id.update_target_number_txt);
        m_update_target_number = (Button) findViewById(R.id.update_target_number);
        m_update_target_number.setOnClickListener(this);

        m_total_solved_number = (TextView) findViewById(R.id.total_solved_number);
        m_quiz_start_day = (TextView) findViewById(R.id.quiz_start_day);

        m_period_solved_number_compare = (TextView) findViewById(R.id.period_solved_number_compare);
        m_period_group = (RadioGroup) findViewById(R.id.period_group);
        m_during_week = (RadioButton) findViewById(R.id.during_week);
        m_during_month = (RadioButton) findViewById(R.id.during_month);
        m_during_six_month = (RadioButton) findViewById(R.id.during_six_month);
        m_during_year = (RadioButton) findViewById(R.id.during_year);

        // Switching the period redraws the chart, rates, comments and comparison lines for that
        // period.
        m_period_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                int id = rb.getId();
                // Stored before dispatch because applyAnotherPeopleData, called at the end of each
                // show*Info, picks its ranges from m_radio_unit.
                m_radio_unit = id;

                if(id == R.id.during_week) {
                    showWeekInfo();
                } else if(id == R.id.during_month) {
                    showMonthInfo();
                } else if(id == R.id.during_six_month) {
                    showSixMonthInfo();
                } else if(id == R.id.during_year) {
                    showYearInfo();
                }
            }
        });

        m_barChart = (RecyclerView) findViewById(R.id.barChart);
        m_topLine_txt = (TextView) findViewById(R.id.topLine_txt);
        m_middleLine_txt = (TextView) findViewById(R.id.middleLine_txt);


        m_success_percent = (TextView) findViewById(R.id.success_percent);
        m_success_period = (TextView) findViewById(R.id.success_period);
        m_success_comment = (TextView) findViewById(R.id.success_comment);
        m_success_compare = (TextView) findViewById(R.id.success_compare);

        m_correct_rate = (TextView) findViewById(R.id.correct_rate);
        m_correct_rate_comment = (TextView) findViewById(R.id.correct_rate_comment);
        m_correct_rate_compare = (TextView) findViewById(R.id.correct_rate_compare);

        m_month_unit = (TextView) findViewById(R.id.month_unit);
    }

    /**
     * True only when the pro feature flag is on and ad-test mode is off.
     */
    private boolean isProFeatureEnabled(){
        return AppSettings.proFeature && !AppSettings.adTest;
    }

    private void handleInventoryProperties() {
        try {
            // The margin is read in dp from an inventory property and applied as the category
            // layout's bottom margin. A missing or non-numeric value lands in the catch, which
            // only logs and leaves the layout as inflated.
            int margin = Integer.parseInt(getInventoryProperty("margin"));
            FrameLayout categoryLayout = (FrameLayout) findViewById(R.id.category_layout);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) categoryLayout.getLayoutParams();
            params.bottomMargin = (int) Utils.dipToPixels(this, margin);
            categoryLayout.setLayoutParams(params);
        } catch(Exception e) {
            Log.e(TAG, "MARGIN HANDLE!");
        }
    }
    /**
     * The flag is set after the container is bound, so onResume knows there is a banner to tear
     * down.
     */
    private void initAds() {
        initAdPlatforms(this);
        setAdsContainer(R.id.ads);
        m_adsInitialized = true;

    }
    private void showQuiz(boolean newQuiz) {
        if (newQuiz) {
            // 문제풀기를 누르면 출제범위설정 대화창 먼저 띄움
            showWordBookList();
        } else {
            showQuizQuestionDialog(false, true);
        }
    }

    /**
     * Builds a fresh wordbook adapter on every call and shows it in a sticky list dialog with an
     * OK button. Tapping a row toggles its check through the ItemHolder stored in the row's tag.
     */
    private void showWordBookList(){

        resetWordBookAdapter();
        String title = getResources().getString(R.string.str_wordbook_list_dialog_title);
        StickyListDialog dlg = new StickyListDialog(this, title);
        dlg.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int id = view.getId();
                if (id == R.id.back)  {
                    dismissDialog();
                } else if (id == R.id.btn_ok) {

                    // Pressing OK with nothing checked only shows an error toast and keeps the
                    // picker open.
                    int count = m_wordBookAdapter.countChecked();
                    if (count > 0) {

                        List<String> checkedBooks = m_wordBookAdapter.getCheckedNames();
                        m_wordQuizManager.setBooks(checkedBooks);
                        // The quiz array, now built from the chosen books, is saved as JSON under
                        // QuizManager.dataKey so the selection persists.
                        Gson gson = new GsonBuilder().create();
                        String jsonString = gson.toJson(m_wordQuizManager.getQuizArray());
                        Utils.setStringPref(m_context, QuizManager.dataKey, jsonString);
                        // The picker is closed before the question dialog opens; showDialog would
                        // also close it.
                        dismissDialog();


                        // A stored target of 0 is treated as the first entry. The target is set to
                        // QuizManager.maxQuizCount both in preferences and for today, and the
                        // target is marked as set, which changes the comments and label chosen in
                        // updateView.
                        int targetnumber  = Utils.getIntPref(m_context, QuizManager.targetNumberKey, QuizManager.defaultTargetNumber);
                        if (targetnumber == 0)  {
                            // 일일퀴즈 목표 설정이 0이면 처음 진입으로 판단하고 일일목표 초기화
                            Utils.setIntPref(m_context, QuizManager.targetNumberKey, QuizManager.maxQuizCount);
                            m_wordQuizManager.setTodayTargetNumber(QuizManager.maxQuizCount);
                            Utils.setBooleanPref(m_context, KEY_IS_SET_TARGET_KEY, true);
                            Toast.makeText(m_context, getResources().getString(R.string.str_book_init_alarm), Toast.LENGTH_LONG).show();
                        }

                        // The reload flag passed to the question dialog is true only when
                        // isChanged reports the checked books unchanged; both branches open it as
                        // a new quiz.
                        boolean hasModifyCurQuiz = m_wordBookAdapter.isChanged();
                        if (hasModifyCurQuiz){
                            showQuizQuestionDialog(true, false);
                        } else {
                            showQuizQuestionDialog(true, true);
                        }

                    } else {
                        Toast.makeText(m_context, getResources().getString(R.string.str_err_nobookselection) , Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        dlg.setAdapter(m_wordBookAdapter);
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dlg.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WordbookSectionAdapter.ItemHolder holder = (WordbookSectionAdapter.ItemHolder)view.getTag();
                holder.toggle();
            }
        });
        showDialog(dlg);
        dlg.showOkButton(true);

    }

    /**
     * Opens through showDialog, so the picker or any other regular dialog is dismissed first.
     */
    private void showQuizQuestionDialog(boolean isNewQuiz, boolean bNeedReload) {

        Dialog dlg;
        dlg = new QuizQuestionDialog(QuizMainActivity.this, isNewQuiz, bNeedReload);
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On close, the period is reset to week and the whole screen is recomputed from
                // the updated quiz data. setChecked fires the radio listener only if week was not
                // already checked.
                m_during_week.setChecked(true);
                updateView(); // 데이터 갱신
            }
        });

        showDialog(dlg);
    }

    /**
     * Preference flag recording that a daily target has been set; it selects the target comment,
     * the success comment and the target button label.
     */
    private static final String KEY_IS_SET_TARGET_KEY = "IS_SET_TARGET_KEY";

    /**
     * Only the OK button of the target dialog triggers a refresh; the dismiss listener does
     * nothing, so cancelling leaves the screen as it was.
     */
    private void showQuizTargetSettingDialog() {
        final TargetNumberDialog settingDialog = new TargetNumberDialog(this);
        DialogInterface.OnDismissListener listener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


            }
        };

        // Click event listener
        settingDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final int id = view.getId();
                if (id == R.id.btn_ok) {
                    // The flag is written before the refresh so updateView already picks the
                    // set-target comment and label.
                    Utils.setBooleanPref(m_context, KEY_IS_SET_TARGET_KEY, true);
                    m_during_week.setChecked(true);
                    updateView();  // 데이터 갱신
                }
            }
        });
        settingDialog.setOnDismissListener(listener);
        showDialog(settingDialog);
    }

    /**
     * Subtracts the summed margins from the display width; for example, a 1080-pixel display with
     * margins of 48 and 32 gives 1000.
     */
    public int calculateBarChartWidth(Point displaySize, int[] defaultAddDimens){
        float sumDefaultAddDimensPx = 0;

        for (int dimen: defaultAddDimens) {
            sumDefaultAddDimensPx = sumDefaultAddDimensPx + dimen;
        }

        int resultDisplayWidth = displaySize.x;
        // A display no wider than the margins yields 0 instead of a negative width.
        if (resultDisplayWidth <= sumDefaultAddDimensPx){
            return 0;
        }else {
            return  resultDisplayWidth - (int) Math.ceil(sumDefaultAddDimensPx);
        }
    }

    /**
     * Rebuilds the screen from a freshly fetched QuizManager: the quiz buttons, today's progress
     * and target comment, totals and start date, streak, week-based rates and comments, a new bar
     * chart adapter with its scale labels, and the comparison lines.
     */
    private void updateView() {

        Resources r = m_context.getResources();

        m_wordQuizManager = QuizManager.getInstance(m_context);
        DailyQuizArray quizList = m_wordQuizManager.getQuizArray();
        updateQuizButton(quizList);

        int solvedNumber = quizList.getTodaySolvedNumber();
        // The target comes from preferences, falling back to QuizManager.defaultTargetNumber, not
        // from the quiz array.
        int solvedTargetNumber = Utils.getIntPref(m_context, QuizManager.targetNumberKey, QuizManager.defaultTargetNumber);


        m_solved_number.setText(String.valueOf(solvedNumber));
        m_target_number.setText(String.valueOf(solvedTargetNumber));
        // The first matching case wins: no target set, then nothing solved today, then below the
        // target; reaching or passing the target gives the last comment.
        boolean isSetTarget = Utils.getBooleanPref(QuizMainActivity.this, KEY_IS_SET_TARGET_KEY, false);
        if (!isSetTarget){
            m_target_comment.setText(r.getString(R.string.str_target_comment_1));
        }else if (solvedNumber ==0){
            m_target_comment.setText(r.getString(R.string.str_target_comment_3));
        }else if (solvedTargetNumber > solvedNumber){
            m_target_comment.setText(r.getString(R.string.str_target_comment_2));
        }else {
            m_target_comment.setText(r.getString(R.string.str_target_comment_4));
        }

        if (isSetTarget){
            m_update_target_number_txt.setText(r.getString(R.string.target_number_fix));
        }else {
            m_update_target_number_txt.setText(r.getString(R.string.target_number_setting));
        }


        // These lists include empty days so they line up index by index with weekDay in the chart.
        List<Integer> weekCorrectRate = m_wordQuizManager.getQuizArray().getWeekCorrectRateIncludeEmptyDay();
        List<Integer> weekSolvedCnt = m_wordQuizManager.getQuizArray().getWeekSolvedCntIncludeEmptyDay();
        List<Integer> weekTargetNumber = m_wordQuizManager.getQuizArray().getWeekTargetNumberIncludeEmptyDay();
        List<Integer> weekSuccess = m_wordQuizManager.getQuizArray().getWeekSuccessIncludeEmptyDay();
        String[] weekDay =m_wordQuizManager.getQuizArray().getWeekDayIncludeEmptyDay();

        //주별 문제풀이 배열(규칙에 의해 결정된 크기)

        List<DailyQuiz> week = quizList.getWeekData();

        //총 문제풀이 수
        setTotalSolvedNumber();
        //퀴즈 시작한 날
        setStartDay();
        //연속 성공한 날
        setConsecutiveDays();
        //목표 달성률 1주/1개월/6개월/1년
        setEachCorrectRatePeriod(week);
        // Both comments compare entries of these lists near the end of the week; see
        // setSuccessDayComment.
        setSuccessDayComment(weekSuccess, weekTargetNumber);
        setCorrectRateComment(weekCorrectRate, weekTargetNumber);
        setEachGoalAchieved(week);

        // The chart width is recomputed from the current display size on every redraw.
        int barChartWidth = calculateBarChartWidth(DeviceUtils.getDisplaySize(m_context), widthExceptbarChartPx);
        // A new adapter is created only here; the period handlers just reset its values, so they
        // depend on this having run.
        m_barChartAdapter = new BarChartAdapter(m_context, weekDay, weekSolvedCnt, weekTargetNumber, barChartWidth);
        m_barChart.setAdapter(m_barChartAdapter);

        // The top scale label rounds up to the next multiple of ten and always lands above the
        // maximum: 23 gives 30, 30 gives 40, and 0 gives 10. The middle label is half of that, for
        // example 15 for 30.
        int anotherValue = findMax(weekSolvedCnt);
        //Line Text는 1의 자리에서 올림해서 표시
        anotherValue = ((anotherValue +10 )/ 10) *10;
        int middleValue = anotherValue/2;
        m_topLine_txt.setText(""+anotherValue);
        m_middleLine_txt.setText(""+middleValue);

        m_month_unit.setVisibility(View.GONE);


        // Percent of today's target: 7 solved of 20 gives 35. A target of 0 shows an empty bar
        // instead of dividing by zero.
        if (solvedTargetNumber == 0){
            m_foreground_progress.setProgress(0);
        }else {
            m_foreground_progress.setProgress(solvedNumber *100/solvedTargetNumber);
        }

        applyAnotherPeopleData();
    }
    /**
     * Redraws with day-level week data, the same set updateView uses, but reuses the existing
     * adapter.
     */
    private void showWeekInfo(){
        DailyQuizArray quizList = m_wordQuizManager.getQuizArray();

        int barChartWidth = calculateBarChartWidth(DeviceUtils.getDisplaySize(m_context), widthExceptbarChartPx);

        List<Integer> weekSolvedCnt = quizList.getWeekSolvedCntIncludeEmptyDay();
        String[] weekDay = quizList.getWeekDayIncludeEmptyDay();
        List<Integer> weekTargetNumber  = quizList.getWeekTargetNumberIncludeEmptyDay();
        List<Integer> weekSuccess = quizList.getWeekSuccessIncludeEmptyDay();
        List<Integer> weekCorrectRate = quizList.getWeekCorrectRateIncludeEmptyDay();
        List<DailyQuiz> week = quizList.getWeekData();

        // resetValue swaps the data and notifyDataSetChanged makes the RecyclerView rebind every
        // bar.
        m_barChartAdapter.resetValue(weekDay, weekSolvedCnt, weekTargetNumber, barChartWidth);
        m_barChartAdapter.notifyDataSetChanged();

        setEachGoalAchieved(week);
        setEachCorrectRatePeriod(week);
        setSuccessDayComment(weekSuccess, weekTargetNumber);
        setCorrectRateComment(weekCorrectRate, weekTargetNumber);

        int anotherValue = findMax(weekSolvedCnt);
        //Line Text는 1의 자리에서 올림해서 표시
        anotherValue = ((anotherValue +10 )/ 10) *10;
        int middleValue = anotherValue/2;
        m_topLine_txt.setText(""+anotherValue);
        m_middleLine_txt.setText(""+middleValue);
        m_month_unit.setVisibility(View.GONE);

        applyAnotherPeopleData();
    }
    /**
     * The month view plots per-week buckets, while the two rate figures use the month's daily
     * entries.
     */
    private void showMonthInfo(){
        DailyQuizArray quizList = m_wordQuizManager.getQuizArray();
        List<DailyQuiz> month = quizList.getMonthData();

        int barChartWidth = calculateBarChartWidth(DeviceUtils.getDisplaySize(m_context), widthExceptbarChartPx);
        List<Integer> monthSolvedCnt = quizList.getWeeksSolvedCnt();
        String[] monthDay = quizList.getWeeksName();
        List<Integer> monthTargetNumber = quizList.getWeeksTargetNumber();
        List<Integer> monthSuccess = quizList.getWeeksSuccess();
        List<Integer> monthCorrectRate = quizList.getWeeksCorrectRate();

        m_barChartAdapter.resetValue(monthDay, monthSolvedCnt, monthTargetNumber, barChartWidth);
        m_barChartAdapter.notifyDataSetChanged();

        setEachGoalAchieved(month);
        setEachCorrectRatePeriod(month);
        setSuccessDayComment(monthSuccess, monthTargetNumber);
        setCorrectRateComment(monthCorrectRate, monthTargetNumber);

        int anotherValue = findMax(monthSolvedCnt);
        //Line Text는 1의 자리에서 올림해서 표시
        anotherValue = ((anotherValue +10 )/ 10) *10;
        int middleValue = anotherValue/2;
        m_topLine_txt.setText(""+anotherValue);
        m_middleLine_txt.setText(""+middleValue);

        m_month_unit.setVisibility(View.GONE);
        applyAnotherPeopleData();
    }
    private void showSixMonthInfo(){
        // Passed as the month count to the DailyQuizArray month-bucket getters.
        int day = 6;

        DailyQuizArray quizList = m_wordQuizManager.getQuizArray();
        List<DailyQuiz> sixMonth = quizList.getSixMonthData();

        int barChartWidth = calculateBarChartWidth(DeviceUtils.getDisplaySize(m_context), widthExceptbarChartPx);
        List<Integer> sixMonthSolvedCnt = quizList.getMonthsSolvedCnt(day);
        String[] sixMonthDay = quizList.getMonthsName(day);
        List<Integer> sixMonthTargetNumber = quizList.getMonthsTargetNumber(day);
        List<Integer> sixMonthSuccess = quizList.getMonthsSuccess(day);
        List<Integer> sixMonthCorrectRate = quizList.getMonthsCorrectRate(day);

        m_barChartAdapter.resetValue(sixMonthDay, sixMonthSolvedCnt, sixMonthTargetNumber, barChartWidth);
        m_barChartAdapter.notifyDataSetChanged();

        setEachGoalAchieved(sixMonth);
        setEachCorrectRatePeriod(sixMonth);
        setSuccessDayComment(sixMonthSuccess, sixMonthTargetNumber);
        setCorrectRateComment(sixMonthCorrectRate, sixMonthTargetNumber);

        int anotherValue = findMax(sixMonthSolvedCnt);
        //Line Text는 1의 자리에서 올림해서 표시
        anotherValue = ((anotherValue +10 )/ 10) *10;
        int middleValue = anotherValue/2;
        m_topLine_txt.setText(""+anotherValue);
        m_middleLine_txt.setText(""+middleValue);

        // The month unit label is hidden for Korean and shown for any other language.
        String language = Locale.getDefault().getLanguage();
        if(language.equals("ko")){
            m_month_unit.setVisibility(View.GONE);
        }else{
            m_month_unit.setVisibility(View.VISIBLE);
        }
        applyAnotherPeopleData();

    }
    /**
     * Same steps as the six-month view, with 12 monthly buckets.
     */
    private void showYearInfo(){
        int day = 12;

        DailyQuizArray quizList = m_wordQuizManager.getQuizArray();
        List<DailyQuiz> year = quizList.getYearData();


        int barChartWidth = calculateBarChartWidth(DeviceUtils.getDisplaySize(m_context), widthExceptbarChartPx);
        List<Integer> yearSolvedCnt = quizList.getMonthsSolvedCnt(day);
        String[] yearName = quizList.getMonthsName(day);
        List<Integer> yearTargetNumber = quizList.getMonthsTargetNumber(day);
        List<Integer> yearSuccess = quizList.getMonthsSuccess(day);
        List<Integer> yearCorrectRate = quizList.getMonthsCorrectRate(day);

        m_barChartAdapter.resetValue(yearName, yearSolvedCnt, yearTargetNumber, barChartWidth);
        m_barChartAdapter.notifyDataSetChanged();

        setEachGoalAchieved(year);
        setEachCorrectRatePeriod(year);
        setSuccessDayComment(yearSuccess, yearTargetNumber);
        setCorrectRateComment(yearCorrectRate, yearTargetNumber);

        int anotherValue = findMax(yearSolvedCnt);
        //Line Text는 1의 자리에서 올림해서 표시
        anotherValue = ((anotherValue +10 )/ 10) *10;
        int middleValue = anotherValue/2;
        m_topLine_txt.setText(""+anotherValue);
        m_middleLine_txt.setText(""+middleValue);

        String language = Locale.getDefault().getLanguage();
        if(language.equals("ko")){
            m_month_unit.setVisibility(View.GONE);
        }else{
            m_month_unit.setVisibility(View.VISIBLE);
        }
        applyAnotherPeopleData();

    }

    /**
     * Builds three comparison lines by putting each value into the __NUM__ placeholder wrapped in
     * bold black HTML, then rendering them with Html.fromHtml. The two rates get a percent sign
     * after the markup, and both rate lines share one format string.
     */
    private void applyAnotherPeopleData(){
        Resources r = m_context.getResources();

        String solvedCompareFormat = r.getString(R.string.str_others_solved);
        String solvedCompareMarkup = solvedCompareFormat.replace("__NUM__", "<span style='color:#000000'><strong>"+String.valueOf(getAnotherPeopleSolvedNumber())+"</strong></span>");
        String successRateFormat = r.getString(R.string.str_others_average);
        String successRateCompareMarkup = successRateFormat.replace("__NUM__", "<span style='color:#000000'><strong>"+String.valueOf(getAnotherPeopleSuccessRate())+"</strong></span>%");
        String correctRateFormat = r.getString(R.string.str_others_average);
        String correctRateCompareMarkup = correctRateFormat.replace("__NUM__", "<span style='color:#000000'><strong  style='color:#000000'>"+String.valueOf(getAnotherPeopleCorrectRate())+"</strong></span>%");

        m_period_solved_number_compare.setText(Html.fromHtml(solvedCompareMarkup));
        m_success_compare.setText(Html.fromHtml(successRateCompareMarkup));
        m_correct_rate_compare.setText(Html.fromHtml(correctRateCompareMarkup));



    }
    /**
     * Sums the character codes of the string; the same input always gives the same non-negative
     * total.
     */
    private int  str2RandInt(String randStr){
        int sum = 0;
        for(int i = 0; i < randStr.length(); i++) {
            char c = randStr.charAt(i);
            sum +=  (int)c;
        }
        return sum;
    }
    /**
     * 오늘 날짜 기준 선택 타입에 따라 다른사람 데이터 바뀜
     * 오늘 날짜가 지나면 변경됨
     * @return int
     */
    private int getTodayRandomValue(){
        // UUID.nameUUIDFromBytes hashes the yyyyMMdd text of today's date, so the value stays the
        // same all day and changes when the date does.
        Date cal = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd",Locale.getDefault());
        String dateStr =formatter.format(cal);
        UUID uuid = UUID.nameUUIDFromBytes(dateStr.getBytes());

        return str2RandInt(uuid.toString());

    }
    /**
     * 오늘 날짜 기준 선택 타입에 따라 다른사람 데이터 바뀜
     * 오늘 날짜가 지나면 변경됨
     * @param date
     * @return int
     */
    private int getRandNumberOfDate(Date date){
        // Same hashing as getTodayRandomValue, but for any given date, so each day in a summed
        // range contributes its own stable value.
        Date cal = date;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd",Locale.getDefault());
        String dateStr =formatter.format(cal);
        UUID uuid = UUID.nameUUIDFromBytes(dateStr.getBytes());
        return str2RandInt(uuid.toString());
    }
    /**
     * 이번달 풀이 수는 각각의 day의 합
     * 이번달 day의 개수는 이번달 1일로 부터 오늘 날짜 까지 realDay
     * return int
     */
    private int getAnotherPeopleSolvedNumber(){

        // Per-day values from getAnotherPeopleSolvedNumOfDate are summed over a range chosen by
        // the selected period.
        Date today = new Date();
        // 시간 없이 오늘 날짜만 비교
        Date todayStart = new Date(today.getYear(), today.getMonth(), today.getDate());

        Date startDayOfMonth = new Date(today.getYear(), today.getMonth(), 1);
        // getDay is 0 on Sunday, so this is the Sunday starting the current week; the lenient Date
        // constructor rolls a negative day back into the previous month.
        Date startDayOfWeek = new Date(today.getYear(), today.getMonth(), today.getDate() - today.getDay());

        int realSolvedNumber = 0;
        // Week view uses only today's figure, which is 4 to 6.
        if(m_radio_unit == R.id.during_week) {
            Date selectedDay = new Date();
            realSolvedNumber = getAnotherPeopleSolvedNumOfDate(selectedDay);

        } else if(m_radio_unit == R.id.during_month) {
            // Month view sums from Sunday up to today; on a Wednesday that is four days, giving 16
            // to 24.
            int realDay = 7;
            for(int i = 0; i < realDay; i++){
                Date selectedDay = new Date(startDayOfWeek.getYear(), startDayOfWeek.getMonth(), startDayOfWeek.getDate()+i);
                realSolvedNumber = realSolvedNumber + getAnotherPeopleSolvedNumOfDate(selectedDay);
                if(selectedDay.compareTo(todayStart) == 0){
                    break;
                }
            }
        } else if(m_radio_unit == R.id.during_six_month) {
            // Six-month view sums from the first of the month up to today, capped at 30 days; the
            // year view below repeats the same loop.
            int realDay = 30;

            for(int i = 0; i < realDay; i++){
                Date selectedDay = new Date(startDayOfMonth.getYear(), startDayOfMonth.getMonth(), startDayOfMonth.getDate()+i);
                realSolvedNumber = realSolvedNumber + getAnotherPeopleSolvedNumOfDate(selectedDay);
                if(selectedDay.compareTo(todayStart) == 0){
                    break;
                }
            }
        } else if(m_radio_unit == R.id.during_year) {
            int realDay = 30;

            for(int i = 0; i < realDay; i++){
                Date selectedDay = new Date(startDayOfMonth.getYear(), startDayOfMonth.getMonth(), startDayOfMonth.getDate()+i);
                realSolvedNumber = realSolvedNumber + getAnotherPeopleSolvedNumOfDate(selectedDay);
                if(selectedDay.compareTo(todayStart) == 0){
                    break;
                }
            }
        }

        // Returns 0 if m_radio_unit matches none of the four buttons.
        return realSolvedNumber;
    }
    /**
     * 기준 4~6문
     * @param date
     * @return int
     */
    private int getAnotherPeopleSolvedNumOfDate(Date date){
        int baseNumber = 4;
        int range = 3;
        // Each day yields 4, 5 or 6: the date hash modulo 3, added to 4.
        int resultNumber = baseNumber + (getRandNumberOfDate(date) % range);
        return resultNumber;
    }
    /**
     * 기간별 다른사람 정답률(%)
     * @return int
     */
    private int getAnotherPeopleCorrectRate(){
        int  start;
        int  end;

        // Each period has its own range; any other id falls back to the week range.
        if(m_radio_unit == R.id.during_week) {
            start = 59;
            end = 68;
        } else if(m_radio_unit == R.id.during_month) {
            start = 68;
            end = 75;
        } else if(m_radio_unit == R.id.during_six_month) {
            start = 74;
            end = 78;
        } else if(m_radio_unit == R.id.during_year) {
            start = 83;
            end = 86;
        } else {
            start = 59;
            end = 68;
        }


        int randomNum = getTodayRandomValue();
        // Adds the date hash modulo the range width to start, so the result runs from start to end
        // minus one; the week range gives 59 to 67.
        randomNum = start + (randomNum % (end - start));

        return randomNum;

    }
    /**
     * 기간별 다른사람 목표 달성률(%)
     * @return int
     */
    private int getAnotherPeopleSuccessRate(){
        int  start;
        int  end;

        // These ranges fall as the period grows; the week range gives 77, 78 or 79.
        if(m_radio_unit == R.id.during_week) {
            start = 77;
            end = 80;
        } else if(m_radio_unit == R.id.during_month) {
            start = 72;
            end = 76;
        } else if(m_radio_unit == R.id.during_six_month) {
            start = 68;
            end = 70;
        } else if(m_radio_unit == R.id.during_year) {
            start = 59;
            end = 62;
        } else {
            start = 77;
            end = 80;
        }


        int randomNum = getTodayRandomValue();
        // The same daily hash is used for both rates, so they move together from day to day.
        randomNum = start + (randomNum % (end - start));

        return randomNum;

    }
    private void updateQuizButton(DailyQuizArray quizList) {

        // The new-start and continue pair appears only when today has a quiz that is both in
        // progress and entered; otherwise only the start button shows.
        if (quizList.hasTodayProgressQuiz() && quizList.hasTodayEnteredQuiz() ) {
            m_quiz_start.setVisibility(View.GONE);
            m_quiz_new_start.setVisibility(View.VISIBLE);
            m_quiz_continue.setVisibility(View.VISIBLE);
            Resources resources = m_context.getResources();
            String solved = String.valueOf(quizList.getTodayCurQuizSolvedNumber());
            String all = String.valueOf(quizList.getTodayCurQuizSize());
            String strTemp = resources.getString(R.string.str_continue);
            // The continue label fills in how many questions of the current quiz are solved and
            // its size, for example 3 and 10.
            strTemp = strTemp.replace("__SOLVED__", solved);
            strTemp = strTemp.replace("__ALL__", all);
            m_quiz_continue.setText(strTemp);
        } else {
            m_quiz_start.setVisibility(View.VISIBLE);
            m_quiz_new_start.setVisibility(View.GONE);
            m_quiz_continue.setVisibility(View.GONE);
        }

    }
    /**
     * DailyQuizArray computes the correct rate for the given entries; it is shown as a bare
     * number.
     */
    private void setEachCorrectRatePeriod(List<DailyQuiz> day){
        Resources r = m_context.getResources();
        int number = m_wordQuizManager.getQuizArray().getCorrectRatePeriod(day);

        String text = String.valueOf(number);
        m_correct_rate.setText(text);
    }

    /**
     * DailyQuizArray computes the achievement rate for the period's entries, shown in the success
     * percent view.
     */
    private void setEachGoalAchieved(List<DailyQuiz> day){
        Resources r = m_context.getResources();
        int number = m_wordQuizManager.getQuizArray().getAchievementRateDuringPeriod(day);

        String text = String.valueOf(number);
        m_success_percent.setText(text);
    }

    /**
     * Writes the success-day count into the same view that setEachGoalAchieved uses.
     */
    private void setGoalAchieved(List<Integer> weekSuccess, List<Integer> weekTarget){
        Resources r = m_context.getResources();
        int number = m_wordQuizManager.getQuizArray().getSuccessDayCnt(weekSuccess, weekTarget);

        String text = String.valueOf(number);
        m_success_percent.setText(text);
    }

    private void setConsecutiveDays() {
        Resources r = m_context.getResources();
        int continuesDay = m_wordQuizManager.getQuizArray().getContinuesDay();
        
        // The streak line appears only from two consecutive days up and is hidden otherwise.
        if (continuesDay >= 2) {
            String numStr = String.valueOf(continuesDay);
            String format = r.getString(R.string.str_consecutive_days);
            String text = format.replace("__NUM__", numStr);

            m_success_period.setText(text);

            m_success_period.setVisibility(View.VISIBLE);
        } else {
            m_success_period.setVisibility(View.GONE);
        }
    }

    private void setTotalSolvedNumber() {
        Resources r = m_context.getResources();

        // Lifetime count from the quiz array; it does not depend on the selected period.
        int totalSolvedNumber = m_wordQuizManager.getQuizArray().getTotalSolvedNumber();
        String text = String.valueOf(totalSolvedNumber);
        m_total_solved_number.setText(text);
    }

    /**
     * The stored start date is parsed as yyyy-MM-dd and split into year, month and day for the
     * localized template. A parse failure only prints the stack trace and leaves the previous
     * text.
     */
    private void setStartDay() {
        try {
            Resources r = m_context.getResources();
            String startDay = m_wordQuizManager.getQuizArray().getStartDateStr();

            SimpleDateFormat transFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat yearF = new SimpleDateFormat("yyyy", Locale.getDefault());
            SimpleDateFormat monthF = new SimpleDateFormat("MM", Locale.getDefault());
            String language = Locale.getDefault().getLanguage();
            // Non-Korean locales get the abbreviated month name instead of the two-digit month.
            if (!language.equals("ko")){
                monthF = new SimpleDateFormat("MMM", Locale.getDefault());
            }
            SimpleDateFormat dayF = new SimpleDateFormat("dd", Locale.getDefault());

            Date date = transFormat.parse(startDay);;
            String yearS = yearF.format(date);
            String monthS = monthF.format(date);
            String dayS = dayF.format(date);


            String format = r.getString(R.string.str_quiz_start_day);
            String text = format.replace("__YEAR__", yearS);
            text = text.replace("__MONTH__", monthS);
            text = text.replace("__DAY__", dayS);

            m_quiz_start_day.setText(text);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws IllegalArgumentException when either list is null or empty.
     */
    private int findMax(List<Integer> soloList, List<Integer> anotherList){
        if (soloList == null || soloList.isEmpty()) {
            throw new IllegalArgumentException("리스트가 비어 있습니다.");
        }
        if (anotherList == null || anotherList.isEmpty()) {
            throw new IllegalArgumentException("리스트가 비어 있습니다.");
        }

        int max = anotherList.get(0);

        for (int i = 1; i < soloList.size(); i++) {
            if (Integer.compare(soloList.get(i), max) > 0) {
                max = soloList.get(i);
            }
        }
        for (int i = 1; i < anotherList.size(); i++) {
            if (Integer.compare(anotherList.get(i), max) > 0) {
                max = anotherList.get(i);
            }
        }

        return max;
    }
    /**
     * Largest of three ints; setSuccessDayComment pairs it with findMin.
     */
    private int findMax(int oneValue, int twoValue, int threeValue) {
        int max = oneValue;
        if(twoValue > max){
            max = twoValue;
        }
        if(threeValue > max){
            max = threeValue;
        }

        return max;
    }
    private int findMin(int oneValue, int twoValue, int threeValue){
        int min = oneValue;

        if(twoValue < min ){
            min = twoValue;
        }
        if(threeValue < min){
            min = threeValue;
        }

        return min;
    }
    /**
     * Largest value of a non-empty list; null or empty throws IllegalArgumentException, so every
     * period view needs at least one chart bucket.
     */
    private int findMax(List<Integer> list) {
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("리스트가 비어 있습니다.");
        }
        int max = list.get(0);
        for (int number: list) {
            if (number > max) max = number;
        }
        return max;
    }

    public void setSuccessDayComment(List<Integer> successCount, List<Integer> targetCount) {
        Resources r = m_context.getResources();
        // Without a set target, only the first comment is shown.
        boolean isValue = Utils.getBooleanPref(this, KEY_IS_SET_TARGET_KEY, false);

        String result = "";
        int targetIndex = targetCount.size();
        int emptyTargetCount = 0;

        if( isValue != true){
            result = r.getString(R.string.str_success_comment_0);
            m_success_comment.setText(result);
            return;
        }

        // Counts entries with a positive target; fewer than four gives the not-enough-data
        // comment. Four or more also guarantees the list is long enough for the indexes used
        // below.
        for (int i = targetIndex - 1; i >= 0; i--) {
            if (targetCount.get(i) > 0 ) {
                emptyTargetCount++;
            }
        }

        if (emptyTargetCount < 4){
            result = r.getString(R.string.str_success_comment_5);
            m_success_comment.setText(result);
            return;
        }

        // The three entries before the last one are compared; in a seven-day week these are
        // indexes 3, 4 and 5.
        int oneDay = successCount.get(targetIndex - 4);
        int twoDay = successCount.get(targetIndex - 3);
        int threeDay = successCount.get(targetIndex - 2);
        int maxValue = findMax(oneDay, twoDay, threeDay);
        int minValue = findMin(oneDay, twoDay, threeDay);


        // Uneven results are checked first: comment 1 when the smallest value is below 30 percent
        // of the largest, rounded up. For 10, 5 and 2, ceil(3.0) is 3, which is above 2.
        if (Math.ceil(maxValue*3f/10f) > minValue){
            result = r.getString(R.string.str_success_comment_1);
        }
        else if(oneDay < twoDay && twoDay < threeDay){
            result = r.getString(R.string.str_success_comment_2);
        }
        else if(oneDay > twoDay && twoDay > threeDay){
            result = r.getString(R.string.str_success_comment_3);
        }
        else{
            result = r.getString(R.string.str_success_comment_4);
        }

        m_success_comment.setText(result);
    }

    /**
     * Uses the same window and four-target rule as setSuccessDayComment, but has no target-set
     * check and no unevenness test.
     */
    public void setCorrectRateComment(List<Integer> correctCount, List<Integer> targetCount) {
        Resources r = m_context.getResources();

        String result = "";
        int targetIndex = targetCount.size();
        int emptyTargetCount = 0;

        for (int i = targetIndex - 1; i >= 0; i--) {
            if (targetCount.get(i) > 0 ) {
                emptyTargetCount++;
            }
        }

        if (emptyTargetCount < 4){
             result = r.getString(R.string.str_correct_rate_comment_5);
             m_correct_rate_comment.setText(result);
             return;
        }

        int oneDay = correctCount.get(targetIndex - 4);
        int twoDay = correctCount.get(targetIndex - 3);
        int threeDay = correctCount.get(targetIndex - 2);

        if(oneDay < twoDay && twoDay < threeDay){
            result = r.getString(R.string.str_correct_rate_comment_2);
        }
        else if(oneDay > twoDay && twoDay > threeDay){
            result = r.getString(R.string.str_correct_rate_comment_3);
        }
        else{
            result = r.getString(R.string.str_correct_rate_comment_4);
        }

        m_correct_rate_comment.setText(result);

    }

    /**
     * Rebuilds the picker adapter from the dictionary database: every category, plus book names
     * split into those saved as selected and the rest.
     */
    private void resetWordBookAdapter(){

        DictDBAdapter dictDB = ((WaPicApplication)m_context.getApplicationContext()).getDictDBHelper();
        SaveDbAdapter saveDB = ((WaPicApplication)m_context.getApplicationContext()).getSaveDBHelper();

        Cursor c = dictDB.queryCategories();
        List<String> categories = new ArrayList<String>();
        for(int i = 0; i < c.getCount(); i++) {
            c.moveToPosition(i);
            String category = DictDBAdapter.getCategory(c);
            categories.add(category);
        }
        // The category cursor is closed here; the book cursor below stays open and is handed to
        // the adapter.
        c.close();

        c = dictDB.queryBookNames();
        List<String> bookList = new ArrayList<String>();
        List<String> columnNames = new ArrayList<String>();

        for(int i = 0; i < c.getCount(); i++) {
            c.moveToPosition(i);
            String name = DictDBAdapter.getBookName(c);
            long id = DictDBAdapter.getId(c);

            // Two fixed book names are left out of the picker.
            if ("내가 즐겨찾는 단어장".equals(name) || "내가 검색한 단어".equals(name) ) continue;

            // A book saved as selected goes into the preselected list; every other book is kept as
            // a fallback candidate.
            if (saveDB.isSelectedWordBookItem(id)) {
                bookList.add(name);
            } else {
                columnNames.add(name);
            }

        }

        // When nothing is saved as selected, the first other book becomes the default selection.
        if (bookList.size() == 0) {
            bookList.add(columnNames.get(0));
        }
        // Get wordbook adapter
        m_wordBookAdapter = new WordbookSectionAdapter(m_context, c,  categories, dictDB, bookList);
    }



    /**
     * Replaces the shared result dialog and dismisses any one still showing. An exception during
     * that dismissal is only printed, so the new dialog is still shown.
     */
    public void showQuizResultDialog(Dialog dlg) {
        try {
            if(m_quizResultDialog != null && m_quizResultDialog.isShowing()) {
                m_quizResultDialog.dismiss();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        m_quizResultDialog = dlg;
        m_quizResultDialog.show();
    }


}
