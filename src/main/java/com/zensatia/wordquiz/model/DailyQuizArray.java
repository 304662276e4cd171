/*
 * Holds the stored days and works out the quiz screen's figures by scanning them. findDay and
 * between pick days by their "yyyy-MM-dd" strings, and the tab methods build lists of periods
 * (weekDays, weeks, months) that each() turns into one number per period. Every period is measured
 * from today's local midnight, so the figures shift when the date changes, and a period with no
 * stored day gives an empty list and zeros. getDailyQuizArray returns the field itself, so changes
 * to that list show in every later result.
 */
package com.zensatia.wordquiz.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.ToIntFunction;

import app.quiz.QuizDateUtil;

/**
 * The stored quiz days, oldest first. Every figure of the quiz screen is computed here from them:
 * a day is a success when it has a target and at least that many questions were solved. The week
 * tab has the last 7 days, the month tab the last 4 weeks (Sunday to Saturday), the 6-month and
 * year tabs calendar months, the last entry always being the current one.
 */
public class DailyQuizArray {
    /**
     * The number of Sunday-to-Saturday weeks the month tab shows; firstWeekStart, weeks and
     * getWeeksName all step by it.
     */
    private static final int WEEKS_OF_MONTH = 4;

    private List<DailyQuiz> dailyQuizArray = new ArrayList<DailyQuiz>();

    public List<DailyQuiz> getDailyQuizArray() {
        return dailyQuizArray;
    }

    public boolean hasData() {
        return !dailyQuizArray.isEmpty();
    }

    /**
     * The index of the last stored day, or -1 when the list is empty.
     */
    public int getRecentPosition() {
        return dailyQuizArray.size() - 1;
    }

    /**
     * The date of the first stored entry; with no data it is today's date from QuizDateUtil, so
     * callers always get a string.
     */
    public String getStartDateStr() {
        return hasData() ? dailyQuizArray.get(0).getDate() : QuizDateUtil.getToday();
    }

    /**
     * The first stored entry whose date equals today's string, or null when today is not stored.
     */
    public DailyQuiz getTodayQuiz() {
        return findDay(QuizDateUtil.getToday());
    }

    public boolean hasTodayQuiz() {
        return getTodayQuiz() != null;
    }

    /**
     * The latest round, while it still has unanswered questions.
     */
    public QuizBundle getProgressQuiz() {
        // Walks back from the newest day and stops at the first day that holds a round, skipping
        // gap days with null or empty rounds. If that round has no unanswered question the result
        // is null, even when an older round still has some.
        for (int i = dailyQuizArray.size() - 1; i >= 0; i--) {
            QuizBundle bundle = lastBundle(dailyQuizArray.get(i));
            if (bundle != null) return bundle.getRemainCnt() > 0 ? bundle : null;
        }
        return null;
    }

    public boolean hasTodayProgressQuiz() {
        QuizBundle bundle = lastBundle(getTodayQuiz());
        return bundle != null && bundle.getRemainCnt() > 0;
    }

    public boolean hasTodayEnteredQuiz() {
        QuizBundle bundle = lastBundle(getTodayQuiz());
        return bundle != null && bundle.isEnterFlag();
    }

    /**
     * Today must hold at least one round: lastBundle gives null for a day without one, and this
     * call dereferences its result.
     */
    public int getTodayCurQuizSolvedNumber() {
        return lastBundle(getTodayQuiz()).getSolvedCnt();
    }

    public int getTodayCurQuizSize() {
        return lastBundle(getTodayQuiz()).getQuizSize();
    }

    /**
     * Adds the solved counts of all of today's rounds, not just the latest; gives 0 when today is
     * not stored.
     */
    public int getTodaySolvedNumber() {
        return solved(getTodayQuiz());
    }

    public int getTotalSolvedNumber() {
        return sumSolved(dailyQuizArray);
    }

