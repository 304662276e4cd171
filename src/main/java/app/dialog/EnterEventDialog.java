/*
 * Bottom-sheet form where the user enters a phone number and a nickname, agrees to two terms, and
 * spends tickets to enter a quiz event. onCreateView binds the views, prefills saved values from
 * the "EventSDK" preferences, and registers a ticket listener. Every text or checkbox change goes
 * through updateAgreement and updateSubmitState, which recolor the submit area from isFormValid.
 * onRequestClicked validates the form, sets requesting and calls NetworkManager.enterQuiz; the
 * answer lands in onEnterResponse. setQuiz must be called before the view is created, and the
 * result and dismiss callbacks fire from onDismiss only after a successful entry.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zensatia.rewardevent.R;
import com.zensatia.rewardevent.control.model.QuizEnterResponse;
import com.zensatia.rewardevent.control.model.QuizModel;
import com.zensatia.rewardevent.control.model.SdkApp;

import app.network.ResultCallback;
import app.network.ResultCode;
import device.DeviceUtils;
import core.EventTracker;
import core.SdkSession;
import network.NetworkManager;
import listener.BaseClickListener;
import util.AppUtils;

public class EnterEventDialog extends BaseSheetDialog {

    private EditText phoneEdit;
    private ImageView phoneCheck;
    private View phoneStroke;
    private EditText nickEdit;
    private ImageView nickCheck;
    private View nickStroke;
    /**
     * Supplies the title, lockCount (the tickets needed per entry) and _id sent with the request;
     * onCreateView dismisses the sheet when it is null.
     */
    private QuizModel quiz;
    /**
     * Master "agree to all" box. updateAgreement derives it from privacyCheck1 and privacyCheck2,
     * so it is a mirror of those two boxes rather than an input of its own.
     */
    private CheckBox privacyCheck;
    private CheckBox privacyCheck1;
    private CheckBox privacyCheck2;
    private ResultCallback listener;
    /**
     * Becomes true only in the success branch of onEnterResponse, and gates both callbacks in
     * onDismiss.
     */
    private boolean success;
    private TextView ticketCountText;

    private ViewGroup rootView = null;

    private ViewGroup requestLayout, privacyCheckContainer, privacyCheckContainer2;

    private TextView requestTitle;
    private ImageView couponImage;
    private TextView needCountText;
    private TextView useText;
    private TextView completeText;
    /**
     * Holds the current success animation; it is cancelled and replaced when another successful
     * answer arrives.
     */
    private AnimatorSet animatorSet;
    /**
     * Shared by every success animation; only its end handler acts.
     */
    private Animator.AnimatorListener animatorListener;
    /**
     * Activity captured in onCreateView and nulled in onDestroy. Many methods return early when it
     * is null, so late callbacks do nothing.
     */
    private Context context;

    /**
     * Non-cancelable spinner shown while a request is in flight; after the answer it is dismissed
     * through DialogDismissTask.
     */
    Dialog loadingDialog;
    private TextView editEventText;
    private ViewGroup infoLayout;

    private DialogInterface.OnDismissListener dismissListener; // 사용자 지정 리스너

    private boolean notifyOnDismiss = false; // 사용자 지정 리스너 호출 여부

    /**
     * Set before the request is sent and cleared in onEnterResponse while the fragment lives;
     * blocks double submits and the back key.
     */
    private boolean requesting = false;
    private DeviceUtils.TicketListener ticketListener = null;

    public EnterEventDialog() {
        this.listener = null;
        this.success = false;
        this.privacyCheck = null;
        this.privacyCheckContainer = null;
        this.requesting = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 바깥 터치로 닫기를 막아라
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set here because onCreateDialog, which applies it, runs after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog_Pan_with_anim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();

        rootView = (ViewGroup) inflater.inflate(R.layout.zensatia_event_sdk_event_sdk_enter_event, container, false);

        // Without a quiz there is nothing to show. The dismiss is posted to the main looper
        // instead of being called directly, so it runs after this lifecycle callback returns.
        if (quiz == null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                dismissDialog();
            });
            return rootView;
        }

        phoneEdit = rootView.findViewById(R.id.phone);
        TextView title = rootView.findViewById(R.id.eventTitle);
        // Newlines in the quiz title are replaced with spaces before the title is formatted into
        // the heading string.
        title.setText(String.format(getString(R.string.enter_event_title), quiz.title.replace("\n", " ")));

        phoneStroke = rootView.findViewById(R.id.phone_stroke);
        phoneCheck = rootView.findViewById(R.id.phone_check);

        nickEdit = rootView.findViewById(R.id.nick);
        nickStroke = rootView.findViewById(R.id.nick_stroke);
        nickCheck = rootView.findViewById(R.id.nick_check);

        editEventText = rootView.findViewById(R.id.editEventTextView);
        infoLayout = rootView.findViewById(R.id.infomationLayout);

        // Tapping the edit prompt hides the prompt and shows the input fields, which start
        // collapsed when saved details exist.
        editEventText.setOnClickListener(new BaseClickListener() {
            @Override
            public void onClicked(View v) {
                editEventText.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
            }
        });

        ticketCountText = rootView.findViewById(R.id.ticketCountTextView);
        ticketCountText.setText("" + DeviceUtils.getTicketCount(context));

        rootView.findViewById(R.id.listExitContainer).setOnClickListener(this::onCloseClicked);

        // The spinner dialog is built once per view. FLAG_DIM_BEHIND is cleared so the sheet is
        // not darkened beneath it, and setCancelable(false) keeps back and outside taps from
        // closing it.
        loadingDialog = new Dialog(getContext(), R.style.screenLoadingDialog);
        loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loadingDialog.setCancelable(false);
        loadingDialog.addContentView(new ProgressBar(requireActivity()), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ViewGroup policyContainer = rootView.findViewById(R.id.privacy_policy_container);
        TextView privacyInfo = rootView.findViewById(R.id.privacy_policy_info);
        privacyCheck = rootView.findViewById(R.id.privacy_policy_check);
        privacyCheck.setChecked(false);

        // Both the allCheck view and the master checkbox toggle every agreement through
        // toggleAllAgree.
        rootView.findViewById(R.id.allCheck).setOnClickListener(this::onAllCheckClicked);
        privacyCheck.setOnClickListener(this::onPrivacyCheckClicked);

        privacyCheckContainer = rootView.findViewById(R.id.privacy_policy_check_container1);
        TextView privacyInfo1 = rootView.findViewById(R.id.privacy_policy_info1);
        // Tapping a term's text toggles its checkbox, the same as tapping its container.
        privacyInfo1.setOnClickListener(this::onPrivacyInfo1Clicked);

        TextView privacyInfoMore = rootView.findViewById(R.id.privacy_policy_info_more);
        privacyInfoMore.setOnClickListener(this::openPrivacyTerms);

        privacyCheck1 = rootView.findViewById(R.id.privacy_policy_check1);
        privacyCheck1.setChecked(false);
        privacyCheckContainer.setOnClickListener(this::onPrivacyCheck1ContainerClicked);
        // The change listener also fires when code calls setChecked, for example from
        // toggleAllAgree or the phone watcher, so the master box stays in sync either way.
        privacyCheck1.setOnCheckedChangeListener(this::onPrivacyCheck1Changed);

        privacyCheckContainer2 = rootView.findViewById(R.id.privacy_policy_check_container2);
        TextView privacyInfo2 = rootView.findViewById(R.id.privacy_policy_info2);
        privacyInfo2.setOnClickListener(this::onPrivacyInfo2Clicked);

        privacyCheck2 = rootView.findViewById(R.id.privacy_policy_check2);
        privacyCheck2.setChecked(false);
        privacyCheckContainer2.setOnClickListener(this::onPrivacyCheck2ContainerClicked);
        privacyCheck2.setOnCheckedChangeListener(this::onPrivacyCheck2Changed);


        requestLayout = rootView.findViewById(R.id.requestLayout);
        requestLayout.setOnClickListener(this::onRequestClicked);
        requestTitle = rootView.findViewById(R.id.requestTitleTextView);
        couponImage = rootView.findViewById(R.id.couponImageView);
        needCountText = rootView.findViewById(R.id.needCountTextView);
        useText = rootView.findViewById(R.id.useTextView);
        completeText = rootView.findViewById(R.id.completeTextView);

        // Shows how many tickets one entry costs.
        needCountText.setText("" + quiz.lockCount);

        // These calls run after all views are bound, because both call updateSubmitState, which
        // reads every checkbox and the submit views.
        initPhoneField();
        initNickField();

        // 이전에 동의했으면 모든 체크박스를 체크
        if (context.getSharedPreferences("EventSDK", Context.MODE_PRIVATE).getBoolean("TERMS_AGREE", false)) {
            privacyCheck.setChecked(true);
            privacyCheck1.setChecked(true);
            privacyCheck2.setChecked(true);
        }

        // With a prior agreement, the input block starts collapsed behind the edit prompt;
        // otherwise the fields start visible.
        if (context.getSharedPreferences("EventSDK", Context.MODE_PRIVATE).getBoolean("TERMS_AGREE", false)
                && context.getSharedPreferences("EventSDK", Context.MODE_PRIVATE).getString("PHONE_NUM", "") != null
                && context.getSharedPreferences("EventSDK", Context.MODE_PRIVATE).getString("NICK_NAME", "") != null) {
            editEventText.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);

        } else {
            editEventText.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
        }

        // Kept in a field so onDestroy can unregister it. The refresh is posted to the main looper
        // so ticketCountText is touched on the UI thread whichever thread calls onEvent.
        DeviceUtils.addTicketListener(ticketListener = new DeviceUtils.TicketListener() {
            @Override
            public void onEvent(String key, String value) {
                if ("EVENT_TICKET".equals(key)) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        refreshTicketCount();
                    });
                }
            }

            private void refreshTicketCount() {
                // 만일 FragmentManager에 의해 관리되지 않은 상태이면 여기서 return
                if (isDetached() || isRemoving()) {
                    return;
                }
                // Also checks context, because onDestroy nulls it while a posted refresh may still
                // be queued.
                if (context == null) return;

                ticketCountText.setText("" + DeviceUtils.getTicketCount(context));
            }
        });

        // Only onAnimationEnd acts. Once the success text has risen and faded, the sheet closes if
        // the remaining tickets are fewer than lockCount; for example, 3 left with lockCount 5
        // closes it, while 5 or more keeps it open for another entry.
        animatorListener = new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
                if (context == null) return;

                if (DeviceUtils.getTicketCount(context) < quiz.lockCount) {
                    dismissAllowingStateLoss();
                }
            }
        };


        return rootView;
    }

    // 티켓 리스너를 해제하고 참조를 정리한다
    @Override
    public void onDestroy() {
        super.onDestroy();
        DeviceUtils.removeTicketListener(ticketListener);
        // Nulling context makes later network answers, ticket refreshes and animation ends return
        // early instead of touching a destroyed view.
        context = null;
        rootView = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The result listener gets the quiz and a null second argument, and only after a
        // successful entry; closing without entering reports nothing.
        if (listener != null && success) {
            listener.onResult(quiz, null);
        }

        // dismiss 발생 콜백, 참여 성공한 경우에만
        if (dismissListener != null && notifyOnDismiss && success) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bottomSheet를 최대 높이로 동작시킴
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass so the sheet is expanded
                // only once; below API 16 the older method name is used.
                if (Build.VERSION.SDK_INT < 16) {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                BottomSheetDialog d = (BottomSheetDialog) getDialog();
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

                // A transparent container lets the inflated layout's own background show.
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        // Consumes the back key only while a request is in flight, so the sheet cannot close
        // before onEnterResponse runs. In every other case it returns false and the dialog handles
        // back normally.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && requesting;
            }
        });
    }


    /**
     * Must be called before the view is created; a null quiz makes onCreateView dismiss the sheet.
     */
    public void setQuiz(QuizModel model) {
        quiz = model;
    }

    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    private void onPrivacyCheckClicked(View view) {
        toggleAllAgree();
    }

    /**
     * Tapping the container toggles the first term box. The change listener then fires as well,
     * and the explicit calls that follow repeat the same sync.
     */
    private void onPrivacyCheck1ContainerClicked(View view) {
        privacyCheck1.setChecked(!privacyCheck1.isChecked());
        updateAgreement();
        updateSubmitState(context);
    }

    private void onPrivacyCheck2ContainerClicked(View view) {
        privacyCheck2.setChecked(!privacyCheck2.isChecked());
        updateAgreement();
        updateSubmitState(context);
    }

    /**
     * Taps are ignored silently while a request is pending, after onDestroy, or when tickets fall
     * short of lockCount; for example, 2 tickets with lockCount 3 does nothing.
     */
    private void onRequestClicked(View view) {
        if (requesting) {
            return;
        }
        if (context == null) {
            return;
        }

        if (DeviceUtils.getTicketCount(context) < quiz.lockCount) {
            return;
        }

        // The toast names the first failing rule, checked in order: phone length, nickname length,
        // then the master agreement box.
        if (!isFormValid()) {
            // 어느 항목이 문제인지에 따라 다른 메시지 표시
            if (phoneEdit.getText().toString().length() != 11) {
                AppUtils.showToast(context,context.getString(R.string.no_phone_message));
                return;
            }
            if (nickEdit.getText().toString().length() < 2) {
                AppUtils.showToast(context,context.getString(R.string.no_nickname_message));
                return;
            }
            if (!privacyCheck.isChecked()) {
                AppUtils.showToast(context,context.getString(R.string.no_privacy_message));
                return;
            }
            return;
        }

        // 이벤트 응모
        requesting = true;
        showLoadingDialog();
        // requesting is set before the call, so a second tap or a back press during the round trip
        // is ignored. The request carries the quiz id and the current field texts.
        NetworkManager.getInstance().enterQuiz((response, resultCode) -> {
            onEnterResponse(response, resultCode);
        }, quiz._id, phoneEdit.getText().toString(), nickEdit.getText().toString());
    }


    /**
     * The show is posted through a Handler bound to the calling thread's looper rather than run
     * inline.
     */
    public void showLoadingDialog() {
        if (loadingDialog != null) {
            new Handler().post(() -> {
                showLoadingDialogNow();
            });
        }
    }
    private void showLoadingDialogNow() {
        loadingDialog.show();
    }


    /**
     * Prefills the saved number and shows the check mark only for exactly 11 characters. The text
     * watcher is attached after setText, so the prefill does not trigger the agreement reset.
     */
    public void initPhoneField() {

        String phoneNum = context.getSharedPreferences("EventSDK", Context.MODE_PRIVATE).getString("PHONE_NUM", "");
        if (phoneNum != null && !phoneNum.isEmpty()) {
            phoneEdit.setText(phoneNum);
        }

        String phoneNumText = phoneEdit.getText().toString();
        phoneCheck.setVisibility(phoneNumText.length() == 11 ? View.VISIBLE : View.GONE);

        updateSubmitState(context);

        phoneEdit.setOnFocusChangeListener(this::onPhoneFocusChanged);

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phoneNum = phoneEdit.getText().toString();
                phoneCheck.setVisibility(phoneNum.length() == 11 ? View.VISIBLE : View.GONE);

                // Editing the phone number withdraws agreement: all three boxes are cleared, so
                // the user has to agree again for the changed number.
                if (privacyCheck.isChecked()) {
                    // 모든 동의 체크박스 해제
                    privacyCheck.setChecked(false);
                    privacyCheck1.setChecked(false);
                    privacyCheck2.setChecked(false);
                    updateAgreement();
                }

                updateSubmitState(context);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        phoneEdit.setOnClickListener(this::onPhoneClicked);
        phoneEdit.setOnEditorActionListener(this::onPhoneEditorAction);
    }

    /**
     * Follows the same pattern as initPhoneField with a rule of at least two characters. Unlike
     * the phone watcher, editing the nickname leaves the agreements checked.
     */
    public void initNickField() {
        String nickState = context.getSharedPreferences("EventSDK", Context.MODE_PRIVATE).getString("NICK_NAME", "");
        if (nickState != null && !nickState.isEmpty()) {
            nickEdit.setText(nickState);
        }

        String nickStateText = nickEdit.getText().toString();
        nickCheck.setVisibility(nickStateText.length() < 2 ? View.GONE : View.VISIBLE);

        updateSubmitState(context);

        nickEdit.setOnFocusChangeListener(this::onNickFocusChanged);
        nickEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nickText = nickEdit.getText().toString();
                nickCheck.setVisibility(nickText.length() >= 2 ? View.VISIBLE : View.GONE);
                updateSubmitState(context);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        nickEdit.setOnClickListener(this::onNickClicked);
        nickEdit.setOnEditorActionListener(this::onNickEditorAction);
    }

    private void onAllCheckClicked(View view) {
        toggleAllAgree();
    }

    private void onPrivacyInfo1Clicked(View view) {
        privacyCheck1.setChecked(!privacyCheck1.isChecked());
        updateAgreement();
        updateSubmitState(context);
    }

    private void onPrivacyInfo2Clicked(View view) {
        privacyCheck2.setChecked(!privacyCheck2.isChecked());
        updateAgreement();
        updateSubmitState(context);
    }

    /**
     * Runs for taps and for setChecked calls made by code alike, so updateAgreement sees every
     * change to the first box.
     */
    private void onPrivacyCheck1Changed(CompoundButton buttonView, boolean isChecked) {
        privacyCheck1.setChecked(isChecked);
        updateAgreement();
        updateSubmitState(context);
    }

    private void onPrivacyCheck2Changed(CompoundButton buttonView, boolean isChecked) {
        privacyCheck2.setChecked(isChecked);
        updateAgreement();
        updateSubmitState(context);
    }

    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        phoneStroke.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    private void onPhoneClicked(View v) {
        phoneStroke.setVisibility(View.VISIBLE);
    }

    /**
     * Next on the keyboard moves focus to the nickname; any other action returns false so default
     * handling runs.
     */
    private boolean onPhoneEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            nickEdit.requestFocus();
            return true;
        }
        return false;
    }

    private void onNickFocusChanged(View v, boolean hasFocus) {
        nickStroke.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    private void onNickClicked(View v) {
        nickStroke.setVisibility(View.VISIBLE);
    }

    /**
     * Done hides the keyboard and leaves focus on the nickname; returning true consumes the
     * action.
     */
    private boolean onNickEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && context != null) {
            nickEdit.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(nickEdit.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    /**
     * A null response or a null deviceDrawCount counts as failure: a toast is shown, and no
     * tickets are spent and nothing is saved. Success saves phone and nickname, spends
     * quiz.lockCount tickets, plays the count animation and sets success so onDismiss reports it.
     * An answer that arrives after onDestroy is dropped; otherwise both paths clear requesting.
     */
    private void onEnterResponse(QuizEnterResponse response, ResultCode resultCode) {
        if (context == null) return;
        if (response == null || response.deviceDrawCount == null) {
            AppUtils.showToast(context,getResources().getString(R.string.enter_fail_txt));

        } else {
            // Details are saved only on success, so the next time the sheet opens it prefills
            // them.
            context.getSharedPreferences("EventSDK", Context.MODE_PRIVATE)
                    .edit()
                    .putString("PHONE_NUM", phoneEdit.getText().toString())
                    .apply();

            context.getSharedPreferences("EventSDK", Context.MODE_PRIVATE)
                    .edit()
                    .putString("NICK_NAME", nickEdit.getText().toString())
                    .apply();

            // 응모 성공

            DeviceUtils.addTicketCount(context, -quiz.lockCount);

            // Unboxing is safe here because deviceDrawCount was checked for null above.
            int myCount = response.deviceDrawCount;

            // Resets the completion text and cancels any earlier animation. Its listeners are
            // removed first, so cancelling it does not run the close check in onAnimationEnd.
            try {
                completeText.clearAnimation();
                completeText.setAnimation(null);

                completeText.animate().alpha(1f).translationY(0).setDuration(0).start();
                completeText.setVisibility(View.GONE);

                if (animatorSet != null) {
                    animatorSet.removeAllListeners();
                    animatorSet.cancel();
                    animatorSet = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            completeText.setVisibility(View.VISIBLE);
            completeText.setText(String.format(getString(R.string.enter_event_success), myCount));

            // The text rises 200 pixels with overshoot over 500 ms. The fade starts after a
            // further 1000 ms delay and lasts 400 ms, so it ends about 1.9 s after the start, when
            // animatorListener acts.
            ObjectAnimator animator = ObjectAnimator.ofFloat(completeText, "translationY", -200);
            animator.setDuration(500);
            animator.setInterpolator(new OvershootInterpolator());

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(completeText, "alpha", 1f, 0f);
            animator2.setStartDelay(1000);
            animator2.setDuration(400);
            animator2.setInterpolator(new LinearInterpolator());

            animatorSet = new AnimatorSet();
            animatorSet.addListener(animatorListener);
            animatorSet.play(animator).before(animator2);
            animatorSet.start();

            completeText.setVisibility(View.VISIBLE);

            // Set after the animation starts and before tracking, so onDismiss reports this entry
            // even if the sheet closes from the animation end.
            success = true;

            EventTracker.logEvent(context, "gift_enter_finished");

            Context appContext = context;
            long now = System.currentTimeMillis();
            // Stores the entry time in epoch milliseconds under EVENT_ENTER_TIME.
            appContext.getSharedPreferences("EventSDK", Context.MODE_PRIVATE).edit().putLong("EVENT_ENTER_TIME", now).apply();

            // Greys the submit area when the remaining tickets can no longer cover another entry;
            // the animation end then closes the sheet.
            if (DeviceUtils.getTicketCount(context) < quiz.lockCount) {
                requestLayout.setBackgroundColor(getResources().getColor(R.color.enter_disable_event_bg));
                requestTitle.setTextColor(getResources().getColor(R.color.enter_disable_txt));
            }

        }
        // Reached on both paths, so a failed entry can be retried.
        requesting = false;
        if (loadingDialog != null) {
            // The spinner is dismissed through a posted DialogDismissTask that holds this
            // fragment.
            new Handler().post(new DialogDismissTask(this));
        }

    }

    private void dismissDialog() {
        dismissAllowingStateLoss();
    }

    /**
     * Requires a phone of exactly 11 characters, a nickname of at least 2, and all three agreement
     * boxes checked; for example, a 10-character phone fails.
     */
    public boolean isFormValid() {
        if (phoneEdit.getText() == null || phoneEdit.getText().toString().length() != 11) return false;
        if (nickEdit.getText() == null || nickEdit.getText().toString().isEmpty() || nickEdit.getText().toString().length() < 2) return false;
        if (!privacyCheck.isChecked() || !privacyCheck1.isChecked() || !privacyCheck2.isChecked()) return false;
        return true;
    }

    /**
     * Derives the master box from the two term boxes. TERMS_AGREE is written only when the derived
     * value differs from the master box's current state; for example, checking the second box
     * while the first is already checked writes true once.
     */
    private void updateAgreement() {
        if (context == null) return;
        boolean agreed = privacyCheck1.isChecked() && privacyCheck2.isChecked();
        // 변경된 경우에만 업데이트
        if (agreed != privacyCheck.isChecked()) {
            context.getSharedPreferences("EventSDK", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("TERMS_AGREE", agreed)
                    .apply();
        }
        privacyCheck.setChecked(agreed);
    }

    /**
     * Sets both term boxes to the opposite of the master box's current state. Each setChecked
     * triggers its change listener, and the final updateAgreement syncs the master box.
     */
    private void toggleAllAgree() {
        boolean isChecked = privacyCheck.isChecked();
        if (!isChecked) {
            privacyCheck1.setChecked(true);
            privacyCheck2.setChecked(true);
        } else {
            privacyCheck1.setChecked(false);
            privacyCheck2.setChecked(false);
        }
        updateAgreement();
        updateSubmitState(context);
    }

    /**
     * Hides the keyboard from both fields, then opens the session app's privacy terms link in a
     * browser if one is set. Any exception from resolving or starting the intent is caught and
     * printed.
     */
    private void openPrivacyTerms(View view) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(nickEdit.getWindowToken(), 0);
        }
        try {
            SdkApp app = SdkSession.sdkApp;
            if (app != null) {
                String url = app.getPrivacyTermsLink();
                if (url != null && !url.isEmpty()) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colors the submit area as enabled or disabled from isFormValid alone; the ticket count plays
     * no part here. A null context leaves the colors unchanged.
     */
    public void updateSubmitState(Context context) {
        if (context == null) {
            return;
        }
        if (isFormValid()) {
            requestLayout.setBackgroundColor(context.getResources().getColor(R.color.sfffff7d6));
            requestTitle.setTextColor(context.getResources().getColor(R.color.sffff9c00));
            useText.setTextColor(context.getResources().getColor(R.color.sffff9c00));
            needCountText.setTextColor(context.getResources().getColor(R.color.sffff9c00));

            couponImage.setAlpha(1.0f);

        } else {
            requestLayout.setBackgroundColor(context.getResources().getColor(R.color.enter_disable_event_bg));
            requestTitle.setTextColor(context.getResources().getColor(R.color.s4d000000));
            useText.setTextColor(context.getResources().getColor(R.color.s66000000));
            needCountText.setTextColor(context.getResources().getColor(R.color.s66000000));

            couponImage.setAlpha(0.5f);

        }
    }



    /**
     * The callback receives the quiz from onDismiss, and only after a successful entry.
     */
    public void setListener(ResultCallback callback) {
        listener = callback;
    }

    /**
     * This listener is called from onDismiss only when setNotifyOnDismiss(true) has been set and
     * the entry succeeded.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    // 리스너 호출 활성화 설정을 위한 함수
    public void setNotifyOnDismiss(boolean enabled) {
        notifyOnDismiss = enabled;
    }
}
