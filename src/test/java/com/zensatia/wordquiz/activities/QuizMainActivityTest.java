/*
 * Robolectric tests that open QuizMainActivity from MainActivity's quiz button and go through book
 * picking, answering and marks, the intermediate and final results, sharing, resuming, the daily
 * target, statistics and the book picker. freshProcess clears QuizManager's singleton so the
 * manager is rebuilt from stored preferences, both before each test and at a simulated restart. It
 * also pauses the Choreographer, so frames advance only through idle. answer reads the unsolved
 * question from QuizManager to find the right choice's adapter position. goOn lets the mark's fade
 * finish so the quiz moves on.
 */
package com.zensatia.wordquiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.activities.MainActivity;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.dialog.StickyListDialog;
import com.google.gson.Gson;
import com.zensatia.wordquiz.adapter.WordbookSectionAdapter;
import com.zensatia.wordquiz.model.DailyQuizArray;
import com.zensatia.wordquiz.model.DailyQuizArrayTest;
import com.zensatia.wordquiz.model.QuizBundle;
import com.zensatia.wordquiz.model.QuizEach;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import app.quiz.QuizManager;
import app.quiz.question.IntermediateResultDialog;
import app.quiz.question.QuizPopupDialog;
import app.quiz.question.QuizQuestionDialog;
import app.quiz.question.QuizResultDialog;
import app.quiz.question.TargetNumberDialog;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import se.emilsjolander.stickylistheaders.WrapperView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The word quiz as a user goes through it from its screen. */
@RunWith(RobolectricTestRunner.class)
public class QuizMainActivityTest {
    /**
     * Held as WaPicApplication; QuizManager.getInstance is given this context.
     */
    private WaPicApplication app;

