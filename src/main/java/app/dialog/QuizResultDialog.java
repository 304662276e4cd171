/*
 * Bottom sheet that pages through finished quizzes and overlays a win or loss panel when the
 * pager's adapter reports a quiz result. onCreateView first looks up the overlay views and their
 * animations, then setupPager builds the adapter with two callbacks, one that moves the pager and
 * one that fills the overlays. Finally the popup is sized to 90% of the screen height. A rank of
 * -1 shows the fail panel with the phone number, and any other rank shows the success panel with a
 * template whose phone and rank parts are set in bold.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zensatia.rewardevent.R;
import com.zensatia.rewardevent.control.model.QuizDetailResponse;
import com.zensatia.rewardevent.control.model.QuizResultResponse;
import com.zensatia.rewardevent.util.CustomTypefaceSpan;

import app.network.ResultCallback;
import app.network.ResultCode;
import app.reward.ui.QuizPagerAdapter;

/**
 * Only the two-argument constructor supplies quizzes; an instance without them closes itself as
 * soon as its view is created.
 */
public class QuizResultDialog extends BaseSheetDialog implements View.OnClickListener {

    private Context context;
    private ViewGroup rootView;
    private ViewPager quizPager;
    private QuizPagerAdapter quizAdapter;
    private QuizDetailResponse[] quizzes;
    ConstraintLayout successLayout;
    View dimmingView = null;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this dialog.
     */
    Handler handler = new Handler();
    AnimationDrawable successAnim, failAnim;
    Runnable pendingRunnable;
    ConstraintLayout failLayout;
    private RelativeLayout background = null;

    private TextView successText;
    private TextView failPhoneText;

    /**
     * Leaves context and quizzes null; onCreateView then returns early and schedules a dismiss.
     */
    public QuizResultDialog() {
    }

    public QuizResultDialog(Context context, QuizDetailResponse[] quizzes) {
        this.context = context;
        this.quizzes = quizzes;
    }


