package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.wordquiz.model.DailyQuizArray;
import com.zensatia.wordquiz.model.DailyQuizArrayTest;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The once-a-day upkeep of the stored days (filling gaps) behind its guard. */
@RunWith(RobolectricTestRunner.class)
public class QuizManagerTest {

    /** The manager of a freshly started app, over the stored days given. */
    static QuizManager startWith(DailyQuizArray days) throws Exception {
        WaPicApplication app = ApplicationProvider.getApplicationContext();
        Utils.setStringPref(app, QuizManager.dataKey, new Gson().toJson(days));
        Field instance = QuizManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return QuizManager.getInstance(app);
    }

    @Test
    public void gapsAreFilledOnceADayAndTheDaysAreKeptInBetween() throws Exception {
        WaPicApplication app = ApplicationProvider.getApplicationContext();
        DailyQuizArray days = new DailyQuizArray();
        days.getDailyQuizArray().add(DailyQuizArrayTest.day(3, 10, 10, 9));
        QuizManager manager = startWith(days);

        // days 2 and 1 back are filled in with the target of the day before
        assertEquals(3, manager.getQuizArray().getDailyQuizArray().size());
        assertEquals(10, manager.getQuizArray().getDailyQuizArray().get(2).getTargetNumber());

        // within the day the guard holds: a new round is still made and saved with every day kept
        Utils.setIntPref(app, QuizManager.targetNumberKey, 5);
        assertTrue(manager.generateNewQuiz(true, true));
        DailyQuizArray saved = new Gson().fromJson(Utils.getStringPref(app, QuizManager.dataKey, ""), DailyQuizArray.class);
        assertEquals(4, saved.getDailyQuizArray().size());
        assertEquals(10, saved.getTotalSolvedNumber());
        assertEquals(5, saved.getProgressQuiz().getQuizSize());

        // a day later a gap is filled again
        days.getDailyQuizArray().add(0, DailyQuizArrayTest.day(6, 10, 1, 1));
        Utils.setStringPref(app, QuizManager.dataKey, new Gson().toJson(days));
        manager.refreshQuiz();
        assertEquals(2, manager.getQuizArray().getDailyQuizArray().size());
        Utils.setLongPref(app, "QUIZ_FILL_EMPTY_GUARD_TIME_KEY", System.currentTimeMillis() - 25L * 3600 * 1000);
        manager.refreshQuiz();
        assertEquals(6, manager.getQuizArray().getDailyQuizArray().size());
    }

    @Test
    public void aBookOfFewerThanFourWordsMakesNoRoundAndSavesNothing() throws Exception {
        WaPicApplication app = ApplicationProvider.getApplicationContext();
        DailyQuizArray days = new DailyQuizArray();
        days.getDailyQuizArray().add(DailyQuizArrayTest.day(0, 10, 3, 3));
        QuizManager manager = startWith(days);
        String stored = Utils.getStringPref(app, QuizManager.dataKey, "");

        // the favourites book of a new install holds no words
        manager.setBooks(Arrays.asList("내가 즐겨찾는 단어장"));
        assertFalse(manager.generateNewQuiz(true, false));
        assertEquals(stored, Utils.getStringPref(app, QuizManager.dataKey, ""));
    }
}
