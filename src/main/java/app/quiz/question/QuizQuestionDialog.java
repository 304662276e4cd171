/*
 * The dialog runs a round from a single shared state: bundle holds the questions and current holds
 * the one on screen. onCreate lays out the views, wires the adapter's two callbacks and starts
 * loading. When loading ends, showNextQuiz shows the first unsolved question. A tap reaches
 * answer, which saves the choice and asks the adapter to mark rows. When the mark animation ends,
 * afterAnswer either moves on or shows the result. The back key and the back button share one
 * confirm popup.
 */
package app.quiz.question;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.net.ResultCallback;
import app.quiz.QuizManager;
import app.quiz.task.CallbackTask;

import com.zensatia.picwordlib.R;
import com.zensatia.wordquiz.activities.QuizMainActivity;
import com.zensatia.wordquiz.adapter.QuizQuestionAdapter;
import com.zensatia.wordquiz.model.QuizBundle;
import com.zensatia.wordquiz.model.QuizEach;

/**
 * Asks the current round's questions one by one. The round is made (or, to continue, reloaded) by
 * QuizManager off the main thread. Each answer is saved at once and marked; when its mark has faded
 * in, the next question follows, after every maxQuizCount answers the intermediate result comes
 * first, and after the last one the result. Leaving asks first and keeps the round to continue.
 */
public class QuizQuestionDialog extends Dialog implements View.OnClickListener {
    /**
     * Passed to the adapter as the duration of the answer marks' animation.
     */
    private static final long ICON_ANIMATION_TIME = 300;

    private Activity activity;
    /**
     * Both are only handed to CallbackTask, which decides whether to start a fresh round and
     * whether to reload books.
     */
    private boolean isNewQuiz, needReload;
    private QuizManager store;
    private QuizBundle bundle;
    /**
     * Null before the round loads and after every question is solved; both adapter callbacks check
     * it.
     */
    private QuizEach current;
    private QuizQuestionAdapter adapter;

    private TextView curQuizView, totalQuizView, questionView, pronounceView;
    private RecyclerView answerView;

    public QuizQuestionDialog(Activity activity, boolean isNewQuiz, boolean needReload) {
        // The translucent, title-less theme lets the dialog cover the activity's window.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.activity = activity;
        this.isNewQuiz = isNewQuiz;
        this.needReload = needReload;
    }

    /**
     * The question screen has no ad slot of its own.
     */
    public void pauseAds() {
    }

    public void resumeAds() {
    }

    private void initViews() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        curQuizView = (TextView) findViewById(R.id.cur_quiz);
        totalQuizView = (TextView) findViewById(R.id.total_quiz);
        questionView = (TextView) findViewById(R.id.quiz_question);
        pronounceView = (TextView) findViewById(R.id.pronounce);
        answerView = (RecyclerView) findViewById(R.id.answerView);