    /**
     * Successful days in a row up to today; today counts once it succeeds, and until then the
     * run up to yesterday is kept.
     */
    public int getContinuesDay() {
        // Starts from today, or from yesterday if today is not yet a success. Example: today short
        // of its target, yesterday and the day before successful, and three days ago not stored
        // gives 2; if today is successful too, the result is 3. A day that is not stored, or one
        // with a target of 0, ends the run.
        Calendar cal = today();
        if (success(findDay(format(cal))) == 0) cal.add(Calendar.DAY_OF_MONTH, -1);
        int cnt = 0;
        while (success(findDay(format(cal))) == 1) {
            cnt++;
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        return cnt;
    }

    /**
     * The percent of solved questions that were answered correctly, summed over the given days and
     * truncated. Example: 7 correct out of 9 solved gives 700 / 9 = 77; nothing solved gives 0.
     */
    public int getCorrectRatePeriod(List<DailyQuiz> days) {
        int solved = 0, correct = 0;
        for (DailyQuiz day : days) {
            solved += solved(day);
            correct += correct(day);
        }
        return rate(correct, solved);
    }

    /**
     * Successful days in percent of the days that had a target.
     */
    public int getAchievementRateDuringPeriod(List<DailyQuiz> days) {
        // successDays can't exceed targetDays, because success needs a target above 0. A day with
        // no target adds to neither count; 3 successes on 4 targeted days gives 75.
        int targetDays = 0, successDays = 0;
        for (DailyQuiz day : days) {
            if (day.getTargetNumber() > 0) targetDays++;
            successDays += success(day);
        }
        return rate(successDays, targetDays);
    }

    /**
     * success and target are read as parallel lists, index by index; a success counts only where
     * its target is above 0, and success must be at least as long as target.
     */
    public int getSuccessDayCnt(List<Integer> success, List<Integer> target) {
        int cnt = 0;
        for (int i = 0; i < target.size(); i++) {
            if (target.get(i) > 0) cnt += success.get(i);
        }
        return cnt;
    }

    // the week tab: the last 7 days, days without an entry count 0

    public List<Integer> getWeekSolvedCntIncludeEmptyDay() {
        // Gives seven values, from today minus 6 first to today last; a day with no entry is an
        // empty list, so its sum is 0.
        return each(weekDays(), DailyQuizArray::sumSolved);
    }

    public List<Integer> getWeekTargetNumberIncludeEmptyDay() {
        return each(weekDays(), DailyQuizArray::sumTarget);
    }

    public List<Integer> getWeekSuccessIncludeEmptyDay() {
        return each(weekDays(), DailyQuizArray::sumSuccess);
    }

    /**
     * The correct rate of each single day; a day with nothing solved gives 0.
     */
    public List<Integer> getWeekCorrectRateIncludeEmptyDay() {
        return each(weekDays(), this::getCorrectRatePeriod);
    }

    /**
     * Short weekday names in the default locale, in the same order as weekDays. Example: if today
     * is Wednesday, the first name is Thursday's.
     */
    public String[] getWeekDayIncludeEmptyDay() {
        String[] names = new String[7];
        SimpleDateFormat f = new SimpleDateFormat("E", Locale.getDefault());
        Calendar cal = today();
        cal.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++) {
            names[i] = f.format(cal.getTime());
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return names;
    }

    /**
     * The same seven days as a single list, for rates over the whole period.
     */
    public List<DailyQuiz> getWeekData() {
        Calendar from = today();
        from.add(Calendar.DAY_OF_MONTH, -6);
        return between(format(from), format(today()));
    }

    // the month tab: weeks

    public List<Integer> getWeeksSolvedCnt() {
        // Gives one value per week, starting at firstWeekStart. The last week is the current one
        // and may run past today, but only stored days count.
        return each(weeks(), DailyQuizArray::sumSolved);
    }

    public List<Integer> getWeeksTargetNumber() {
        return each(weeks(), DailyQuizArray::sumTarget);
    }

    public List<Integer> getWeeksSuccess() {
        return each(weeks(), DailyQuizArray::sumSuccess);
    }

    public List<Integer> getWeeksCorrectRate() {
        return each(weeks(), this::getCorrectRatePeriod);
    }

    public String[] getWeeksName() {
        // Each label is the Sunday that starts a week, written as month/day without leading zeros.
        String[] names = new String[WEEKS_OF_MONTH];
        SimpleDateFormat f = new SimpleDateFormat("M/d", Locale.getDefault());
        Calendar cal = firstWeekStart();
        for (int i = 0; i < WEEKS_OF_MONTH; i++) {
            names[i] = f.format(cal.getTime());
            cal.add(Calendar.DAY_OF_MONTH, 7);
        }
        return names;
    }

    public List<DailyQuiz> getMonthData() {
        // Runs from the first week's Sunday through today; later days of the current week are not
        // included.
        return between(format(firstWeekStart()), format(today()));
    }

    // the 6-month and year tabs: calendar months

    public List<Integer> getMonthsSolvedCnt(int months) {
        // Gives one value per calendar month, oldest first and the current month last; a months
        // value of 0 gives an empty list.
        return each(months(months), DailyQuizArray::sumSolved);
    }

    public List<Integer> getMonthsTargetNumber(int months) {
        return each(months(months), DailyQuizArray::sumTarget);
    }

    public List<Integer> getMonthsSuccess(int months) {
        return each(months(months), DailyQuizArray::sumSuccess);
    }

    public List<Integer> getMonthsCorrectRate(int months) {
        return each(months(months), this::getCorrectRatePeriod);
    }

    public String[] getMonthsName(int months) {
        // Abbreviated month names in the default locale, starting with the month chosen by
        // firstMonthStart.
        String[] names = new String[months];
        SimpleDateFormat f = new SimpleDateFormat("MMM", Locale.getDefault());
        Calendar cal = firstMonthStart(months);
        for (int i = 0; i < months; i++) {
            names[i] = f.format(cal.getTime());
            cal.add(Calendar.MONTH, 1);
        }
        return names;
    }

    public List<DailyQuiz> getSixMonthData() {
        // Runs from the first day of the month five months back through today: six calendar
        // months, counting the current one.
        return between(format(firstMonthStart(6)), format(today()));
    }

    public List<DailyQuiz> getYearData() {
        // Runs from the first of the month eleven months back through today, so the current month
        // is the twelfth.
        return between(format(firstMonthStart(12)), format(today()));
    }

    // helpers

    private static QuizBundle lastBundle(DailyQuiz day) {
        // Gives null for a missing day, a day with no round list (a filled gap) or an empty list;
        // otherwise it gives the latest round.
        if (day == null || day.getDailyQuiz() == null || day.getDailyQuiz().isEmpty()) return null;
        return day.getDailyQuiz().get(day.getDailyQuiz().size() - 1);
    }

    /**
     * Adds each round's solved count; a missing day or a day with no rounds counts 0, so callers
     * can pass findDay's null.
     */
    private static int solved(DailyQuiz day) {
        int sum = 0;
        if (day != null && day.getDailyQuiz() != null) {
            for (QuizBundle bundle : day.getDailyQuiz()) sum += bundle.getSolvedCnt();
        }
        return sum;
    }

    private static int correct(DailyQuiz day) {
        int sum = 0;
        if (day != null && day.getDailyQuiz() != null) {
            for (QuizBundle bundle : day.getDailyQuiz()) sum += bundle.getCorrectCnt();
        }
        return sum;
    }

    private static int success(DailyQuiz day) {
        // Returns 1 or 0 rather than a boolean so that sums count successful days. Example: with a
        // target of 10, 12 solved gives 1 and 9 solved gives 0; a target of 0 never succeeds.
        return day != null && day.getTargetNumber() > 0 && solved(day) >= day.getTargetNumber() ? 1 : 0;
    }

    private static int rate(int part, int whole) {
        // An integer percent, truncated toward zero; a whole of 0 gives 0 instead of dividing by
        // zero.
        return whole == 0 ? 0 : part * 100 / whole;
    }

    /**
     * One figure of each period's stored days.
     */
    private static List<Integer> each(List<List<DailyQuiz>> periods, ToIntFunction<List<DailyQuiz>> figure) {
        // The results come in the same order as the periods.
        List<Integer> list = new ArrayList<Integer>();
        for (List<DailyQuiz> days : periods) list.add(figure.applyAsInt(days));
        return list;
    }

    private static int sumSolved(List<DailyQuiz> days) {
        int sum = 0;
        for (DailyQuiz day : days) sum += solved(day);
        return sum;
    }

    /**
     * Only stored days add a target, so a missing day adds nothing.
     */
    private static int sumTarget(List<DailyQuiz> days) {
        int sum = 0;
        for (DailyQuiz day : days) sum += day.getTargetNumber();
        return sum;
    }

    private static int sumSuccess(List<DailyQuiz> days) {
        int sum = 0;
        for (DailyQuiz day : days) sum += success(day);
        return sum;
    }

    private static String format(Calendar cal) {
        // Locale.US keeps the digits ASCII, so these strings compare correctly with the stored
        // "yyyy-MM-dd" dates in between.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());
    }

    private static Calendar today() {
        // Local midnight of the current day, so adding days moves by whole dates and format always
        // gives today's date.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private static Calendar firstWeekStart() {
        Calendar cal = today();
        // Calendar.SUNDAY is 1 and DAY_OF_WEEK runs from 1 to 7, so SUNDAY - DAY_OF_WEEK moves
        // back to this week's Sunday and the last term goes three more weeks back. Example: on a
        // Wednesday (4) the offset is 1 - 4 - 21 = -24 days.
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK) - 7 * (WEEKS_OF_MONTH - 1));
        return cal;
    }

    private static Calendar firstMonthStart(int months) {
        Calendar cal = today();
        // Day 1 is set before moving back, so add never has to clamp a day such as the 31st into a
        // shorter month. Example: months 6 in July gives February 1.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, 1 - months);
        return cal;
    }

    private DailyQuiz findDay(String date) {
        for (DailyQuiz day : dailyQuizArray) {
            // date comes first so that a stored day with a null date doesn't throw; if dates
            // repeat, the first match wins.
            if (date.equals(day.getDate())) return day;
        }
        return null;
    }

    private List<List<DailyQuiz>> weekDays() {
        List<List<DailyQuiz>> days = new ArrayList<List<DailyQuiz>>();
        Calendar cal = today();
        cal.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++) {
            // from and to are the same date, so each list holds only that day's entries, or
            // several if the date repeats.
            days.add(between(format(cal), format(cal)));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * Stored days from "from" to "to", both included; the date strings sort as dates.
     */
    private List<DailyQuiz> between(String from, String to) {
        List<DailyQuiz> days = new ArrayList<DailyQuiz>();
        for (DailyQuiz day : dailyQuizArray) {
            // Both ends are included, and the stored order is kept.
            if (day.getDate().compareTo(from) >= 0 && day.getDate().compareTo(to) <= 0) days.add(day);
        }
        return days;
    }

    private List<List<DailyQuiz>> weeks() {
        List<List<DailyQuiz>> weeks = new ArrayList<List<DailyQuiz>>();
        Calendar cal = firstWeekStart();
        for (int i = 0; i < WEEKS_OF_MONTH; i++) {
            String from = format(cal);
            // Steps to Saturday for the inclusive end, then one more day to reach the next Sunday.
            cal.add(Calendar.DAY_OF_MONTH, 6);
            weeks.add(between(from, format(cal)));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return weeks;
    }

    private List<List<DailyQuiz>> months(int months) {
        List<List<DailyQuiz>> list = new ArrayList<List<DailyQuiz>>();
        Calendar cal = firstMonthStart(months);
        for (int i = 0; i < months; i++) {
            String from = format(cal);
            // Adding a month and then taking off a day gives the month's last day, 28 to 31 as
            // needed; the next step returns to the first of the following month. Example: February
            // 1 becomes March 1, then February 28 or 29.
            cal.add(Calendar.MONTH, 1);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            list.add(between(from, format(cal)));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