    private void setupPager() {
        quizPager = (ViewPager)rootView.findViewById(R.id.finishedQuizViewPager);
        background = (RelativeLayout) rootView.findViewById(R.id.popupBg);

        ((ViewGroup) rootView.findViewById(R.id.listBackContainer)).setOnClickListener(this);

        // The first callback lets the adapter move the pager to a page. The second callback
        // receives a quiz result and fills the overlays.
        quizAdapter = new QuizPagerAdapter(context, (page, code) -> setCurrentPage(page, code), new ResultCallback() {
            @Override
            public void onResult(Object reponse, ResultCode code) {
                // The ResultCode is not consulted here; the response is cast to QuizResultResponse
                // directly.
                QuizResultResponse response = (QuizResultResponse) reponse;
                // onDestroy nulls quizPager and context, so a result that arrives after
                // destruction is dropped here.
                if (quizPager == null || context == null) {
                    return;
                }

                // A rank of -1 marks a loss; any other value is treated as a win.
                if (response.rank.intValue() == -1) {
                    // 실패
                    failAnim.start();

                    dimmingView.setVisibility(View.VISIBLE);
                    failLayout.setVisibility(View.VISIBLE);

                    failPhoneText.setText(response.phone);

                } else {
                    // 성공
                    successAnim.start();

                    dimmingView.setVisibility(View.VISIBLE);
                    successLayout.setVisibility(View.VISIBLE);

                    final String phoneNum = response.phone;

                    // The rank is zero-based and shown one-based: a rank of 0 gives "1" and a rank
                    // of 2 gives "3".
                    String quiz_number = response.rank + 1 + "";

                    // The quiz on the current page decides the template: a single prize uses the
                    // short text, and anything else uses the full text.
                    QuizDetailResponse q = quizAdapter.getResponseAt(quizPager.getCurrentItem());

                    final String txt = context.getResources().getString(R.string.winner_info2);

                    String winnerTxt = "";
                    if (q.quizDetail.prizeList.size() == 1) {
                        winnerTxt = context.getResources().getString(R.string.winner_info_short);
                    } else {
                        winnerTxt = context.getResources().getString(R.string.winner_info_full);
                    }
                    // For a rank of 2, __RANK__ becomes "3" followed by the winner_info2 suffix.
                    // That same combined string is searched for below to place the bold span.
                    winnerTxt = winnerTxt.replace("__PHONE__", phoneNum + "");
                    winnerTxt = winnerTxt.replace("__RANK__", quiz_number + "" + txt);

                    SpannableString spannableString = new SpannableString(winnerTxt);

                    // phone number
                    int startRange = winnerTxt.indexOf(phoneNum);
                    int endRange = startRange+ phoneNum.length();

                    // indexOf returns -1 when the template has no phone placeholder, and then no
                    // span is applied even though endRange was computed.
                    if(startRange != -1) {
                        Typeface tyNoto = ResourcesCompat.getFont(context.getApplicationContext(), R.font.notosanscjkkr_bold);
                        final CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(tyNoto);

                        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at
                        // either edge.
                        spannableString.setSpan(typefaceSpan,startRange,endRange, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.enter_enable_bg)),startRange,endRange,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // rank
                    startRange = winnerTxt.indexOf(quiz_number+txt);
                    // indexOf finds the first occurrence, so the span covers the first place where
                    // the rank text appears in the message.
                    endRange = startRange + (quiz_number+txt).length();

                    if(startRange != -1) {
                        Typeface tyNoto = ResourcesCompat.getFont(context.getApplicationContext(), R.font.notosanscjkkr_bold);
                        final CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(tyNoto);
                        spannableString.setSpan(typefaceSpan,startRange,endRange, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    successText.setText(spannableString);
                }
            }
        }, quizzes);

        quizPager.setAdapter(quizAdapter);
        // The animations must already exist, which is why onCreateView reads them before calling
        // setupPager.
        quizAdapter.setAnimations(successAnim, failAnim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dlg = getDialog();
        // Touches outside the sheet do not cancel it, so the exit and back containers are how the
        // dialog closes.
        dlg.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
         // Only the exit and back containers close the dialog; clicks from any other view are
         // ignored.
         if(id == R.id.listExitContainer || id == R.id.listBackContainer) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the Pan variant of the bottom-sheet style, set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseBottomSheetDialog_Pan);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();

        rootView = (ViewGroup) inflater.inflate(R.layout.zensatia_event_sdk_quiz_finish_dialog, container, false);

        // Re-created by the system after a rotation or restore, the dialog has no quizzes, so it
        // closes once onCreateView has returned.
        if (quizzes == null) {
            // The early return skips the view lookups and setupPager, so the overlay fields and
            // the pager stay null on this path.
            new Handler(Looper.getMainLooper()).post(this::dismissAllowingStateLoss);
            return rootView;
        }
        rootView.findViewById(R.id.listExitContainer).setOnClickListener(this);
        rootView.findViewById(R.id.listExitContainer).setOnClickListener(this);

        //succes, fail
        dimmingView = rootView.findViewById(R.id.result_dimming);
        successLayout = (ConstraintLayout) rootView.findViewById(R.id.success);
        ImageView successAnimView = (ImageView) rootView.findViewById(R.id.success_icon);
        // The cast requires the icon's background in the layout to be an AnimationDrawable; the
        // adapter and the result callback start it.
        successAnim = (AnimationDrawable) successAnimView.getBackground();
        successText = rootView.findViewById(R.id.success_txt_line1);

        failLayout = (ConstraintLayout) rootView.findViewById(R.id.fail);
        ImageView failAnimView = (ImageView) rootView.findViewById(R.id.fail_icon);

        failAnim = (AnimationDrawable)failAnimView.getBackground();
        failPhoneText = rootView.findViewById(R.id.fail_phone);

        pendingRunnable = new HideViewsRunnable(this);

        dimmingView.setOnClickListener(new HideViewsClickListener(this));

        // This must follow the lookups above, because the result callback and setAnimations use
        // dimmingView, the layouts, the texts and both animations.
        setupPager();
        // background is assigned inside setupPager, so it can only be read after that call.
        RelativeLayout popupContainer = background;

        //Get device dimensions
        DisplayMetrics display = getResources().getDisplayMetrics();
        int height    = display.heightPixels;

        // Float math before truncation: a 2000-pixel screen gives 20.0 × 90 = 1800 pixels.
        int percentHeight = (int)((height / 100.0f) * 90);

        // The cast assumes popupBg sits inside a ConstraintLayout in this layout.
        ConstraintLayout.LayoutParams params  = (ConstraintLayout.LayoutParams) popupContainer.getLayoutParams();

        //Assign the height to parent container
        params.height = percentHeight;
        popupContainer.setLayoutParams(params);


        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // release variables to prevent memory leak
        context = null;
        // These nulls are what the null check in the result callback detects.
        rootView = null;
        quizPager = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewTreeObserver vto = view.getViewTreeObserver();
        // A one-shot layout listener, as in HidePopupDialog: it removes itself, expands the sheet
        // fully and clears the container's background.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                BottomSheetDialog dlg = (BottomSheetDialog) getDialog();
                FrameLayout parent = (FrameLayout) dlg.findViewById(com.google.android.material.R.id.design_bottom_sheet);

                BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // make bottom sheet dialog transparent
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    /**
     * The ResultCode is ignored. Passing false jumps to the page without the smooth-scroll
     * animation.
     */
    private void setCurrentPage(Integer page, ResultCode code) {
        quizPager.setCurrentItem(page.intValue(), false);
    }

}