    @Before
    public void freshProcess() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Sets the private static "instance" to null, so the next getInstance builds a new manager
        // that reads its data from preferences again.
        Field instance = QuizManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // frames come as the clock moves, so a fading mark can be seen before it has faded in
        ShadowChoreographer.setPaused(true);
    }

    /** Moves the clock on frame by frame. */
    static void idle(long ms) {
        // Advances in 16 ms frames and rounds up: idle(100) runs 7 frames, 112 ms, and idle(50)
        // runs 4 frames, 64 ms.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the quiz from the main screen's quiz button. */
    static ActivityController<QuizMainActivity> launch() {
        // setup() takes MainActivity through create, start and resume, so the quiz button is wired
        // before it is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_quiz).performClick();
        // QuizMainActivity is built from the intent the main screen started, then the looper is
        // idled so its posted work runs.
        ActivityController<QuizMainActivity> c = Robolectric.buildActivity(QuizMainActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle(100);
        return c;
    }

    /** Taps the books named in the picker, confirms, and waits for the first question. */
    static QuizQuestionDialog pickBooksAndStart(String... books) throws Exception {
        // The picker is the dialog that the quiz_start tap just opened.
        StickyListDialog picker = (StickyListDialog) ShadowDialog.getLatestDialog();
        idle(100);
        StickyListHeadersListView list = picker.findViewById(R.id.list);
        for (String book : books) {
            // Only laid-out rows are scanned; each row is a WrapperView whose item carries the
            // adapter's ItemHolder as its tag.
            for (int i = 0; i < list.getWrappedList().getChildCount(); i++) {
                View row = list.getWrappedList().getChildAt(i);
                WordbookSectionAdapter.ItemHolder holder = (WordbookSectionAdapter.ItemHolder) ((WrapperView) row).getItem().getTag();
                if (holder.name.equals(book)) {
                    int pos = list.getWrappedList().getPositionForView(row);
                    // A click toggles the book, so naming a book that is already checked unchecks
                    // it; with no names, the default selection stays.
                    list.getWrappedList().performItemClick(row, pos, pos);
                }
            }
        }
        picker.findViewById(R.id.btn_ok).performClick();
        QuizQuestionDialog quiz = (QuizQuestionDialog) ShadowDialog.getLatestDialog();
        // Waits up to 200 rounds of a 20 ms real sleep plus 20 ms of frames for the first
        // question's text to be filled in.
        for (int i = 0; i < 200 && text(quiz.getWindow().getDecorView(), R.id.quiz_question).isEmpty(); i++) {
            Thread.sleep(20);
            idle(20);
        }
        idle(100);
        return quiz;
    }

    static QuizEach currentQuestion() {
        // The first unsolved question in the current bundle is the one on screen.
        for (QuizEach each : QuizManager.getInstance(ApplicationProvider.getApplicationContext()).getCurrentBundle().getQuizBundle()) {
            if (each.isUnsolved()) return each;
        }
        throw new AssertionError("no question left");
    }

    static View choice(QuizQuestionDialog quiz, int position) {
        RecyclerView answers = quiz.findViewById(R.id.answerView);
        return answers.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the right or a wrong choice; returns the positions of the tapped and the right one. */
    static int[] answer(QuizQuestionDialog quiz, boolean right) {
        QuizEach each = currentQuestion();
        // The right position is where the answer id sits in the example list. A wrong pick is the
        // next position, wrapping at 4: right at 3 gives a wrong tap at 0.
        int correct = each.getExample().indexOf(each.getAnswerId());
        int pos = right ? correct : (correct + 1) % 4;
        choice(quiz, pos).performClick();
        idle(50);
        return new int[]{pos, correct};
    }

    /** Lets the mark fade in, after which the quiz goes on (the adapter drops fade ends within 100 ms of wall time). */
    static void goOn() throws InterruptedException {
        // The real sleep must come before the frames; if the fade ended inside the 100 ms window
        // it would be dropped and the quiz would not go on.
        Thread.sleep(110);
        idle(1000);
    }

    static int mark(View choice) {
        ImageView icon = choice.findViewById(R.id.check_icon);
        // Returns the drawable resource the mark was created from, or 0 while the mark is hidden.
        return icon.getVisibility() == View.VISIBLE ? shadowOf(icon.getDrawable()).getCreatedFromResId() : 0;
    }

    @Test
    public void chooseBooksAndStartANewQuiz() throws Exception {
        QuizMainActivity a = launch().get();
        a.findViewById(R.id.quiz_start).performClick();
        // the default book is checked; the user swaps it for the other one
        QuizQuestionDialog quiz = pickBooksAndStart("JLPT 234급", "JLPT 1급");

        assertTrue(quiz.isShowing());
        QuizManager manager = QuizManager.getInstance(app);
        QuizBundle bundle = manager.getCurrentBundle();
        // JLPT 234급 was the default and the taps toggled it off and JLPT 1급 on, so only the latter
        // remains.
        assertEquals(Arrays.asList("JLPT 1급"), bundle.getBooks());
        // no target was set yet: it starts at 10 questions
        assertEquals(10, bundle.getQuizSize());
        // Every question's answer word comes from the chosen book.
        for (QuizEach each : bundle.getQuizBundle()) {
            assertEquals("JLPT 1급", manager.getWordName(each.getAnswerId()));
        }
        View root = quiz.getWindow().getDecorView();
        // The question text shown is the word of the first unsolved question's answer.
        assertEquals(manager.getWordText(currentQuestion().getAnswerId()), text(root, R.id.quiz_question));
        assertEquals("1", text(root, R.id.cur_quiz));
        assertEquals("10", text(root, R.id.total_quiz));
        assertEquals(4, ((RecyclerView) quiz.findViewById(R.id.answerView)).getAdapter().getItemCount());
    }

    @Test
    public void aRightAndAWrongAnswerAreMarked() throws Exception {
        QuizMainActivity a = launch().get();
        a.findViewById(R.id.quiz_start).performClick();
        QuizQuestionDialog quiz = pickBooksAndStart();

        int[] right = answer(quiz, true);
        // The tapped right choice is marked O.
        assertEquals(R.drawable.icon_answer_o, mark(choice(quiz, right[0])));
        goOn();
        assertEquals("2", text(quiz.getWindow().getDecorView(), R.id.cur_quiz));

        int[] wrong = answer(quiz, false);
        // A wrong tap marks that choice X and the right choice V. The choice after the wrong one
        // is right + 2, so it is never the right one and gets no mark.
        assertEquals(R.drawable.icon_answer_x, mark(choice(quiz, wrong[0])));
        assertEquals(R.drawable.icon_answer_v, mark(choice(quiz, wrong[1])));
        assertEquals(0, mark(choice(quiz, (wrong[0] + 1) % 4)));

        // both answers are stored
        QuizBundle saved = new Gson().fromJson(Utils.getStringPref(app, QuizManager.dataKey, ""), DailyQuizArray.class).getProgressQuiz();
        // Two answers solved, one of them correct.
        assertEquals(2, saved.getSolvedCnt());
        assertEquals(1, saved.getCorrectCnt());
    }

    static String box(int total, int correct) {
        // Fills the result template: __TSTR__ takes the total and __CSTR__ takes the correct
        // count.
        return ApplicationProvider.getApplicationContext().getString(R.string.quiz_result_box_string)
                .replace("__TSTR__", "" + total).replace("__CSTR__", "" + correct);
    }

    @Test
    public void intermediateAndFinalResultsCountTheAnswers() throws Exception {
        // The stored target of 12 becomes the quiz size.
        Utils.setIntPref(app, QuizManager.targetNumberKey, 12);
        QuizMainActivity a = launch().get();
        a.findViewById(R.id.quiz_start).performClick();
        QuizQuestionDialog quiz = pickBooksAndStart("JLPT 1급");
        assertEquals(12, QuizManager.getInstance(app).getCurrentBundle().getQuizSize());

        // 10 answers, every third one wrong: 6 right
        for (int i = 0; i < 10; i++) {
            // The answer is wrong when i is 0, 3, 6 or 9, so 4 of the 10 answers are wrong.
            answer(quiz, i % 3 != 0);
            goOn();
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof IntermediateResultDialog && shown.isShowing());
        View root = shown.getWindow().getDecorView();
        assertEquals(box(10, 6), text(root, R.id.result));
        // The title's __NUM__ is 2 here, which equals the 12 − 10 questions still to come.
        assertEquals(app.getString(R.string.Intermediate_quiz_comment).replace("__NUM__", "2"), text(root, R.id.title));
        assertEquals(10, ((RecyclerView) shown.findViewById(R.id.resultView)).getAdapter().getItemCount());

        shown.findViewById(R.id.btn_ok).performClick();
        idle(100);
        assertFalse(shown.isShowing());
        // Closing the intermediate result brings back the quiz at question 11.
        assertEquals("11", text(quiz.getWindow().getDecorView(), R.id.cur_quiz));

        // A right and then a wrong answer make 7 correct out of 12.
        answer(quiz, true);
        goOn();
        answer(quiz, false);
        goOn();
        shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof QuizResultDialog && shown.isShowing());
        root = shown.getWindow().getDecorView();
        assertEquals(box(12, 7), text(root, R.id.result));
        // The score 7 × 100 / 12 = 58.3 is shown as 58.
        assertEquals("58", text(root, R.id.score));
        assertEquals(12, ((RecyclerView) shown.findViewById(R.id.resultView)).getAdapter().getItemCount());

        shown.findViewById(R.id.btn_ok).performClick();
        idle(100);
        assertFalse(shown.isShowing());
        assertFalse(quiz.isShowing());
        // Back on the screen, both today's count and the total show all 12 questions.
        assertEquals("12", text(a.getWindow().getDecorView(), R.id.solved_number));
        assertEquals("12", text(a.getWindow().getDecorView(), R.id.total_solved_number));
        assertEquals(View.VISIBLE, a.findViewById(R.id.quiz_start).getVisibility());
    }

    @Test
    public void shareTheResultScore() throws Exception {
        // With a target of 2, one right and one wrong answer finish the quiz at 1 out of 2, a
        // score of 50.
        Utils.setIntPref(app, QuizManager.targetNumberKey, 2);
        QuizMainActivity a = launch().get();
        a.findViewById(R.id.quiz_start).performClick();
        QuizQuestionDialog quiz = pickBooksAndStart();
        answer(quiz, true);
        goOn();
        answer(quiz, false);
        goOn();

        ShadowDialog.getLatestDialog().findViewById(R.id.score_share_touch).performClick();
        // Sharing wraps an ACTION_SEND intent in a chooser.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the score, the score unit, a space, and then the result box.
        assertEquals("50" + app.getString(R.string.score_unit) + " " + box(2, 1), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void leaveAndContinueTheUnfinishedQuiz() throws Exception {
        ActivityController<QuizMainActivity> c = launch();
        c.get().findViewById(R.id.quiz_start).performClick();
        QuizQuestionDialog quiz = pickBooksAndStart();
        for (int i = 0; i < 3; i++) {
            answer(quiz, true);
            goOn();
        }
        // The fourth question is remembered so the test can check that the resumed quiz starts on
        // it.
        long fourth = currentQuestion().getAnswerId();

        // Back asks for confirmation first; in that popup, btn_cancel is the button that closes
        // the quiz.
        quiz.findViewById(R.id.btn_back).performClick();
        idle(50);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof QuizPopupDialog);
        ask.findViewById(R.id.btn_cancel).performClick();
        idle(100);
        assertFalse(quiz.isShowing());

        // the app is left and started again
        c.pause().stop().destroy();
        // Dropping the manager means the resumed state can only come from what was stored.
        freshProcess();
        QuizMainActivity a = launch().get();
        TextView cont = a.findViewById(R.id.quiz_continue);
        assertEquals(View.VISIBLE, cont.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.quiz_new_start).getVisibility());
        // The continue label fills __SOLVED__ with 3 and __ALL__ with 10.
        assertEquals(app.getString(R.string.str_continue).replace("__SOLVED__", "3").replace("__ALL__", "10"), cont.getText().toString());

        // Continuing opens the question dialog again; the loop below waits for its question text.
        cont.performClick();
        quiz = (QuizQuestionDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200 && text(quiz.getWindow().getDecorView(), R.id.quiz_question).isEmpty(); i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertEquals("4", text(quiz.getWindow().getDecorView(), R.id.cur_quiz));
        assertEquals(fourth, currentQuestion().getAnswerId());
        // The three right answers given before leaving are still counted.
        assertEquals(3, QuizManager.getInstance(app).getCurrentBundle().getCorrectCnt());
    }

    @Test
    public void setTheDailyTargetAndKeepIt() throws Exception {
        ActivityController<QuizMainActivity> c = launch();
        c.get().findViewById(R.id.update_target_number).performClick();
        idle(50);
        TargetNumberDialog dlg = (TargetNumberDialog) ShadowDialog.getLatestDialog();
        EditText count = dlg.findViewById(R.id.try_target_number);
        int[] buttons = {R.id.plus_one_button, R.id.plus_five_button, R.id.plus_ten_button, R.id.plus_fifty_button, R.id.reset_button};
        // The expected count after each button is listed here; the reset button brings the count
        // back to 1.
        String[] shown = {"1", "5", "15", "65", "1"};
        for (int i = 0; i < buttons.length; i++) {
            dlg.findViewById(buttons[i]).performClick();
            assertEquals(shown[i], count.getText().toString());
        }
        count.setText("1200");
        // Typed input is capped at 999.
        assertEquals("999", count.getText().toString());
        count.setText("30");
        dlg.findViewById(R.id.btn_ok).performClick();
        idle(50);

        View root = c.get().getWindow().getDecorView();
        assertEquals("30", text(root, R.id.target_number));
        // Once a target is set, the edit label changes to target_number_fix.
        assertEquals(app.getString(R.string.target_number_fix), text(root, R.id.update_target_number_txt));
        // The target is stored on today's quiz record.
        assertEquals(30, QuizManager.getInstance(app).getQuizArray().getTodayQuiz().getTargetNumber());

        c.pause().stop().destroy();
        freshProcess();
        root = launch().get().getWindow().getDecorView();
        // After a simulated restart the target is still 30, read back from storage.
        assertEquals("30", text(root, R.id.target_number));
    }

    @Test
    public void statisticsFollowTheStoredDaysForEachPeriod() throws Exception {
        DailyQuizArray days = new DailyQuizArray();
        // The figures below follow if day's arguments are days back, target, solved and correct.
        // Total solved is 6 + 20 + 10 + 4 + 10 + 10 = 60. Days 0 and 1 met their target and day 2
        // did not, so the streak is 2.
        days.getDailyQuizArray().addAll(Arrays.asList(
                DailyQuizArrayTest.day(300, 5, 6, 3), DailyQuizArrayTest.day(100, 10, 20, 10),
                DailyQuizArrayTest.day(20, 10, 10, 10), DailyQuizArrayTest.day(2, 10, 4, 4),
                DailyQuizArrayTest.day(1, 10, 10, 5), DailyQuizArrayTest.day(0, 10, 10, 8)));
        Utils.setStringPref(app, QuizManager.dataKey, new Gson().toJson(days));
        QuizMainActivity a = launch().get();
        View root = a.getWindow().getDecorView();
        RecyclerView chart = a.findViewById(R.id.barChart);

        assertEquals("60", text(root, R.id.total_solved_number));
        assertEquals("10", text(root, R.id.solved_number));
        assertEquals(View.VISIBLE, a.findViewById(R.id.success_period).getVisibility());
        assertEquals(app.getString(R.string.str_consecutive_days).replace("__NUM__", "2"), text(root, R.id.success_period));

        // week: the last 7 days, each with an entry once the gaps are filled; 2 of 7 reached 10
        assertEquals(7, chart.getAdapter().getItemCount());
        // Week: 4 + 5 + 8 = 17 correct out of 24 solved, 70.8, shown as 70; 2 of 7 days met the
        // target, 28.6%, shown as 28.
        assertEquals("70", text(root, R.id.correct_rate));
        assertEquals("28", text(root, R.id.success_percent));
        assertEquals("20", text(root, R.id.topLine_txt));

        a.findViewById(R.id.during_month).performClick();
        assertEquals(4, chart.getAdapter().getItemCount());
        // Month adds the day 20 days back: 27 correct out of 34, 79.4, shown as 79.
        assertEquals("79", text(root, R.id.correct_rate));

        a.findViewById(R.id.during_six_month).performClick();
        assertEquals(6, chart.getAdapter().getItemCount());
        // Six months adds the day 100 days back: 37 correct out of 54, 68.5, shown as 68.
        assertEquals("68", text(root, R.id.correct_rate));

        // the year holds every day from the first one, 300 days back: 5 of 301 reached the target
        a.findViewById(R.id.during_year).performClick();
        assertEquals(12, chart.getAdapter().getItemCount());
        // Year adds the day 300 days back: 40 correct out of 60 is 66.7, shown as 66, so the rate
        // is truncated rather than rounded; 5 out of 301 is 1.66%, shown as 1.
        assertEquals("66", text(root, R.id.correct_rate));
        assertEquals("1", text(root, R.id.success_percent));
    }

    @Test
    public void eachPeriodShowsTheCurrentBarInView() throws Exception {
        // With a target of 1, a single right answer finishes the quiz, and btn_ok then closes the
        // result.
        Utils.setIntPref(app, QuizManager.targetNumberKey, 1);
        QuizMainActivity a = launch().get();
        a.findViewById(R.id.quiz_start).performClick();
        answer(pickBooksAndStart(), true);
        goOn();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle(100);

        RecyclerView chart = a.findViewById(R.id.barChart);
        for (int tab : new int[]{R.id.during_week, R.id.during_month, R.id.during_six_month, R.id.during_year}) {
            a.findViewById(tab).performClick();
            idle(100);
            // The last bar, the current period, must be laid out with its right edge inside the
            // chart, which means the chart has scrolled it into view.
            View current = chart.getLayoutManager().findViewByPosition(chart.getAdapter().getItemCount() - 1);
            assertTrue(current != null && current.getRight() <= chart.getWidth());
            assertEquals(View.VISIBLE, current.findViewById(R.id.y_value).getVisibility());
        }
    }

    @Test
    public void aToggledBookStaysToggledWhenItsRowIsBoundAgain() throws Exception {
        QuizMainActivity a = launch().get();
        a.findViewById(R.id.quiz_start).performClick();
        StickyListDialog picker = (StickyListDialog) ShadowDialog.getLatestDialog();
        idle(100);
        StickyListHeadersListView list = picker.findViewById(R.id.list);
        // Child 1 is a book other than the default one, so tapping it makes two checked books.
        View row = list.getWrappedList().getChildAt(1);
        list.getWrappedList().performItemClick(row, 1, 1);
        WordbookSectionAdapter books = (WordbookSectionAdapter) picker.getAdapter();
        assertEquals(2, books.countChecked());

        // Rebinding every row must keep both the checked count and the checkbox state of the
        // toggled row.
        books.notifyDataSetChanged();
        idle(100);
        assertEquals(2, books.countChecked());
        assertTrue(((WordbookSectionAdapter.ItemHolder) ((WrapperView) list.getWrappedList().getChildAt(1)).getItem().getTag()).checkBox.isChecked());
    }

    @Test
    public void backGoesToTheMainScreen() {
        QuizMainActivity a = launch().get();
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
        // Back finishes the quiz screen and starts MainActivity explicitly.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
