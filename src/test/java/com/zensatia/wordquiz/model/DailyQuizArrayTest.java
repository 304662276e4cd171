/*
 * Checks the figures DailyQuizArray derives from its stored days, each built by day() as one
 * bundle of answers dated relative to today. The tests fill the array through the list
 * getDailyQuizArray() returns, oldest day first, then read the streak, the seven-day and
 * twelve-month lists and the period rates. Every expectation counts back from the current clock,
 * so the dates shift with the day the tests run.
 */
package com.zensatia.wordquiz.model;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/** The quiz screen's figures come from the stored days. */
public class DailyQuizArrayTest {

    /** A stored day some days back: one round with `solved` answers, the first `correct` right. */
    public static DailyQuiz day(int daysAgo, int target, int solved, int correct) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -daysAgo);
        List<QuizEach> quizzes = new ArrayList<QuizEach>();
        for (int i = 0; i < solved; i++) {
            QuizEach each = new QuizEach();
            each.setAnswerId(1);
            each.setExample(Arrays.asList(1L, 2L, 3L, 4L));
            each.setSelectStatus(i < correct ? 0 : 1);
            quizzes.add(each);
        }
        QuizBundle bundle = new QuizBundle();
        bundle.setQuizBundle(quizzes);
        DailyQuiz day = new DailyQuiz();
        // Locale.US keeps the formatted date in ASCII digits whatever the default locale is.
        day.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime()));
        day.setTargetNumber(target);
        day.setDailyQuiz(new ArrayList<QuizBundle>(Arrays.asList(bundle)));
        return day;
    }

    /**
     * Relies on getDailyQuizArray() returning the array's own list, so adding to it fills the
     * array; the streak test sets and removes entries the same way.
     */
    private static DailyQuizArray days(DailyQuiz... days) {
        DailyQuizArray array = new DailyQuizArray();
        array.getDailyQuizArray().addAll(Arrays.asList(days));
        return array;
    }

    @Test
    public void streakCountsSuccessfulDaysInARowAndWaitsForToday() {
        // yesterday and the day before reached the target, 3 days ago fell short
        DailyQuizArray array = days(day(4, 5, 5, 5), day(3, 5, 4, 4), day(2, 5, 5, 1), day(1, 5, 6, 6), day(0, 5, 2, 2));
        // A day succeeds when its answer count reaches the target, whatever the correct count: 2
        // days back solved 5 with 1 right and counts, 3 days back solved 4 and ends the run, and
        // today's 2 of 5 neither counts nor breaks it, giving 2.
        assertEquals(2, array.getContinuesDay());

        // Today now solves 5 with none right, so it reaches the target and the run becomes 3.
        array.getDailyQuizArray().set(4, day(0, 5, 5, 0));
        assertEquals(3, array.getContinuesDay());

        // a day without an entry breaks the run
        array.getDailyQuizArray().remove(3);
        // Only today remains in front of the gap, so the run is 1.
        assertEquals(1, array.getContinuesDay());
    }

    @Test
    public void weekListsHoldSevenDaysWithEmptyDaysAsZero() {
        DailyQuizArray array = days(day(9, 10, 10, 10), day(5, 10, 4, 3), day(0, 10, 10, 5));

        // Index 6 is today and index 1 is five days back; days with no entry show as 0.
        assertEquals(Arrays.asList(0, 4, 0, 0, 0, 0, 10), array.getWeekSolvedCntIncludeEmptyDay());
        assertEquals(Arrays.asList(0, 10, 0, 0, 0, 0, 10), array.getWeekTargetNumberIncludeEmptyDay());
        // Today's 10 reaches its target of 10, while the 4 from five days back does not.
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0, 1), array.getWeekSuccessIncludeEmptyDay());
        // Each day's rate is a whole percentage: 3 right of 4 gives 75, 5 of 10 gives 50.
        assertEquals(Arrays.asList(0, 75, 0, 0, 0, 0, 50), array.getWeekCorrectRateIncludeEmptyDay());

        // the day 9 days back is outside the week
        assertEquals(2, array.getWeekData().size());
        // The period rate pools the answers rather than averaging the days: 8 right of 14 is 57.1,
        // shown as 57, not the 62 an average of 75 and 50 would give.
        assertEquals(57, array.getCorrectRatePeriod(array.getWeekData()));
        // One of the two days in the week reached its target: 50.
        assertEquals(50, array.getAchievementRateDuringPeriod(array.getWeekData()));
        // The total counts every stored day, including the one outside the week: 10 + 4 + 10.
        assertEquals(24, array.getTotalSolvedNumber());
    }

    @Test
    public void monthListsSumEachCalendarMonth() {
        Calendar cal = Calendar.getInstance();
        // Zero on the first of the month, so day(daysIntoMonth) falls on the first and one day
        // more falls on the last day of the previous month.
        int daysIntoMonth = cal.get(Calendar.DAY_OF_MONTH) - 1;
        // the first of this month, the last day of last month, and 13 months back
        DailyQuizArray array = days(day(daysIntoMonth + 400, 5, 7, 7), day(daysIntoMonth + 1, 5, 6, 3), day(daysIntoMonth, 5, 2, 2));

        List<Integer> solved = array.getMonthsSolvedCnt(12);
        assertEquals(12, solved.size());
        // Index 11 is the current month and index 10 the month before it.
        assertEquals(Integer.valueOf(2), solved.get(11));
        assertEquals(Integer.valueOf(6), solved.get(10));
        // The 7 answers from more than a year back fall outside the twelve months, so the sum is 2
        // + 6.
        assertEquals(8, solved.stream().mapToInt(Integer::intValue).sum());
        // Last month's 6 reached its target of 5; this month's 2 did not.
        assertEquals(Arrays.asList(1, 0), array.getMonthsSuccess(12).subList(10, 12));
        assertEquals(2, array.getYearData().size());
        // Pooled over both days in the year: 5 right of 8 is 62.5, which comes out as 62, so the
        // fraction is dropped.
        assertEquals(62, array.getCorrectRatePeriod(array.getYearData()));
    }
}