        // The first callback gets the tapped row's position; the second reports that the mark
        // animation has ended.
        adapter = new QuizQuestionAdapter(activity, null, new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer position) {
                answer(position);
            }
        }, new ResultCallback<Boolean>() {
            // Requiring the current question to be answered keeps an animation that ends before
            // any tap from moving the round on.
            @Override
            public void onResult(Boolean ended) {
                // the answered question's mark has faded in
                if (ended && current != null && !current.isUnsolved()) afterAnswer();
            }
        }, ICON_ANIMATION_TIME);
        adapter.resetAnimationMode(true);
        answerView.setLayoutManager(new LinearLayoutManager(activity));
        answerView.setAdapter(adapter);
    }

    private void loadQuiz() {
        // a new round replaces the unfinished one; needReload keeps the books from the settings
        new CallbackTask(activity, store, isNewQuiz, needReload, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean ok) {
                // Read only after the task ends, since the task is what loads the round into the
                // store.
                bundle = store.getCurrentBundle();
                // A failed load or an empty round closes the dialog at once.
                if (!ok || bundle == null || bundle.getQuizSize() == 0) {
                    dismiss();
                    return;
                }
                // The flag is set before saving, so the stored round carries it.
                bundle.setEnterFlag(true);
                store.saveQuizArray();
                showNextQuiz();
            }
        }).execute();
    }

    private void showNextQuiz() {
        current = null;
        // The questions are scanned in bundle order. If none is unsolved, the result is shown
        // instead.
        for (QuizEach each : bundle.getQuizBundle()) {
            if (each.isUnsolved()) {
                current = each;
                break;
            }
        }
        if (current == null) {
            showResult();
            return;
        }
        // Shows the position of the question being asked, e.g. 3 solved of 10 displays 4 over 10.
        curQuizView.setText(String.valueOf(bundle.getSolvedCnt() + 1));
        totalQuizView.setText(String.valueOf(bundle.getQuizSize()));
        questionView.setText(store.getWordText(current.getAnswerId()));
        pronounceView.setText(store.getWordPronunciation(current.getAnswerId()));
        adapter.resetAdapter(current);
        adapter.notifyDataSetChanged();
    }

    private void answer(int position) {
        // Ignores taps once the question is answered, so a second tap cannot change the choice.
        if (current == null || !current.isUnsolved()) return;
        current.setSelectStatus(position);
        // Saved right away, so leaving mid-round keeps this answer.
        store.saveQuizArray();

        // A right answer marks only the tapped row. A wrong one marks the tapped row as wrong and
        // the row whose example is the answer id as correct.
        if (current.isCorrectQuiz()) {
            adapter.notifyItemChanged(position, "setSuccess");
        } else {
            adapter.notifyItemChanged(position, "setFailWrong");
            adapter.notifyItemChanged(current.getExample().indexOf(current.getAnswerId()), "setFailCorrect");
        }
    }

    private void afterAnswer() {
        // After the last answer the result replaces the next question.
        if (bundle.getRemainCnt() == 0) {
            showResult();
            return;
        }
        // the next question waits under the intermediate result
        showNextQuiz();
        // With maxQuizCount 5, the popup appears after the 5th and 10th answers. Its cancel button
        // closes the question dialog as well.
        if (bundle.getSolvedCnt() % QuizManager.maxQuizCount == 0) {
            final IntermediateResultDialog dlg = new IntermediateResultDialog(activity);
            dlg.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                    if (v.getId() == R.id.btn_cancel) dismiss();
                }
            });
            dlg.show();
        }
    }

    /**
     * The activity shows the result dialog. Its ok button closes both dialogs.
     */
    private void showResult() {
        final QuizResultDialog dlg = new QuizResultDialog(activity);
        dlg.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_ok) {
                    dlg.dismiss();
                    dismiss();
                } else if (v.getId() == R.id.btn_cancel) {
                    // solve the same words again
                    dlg.dismiss();
                    store.moveToNextBundle();
                    // The bundle is read again because moveToNextBundle changes the store's
                    // current bundle.
                    bundle = store.getCurrentBundle();
                    showNextQuiz();
                } else if (v.getId() == R.id.score_share_touch) {
                    // the score and its line as the result shows them
                    String score = ((TextView) dlg.findViewById(R.id.score)).getText() + activity.getString(R.string.score_unit)
                            + " " + ((TextView) dlg.findViewById(R.id.result)).getText();
                    // Sent as plain text through the system chooser.
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, score);
                    activity.startActivity(Intent.createChooser(send, activity.getString(R.string.score_share)));
                }
            }
        });
        ((QuizMainActivity) activity).showQuizResultDialog(dlg);
    }

    @Override
    public void onBackPressed() {
        // Routes the back key to the back button, so both ask before leaving.
        onClick(findViewById(R.id.btn_back));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            // Only the popup's cancel button closes the question dialog; any other button just
            // closes the popup.
            final QuizPopupDialog popup = new QuizPopupDialog(activity);
            popup.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup.dismiss();
                    if (view.getId() == R.id.btn_cancel) dismiss();
                }
            });
            popup.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views, and store before loadQuiz
        // uses it.
        setContentView(R.layout.dialog_quiz_question);
        store = QuizManager.getInstance(activity);
        initViews();
        loadQuiz();
    }
}
