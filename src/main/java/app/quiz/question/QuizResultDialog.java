/*
 * Shows the end-of-quiz result as a full-screen translucent dialog. On creation it inflates its
 * layout, takes the current QuizBundle from the QuizManager singleton and, when one exists, fills
 * the answer list, the correct-of-total text and a 0 to 100 score. It then picks a title, comment
 * and illustration by score band. Every button click, and the back key, is handed to the one
 * listener set through setListener; the dialog itself never calls dismiss.
 */
package app.quiz.question;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quiz.QuizManager;
import com.zensatia.picwordlib.R;
import com.zensatia.wordquiz.adapter.QuizWordAdapter;
import com.zensatia.wordquiz.model.QuizBundle;

public class QuizResultDialog extends Dialog implements View.OnClickListener {

    // views
    private TextView commentView, titleView, scoreView, resultText;
    private Button cancelButton, okButton;
    private RecyclerView resultList;
    private View scoreImage, shareButton;
    private Context context;
    /**
     * Receives every click from this dialog, back included; while null, clicks do nothing.
     */
    private View.OnClickListener listener;

    private QuizBundle bundle;
    private QuizWordAdapter wordAdapter;
    private QuizManager store;

    public QuizResultDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;

    }

    /**
     * load data from store
     */
    private void loadData() {
        store = QuizManager.getInstance(context);
        // May be null when no quiz is current; initViews then stops after wiring the buttons,
        // leaving the score views as the layout defines them.
        bundle = store.getCurrentBundle();
    }

    private void initViews() {

        titleView = (TextView)findViewById(R.id.title);
        commentView = (TextView)findViewById(R.id.comment);

        cancelButton = (Button)findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        okButton = (Button)findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        resultList = (RecyclerView)findViewById(R.id.resultView);

        scoreView = (TextView)findViewById(R.id.score);
        resultText = (TextView)findViewById(R.id.result);
        scoreImage = findViewById(R.id.score_img);
        shareButton = findViewById(R.id.score_share_touch);
        shareButton.setOnClickListener(this);

        if (bundle != null) {
            wordAdapter = new QuizWordAdapter(context, bundle);
            resultList.setAdapter(wordAdapter);
        } else {
            return;
        }

        int quizCnt = bundle.getQuizSize();
        int correctCnt = bundle.getCorrectCnt();
        // Integer division truncates: 7 correct of 9 gives 700 / 9 = 77, which lands in the 76 to
        // 90 band of updateComments.
        int scoreVal = correctCnt * 100 / quizCnt;
        if(quizCnt == correctCnt) {
            scoreVal = 100;
        }

        // The resource carries __TSTR__ for the total and __CSTR__ for the correct count; if
        // either placeholder survives replacement, the box is left empty rather than showing a raw
        // token.
        String resText = context.getString(R.string.quiz_result_box_string);
        resText = resText.replace("__TSTR__", "" + quizCnt);
        resText = resText.replace("__CSTR__", "" + correctCnt);
        if(resText.contains("__TSTR__") || resText.contains("__CSTR__")) {
            resText = "";
        }

        resultText.setText(resText);
        scoreView.setText(String.valueOf(scoreVal));

        // Reached only with a non-null bundle, which matters because updateComments reads it
        // without a check.
        updateComments();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Needs both bundle and the views found by initViews, so it may only be called after onCreate
     * and while a bundle is current.
     */
    public void updateComments() {

        int quizCnt = bundle.getQuizSize();
        int correctCnt = bundle.getCorrectCnt();
        int scoreVal = correctCnt * 100 / quizCnt;
        if(quizCnt == correctCnt) {
            scoreVal = 100;
        }

        // Bands are 91 to 100, 76 to 90, 51 to 75 and 0 to 50; each sets its own title and comment
        // string pair plus its illustration.
        if (scoreVal >= 91) {
            titleView.setText(
                    commentView.getResources().getString(
                            R.string.str_result_comment_1_1));
            commentView.setText(
                    commentView.getResources().getString(
                            R.string.str_result_comment_1_2));
            scoreImage.setBackground(context.getResources().getDrawable(R.drawable.quiz_illust_100));

        } else if (scoreVal >= 76) {
            titleView.setText(
                    commentView.getResources().getString(
                            R.string.str_result_comment_2_1));
            commentView.setText(
                    commentView.getResources().getString(
                            R.string.str_result_comment_2_2));
            scoreImage.setBackground(context.getResources().getDrawable(R.drawable.quiz_illust_90));
        } else if (scoreVal >= 51) {
            titleView.setText(
                    commentView.getResources().getString(
                            R.string.str_result_comment_3_1));
            commentView.setText(
                    commentView.getResources().getString(
                            R.string.str_result_comment_3_2));
            scoreImage.setBackground(context.getResources().getDrawable(R.drawable.quiz_illust_75));
        } else {
            titleView.setText(
                    commentView.getResources().getString(
                            R.string.str_result_comment_4_1));
            commentView.setText(
                    commentView.getResources().getString(
                            R.string.str_result_comment_4_2));
            scoreImage.setBackground(context.getResources().getDrawable(R.drawable.quiz_illust_50));
        }
    }

    @Override
    public void onBackPressed() {
        // Doesn't call super, so back does not close the dialog by itself; it reaches the listener
        // as if OK had been clicked, and the listener decides what happens.
        onClick(findViewById(R.id.btn_ok));
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // A throwing listener is logged and swallowed, so the exception doesn't propagate out
            // of the click dispatch.
            try {
                listener.onClick(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and loadData must run before
        // initViews because bundle decides whether the score section is filled.
        setContentView(R.layout.dialog_quiz_result);
        loadData();
        initViews();
    }

}
