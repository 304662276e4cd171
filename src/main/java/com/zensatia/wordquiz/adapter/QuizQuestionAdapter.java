/*
 * Shows the answer choices of one quiz question as a RecyclerView list, each row showing the
 * meaning summary that QuizManager gives for that choice's word id. While the question is
 * unsolved, a tap sends the row position to the click callback. Once it is solved, each row is
 * styled as the picked correct answer, the missed correct answer or a wrong pick, and its check
 * icon is shown through doVisibleAnimation. The payload overload restyles a single row from a
 * string event without a full rebind. The owner swaps the question with resetAdapter and sets
 * fading and its duration with resetAnimationMode and resetAnimationTime, none of which notify the
 * RecyclerView themselves.
 */
package com.zensatia.wordquiz.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.wordquiz.model.QuizEach;

import java.util.List;

import app.quiz.QuizManager;
import app.core.common.net.ResultCallback;

public class QuizQuestionAdapter extends RecyclerView.Adapter<QuizQuestionAdapter.ItemVH> {
    private static final String TAG = "QuizQuestionAdapter";
    /**
     * Preference key for the wall-clock time of the last accepted end callback; the key is static,
     * so every instance reads and writes the same stored timestamp.
     */
    private static String ANIMATION_END_CALLBACK_GAURD_TIME = "ANIMATION_END_CALLBACK_GAURD_TIME_KEY";
    /**
     * Minimum gap in milliseconds between two accepted end callbacks: fades ending at 1000 and
     * 1050 ms give one callback, because 50 < 100.
     */
    private static long animation_callback_gaurd_time = 100;
    private Context m_context;
    private QuizEach m_quizEach;
    private final ResultCallback<Integer> m_clickListener;
    private final ResultCallback<Boolean> m_onAnimationEndCallback;
    /**
     * Fade-in duration in milliseconds, passed to setDuration for each icon that is revealed.
     */
    private long m_icon_animation_time;
    /**
     * False by default, so icons appear at once and no end callback is sent until the owner turns
     * animation mode on.
     */
    private boolean isAnimationMode = false;
    private QuizManager m_wordQuizManager;

    public class ItemVH extends RecyclerView.ViewHolder {
        private ConstraintLayout question_container;
        private TextView question;
        private ImageView check_icon;

        public ItemVH(@NonNull View itemView) {
            super(itemView);
            question_container = itemView.findViewById(R.id.question_container);
            question = itemView.findViewById(R.id.question);
            check_icon = itemView.findViewById(R.id.check_icon);
        }
    }

    public QuizQuestionAdapter(Context context, QuizEach quizEach, ResultCallback<Integer> callback, ResultCallback<Boolean> onAnimationEndCallback,
                               long icon_animation_time) {
        m_context = context;
        m_quizEach = quizEach;
        m_clickListener = callback;
        m_onAnimationEndCallback = onAnimationEndCallback;
        m_icon_animation_time = icon_animation_time;
        init();
    }

    /**
     * The manager fetched here is what onBindViewHolder uses to turn example ids into meaning
     * text.
     */
    private void init() {
        m_wordQuizManager = QuizManager.getInstance(m_context);
    }


    /**
     * In animation mode the view starts at alpha 0 and fades to 1 over m_icon_animation_time, then
     * reports false on cancel or true on end; otherwise it is only made visible and the end
     * callback is never called.
     */
    public void doVisibleAnimation(View animationView) {
        if (isAnimationMode) {

            animationView.setVisibility(View.VISIBLE);
            animationView.setAlpha(0);
            animationView.animate().alpha(1.0f)
                    .setDuration(m_icon_animation_time)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationEnd(animation);
                            // A cancelled fade reports false so the caller can tell it apart from
                            // a completed one.
                            m_onAnimationEndCallback.onResult(false);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // One answer can fade in two rows at once (the wrong pick and the
                            // correct answer), so each of their end events lands here and only the
                            // first within the guard gap passes.
                            long nowTime = System.currentTimeMillis();
                            // 짧은 시간 안에 중복으로 들어오는 종료 콜백은 무시한다.
                            if ((nowTime - Utils.getLongPref(m_context, ANIMATION_END_CALLBACK_GAURD_TIME, 0L))
                                    < animation_callback_gaurd_time) {
                                return;
                            }

                            // The time is stored before the callback, so any end arriving within
                            // the next 100 ms is measured from this one and dropped.
                            Utils.setLongPref(m_context, ANIMATION_END_CALLBACK_GAURD_TIME, nowTime);
                            m_onAnimationEndCallback.onResult(true);
                        }
                    });
        } else {
            animationView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null question gives an empty list; otherwise there is one row per example id.
        if (m_quizEach != null) {
            return m_quizEach.getExample().size();
        }
        return 0;
    }

    /**
     * The rows change only after the caller notifies the RecyclerView, since nothing here does.
     */
    public void resetAdapter(QuizEach quizEach) {
        m_quizEach = quizEach;
    }

    /**
     * Affects only icons revealed by later binds.
     */
    public void resetAnimationMode(boolean animationMode) {
        isAnimationMode = animationMode;
    }

    public void resetAnimationTime(long icon_animation_time) {
        m_icon_animation_time = icon_animation_time;
    }

    @NonNull
    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quiz_select_item, parent, false);
        ItemVH itemHolder = new ItemVH(view);
        return itemHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ItemVH holder, int position) {
        // Each row is reset to the neutral look first because holders are recycled: a holder that
        // last showed a wrong pick would otherwise keep its strike-through, grey text or visible
        // icon.
        holder.question_container.setBackground(m_context.getResources().getDrawable(R.drawable.quiz_question_bg));
        holder.question.setTextColor(m_context.getColor(R.color.s66000000));
        // Masks out only the strike-through bit, so other paint flags on the text survive.
        holder.question.setPaintFlags(holder.question.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        holder.check_icon.setVisibility(View.INVISIBLE);

        // The position indexes the question's example list, and each entry is a word id resolved
        // to a meaning summary.
        holder.question.setText(m_wordQuizManager.getMeaningSummary(m_quizEach.getExample().get(position)));

        if (m_quizEach.isUnsolved()) {
            holder.question_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The live binding position is read at tap time because rows may have moved
                    // since this bind; the bind-time position is the fallback when the holder is
                    // no longer bound (-1).
                    if (holder.getBindingAdapterPosition() != -1) {
                        m_clickListener.onResult(holder.getBindingAdapterPosition());
                    } else {
                        if (position != -1) {
                            m_clickListener.onResult(position);
                        }
                    }
                }
            });
        } else {
            // The listener is removed so a solved question cannot be answered again through a
            // recycled row.
            holder.question_container.setOnClickListener(null);
            // Compares this row's example id with the answer id, and getSelectStatus with the row
            // index. With the answer at index 2 and a pick of 0, row 0 gets the X icon with
            // strike-through, row 2 gets the V icon, and rows 1 and 3 stay neutral; a correct pick
            // of 2 gives row 2 the O icon.
            if (m_quizEach.getAnswerId() == m_quizEach.getExample().get(position)) {
                if (m_quizEach.getSelectStatus() == position) {
                    holder.check_icon.setImageResource(R.drawable.icon_answer_o);
                    holder.question_container.setBackground(m_context.getResources().getDrawable(R.drawable.quiz_question_bg_checked));
                    holder.question.setTextColor(m_context.getColor(R.color.quiz_q_theme_txt));
                    doVisibleAnimation(holder.check_icon);
                } else {
                    holder.check_icon.setImageResource(R.drawable.icon_answer_v);
                    holder.question_container.setBackground(m_context.getResources().getDrawable(R.drawable.quiz_question_bg_checked));
                    holder.question.setTextColor(m_context.getColor(R.color.quiz_q_theme_txt));
                    doVisibleAnimation(holder.check_icon);
                }
            } else if ((m_quizEach.getSelectStatus() == position)) {
                holder.check_icon.setImageResource(R.drawable.icon_answer_x);
                holder.question_container.setBackground(m_context.getResources().getDrawable(R.drawable.quiz_question_bg));
                holder.question.setTextColor(m_context.getColor(R.color.sd9000000));
                holder.question.setPaintFlags(holder.question.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                doVisibleAnimation(holder.check_icon);
            }
        }

    }


    /**
     * description : 성공이나 실패로 정답을 처리할 때 모든 화면을 다 다시 그리지 않는다.
     *                 정답 처리된 다른 화면은 그대로 두고 업데이트 있는 뷰만 업데이트 처리한다..
     */
    @Override
    public void onBindViewHolder(@NonNull ItemVH holder, int position, @NonNull List<Object> payloads) {

        // Only the first payload is read; an empty list or a non-String first payload falls back
        // to the full bind.
        if (payloads.isEmpty() || !(payloads.get(0) instanceof String)) {
            // payload 에 아무것도 없는 경우 기존처럼 전체를 bind 한다.
            onBindViewHolder(holder, position);
        } else {
            String eventType = (String) payloads.get(0); // 이벤트 타입을 받아오는 부분
            // The three events match the three solved cases of the full bind but do not reset the
            // row first or remove its click listener, so they add to whatever the row already
            // shows; an unknown event string leaves the row unchanged.
            if (TextUtils.equals(eventType, "setSuccess")) { // 정답 처리
                // 정답 처리 이미지
                holder.check_icon.setImageResource(R.drawable.icon_answer_o);
                holder.question_container.setBackground(m_context.getResources().getDrawable(R.drawable.quiz_question_bg_checked));
                holder.question.setTextColor(m_context.getColor(R.color.quiz_q_theme_txt));
                doVisibleAnimation(holder.check_icon);

            } else if (TextUtils.equals(eventType, "setFailWrong")) { // 오답 처리
                holder.check_icon.setImageResource(R.drawable.icon_answer_x);
                holder.question_container.setBackground(m_context.getResources().getDrawable(R.drawable.quiz_question_bg));
                holder.question.setTextColor(m_context.getColor(R.color.sd9000000));
                holder.question.setPaintFlags(holder.question.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                doVisibleAnimation(holder.check_icon);

            } else if (TextUtils.equals(eventType, "setFailCorrect")) { // 오답에 대응되는 정답 처리
                holder.check_icon.setImageResource(R.drawable.icon_answer_v);
                holder.question_container.setBackground(m_context.getResources().getDrawable(R.drawable.quiz_question_bg_checked));
                holder.question.setTextColor(m_context.getColor(R.color.quiz_q_theme_txt));
                doVisibleAnimation(holder.check_icon);
            }
        }
    }
}
