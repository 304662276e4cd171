package com.zensatia.wordquiz.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.quiz.QuizDateUtil;

/**
 * The stored quiz days, oldest first. Every figure of the quiz screen is computed here from them:
 * a day is a success when it has a target and at least that many questions were solved. The week
 * tab has the last 7 days, the month tab the last 4 weeks (Sunday to Saturday), the 6-month and
 * year tabs calendar months, the last entry always being the current one.
 */
public class DailyQuizArray {
    private static final int WEEKS_OF_MONTH = 4;

    private List<DailyQuiz> dailyQuizArray = new ArrayList<DailyQuiz>();

    public List<DailyQuiz> getDailyQuizArray() {
        return dailyQuizArray;
    }

    public boolean hasData() {
        return !dailyQuizArray.isEmpty();
    }

    public int getRecentPosition() {
        return dailyQuizArray.size() - 1;
    }

    public String getStartDateStr() {
        return hasData() ? dailyQuizArray.get(0).getDate() : QuizDateUtil.getToday();
    }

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

    public int getTodayCurQuizSolvedNumber() {
        return lastBundle(getTodayQuiz()).getSolvedCnt();
    }

    public int getTodayCurQuizSize() {
        return lastBundle(getTodayQuiz()).getQuizSize();
    }

    public int getTodaySolvedNumber() {
        return solved(getTodayQuiz());
    }

    public int getTotalSolvedNumber() {
        int sum = 0;
        for (DailyQuiz day : dailyQuizArray) sum += solved(day);
        return sum;
    }

    /**
     * Successful days in a row up to today; today counts once it succeeds, and until then the
     * run up to yesterday is kept.
     */
    public int getContinuesDay() {
        Calendar cal = today();
        if (success(findDay(format(cal))) == 0) cal.add(Calendar.DAY_OF_MONTH, -1);
        int cnt = 0;
        while (success(findDay(format(cal))) == 1) {
            cnt++;
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        return cnt;
    }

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
        int targetDays = 0, successDays = 0;
        for (DailyQuiz day : days) {
            if (day.getTargetNumber() > 0) targetDays++;
            successDays += success(day);
        }
        return rate(successDays, targetDays);
    }

    public int getSuccessDayCnt(List<Integer> success, List<Integer> target) {
        int cnt = 0;
        for (int i = 0; i < target.size(); i++) {
            if (target.get(i) > 0) cnt += success.get(i);
        }
        return cnt;
    }

    // the week tab: the last 7 days, days without an entry count 0

    public List<Integer> getWeekSolvedCntIncludeEmptyDay() {
        List<Integer> list = new ArrayList<Integer>();
        for (DailyQuiz day : weekDays()) list.add(solved(day));
        return list;
    }

    public List<Integer> getWeekTargetNumberIncludeEmptyDay() {
        List<Integer> list = new ArrayList<Integer>();
        for (DailyQuiz day : weekDays()) list.add(day == null ? 0 : day.getTargetNumber());
        return list;
    }

    public List<Integer> getWeekSuccessIncludeEmptyDay() {
        List<Integer> list = new ArrayList<Integer>();
        for (DailyQuiz day : weekDays()) list.add(success(day));
        return list;
    }

    public List<Integer> getWeekCorrectRateIncludeEmptyDay() {
        List<Integer> list = new ArrayList<Integer>();
        for (DailyQuiz day : weekDays()) list.add(rate(correct(day), solved(day)));
        return list;
    }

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

    public List<DailyQuiz> getWeekData() {
        Calendar from = today();
        from.add(Calendar.DAY_OF_MONTH, -6);
        return between(format(from), format(today()));
    }

    // the month tab: weeks

    public List<Integer> getWeeksSolvedCnt() {
        List<Integer> list = new ArrayList<Integer>();
        for (List<DailyQuiz> week : weeks()) list.add(sumSolved(week));
        return list;
    }

    public List<Integer> getWeeksTargetNumber() {
        List<Integer> list = new ArrayList<Integer>();
        for (List<DailyQuiz> week : weeks()) list.add(sumTarget(week));
        return list;
    }

    public List<Integer> getWeeksSuccess() {
        List<Integer> list = new ArrayList<Integer>();
        for (List<DailyQuiz> week : weeks()) list.add(sumSuccess(week));
        return list;
    }

    public List<Integer> getWeeksCorrectRate() {
        List<Integer> list = new ArrayList<Integer>();
        for (List<DailyQuiz> week : weeks()) list.add(getCorrectRatePeriod(week));
        return list;
    }

    public String[] getWeeksName() {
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
        return between(format(firstWeekStart()), format(today()));
    }

    // the 6-month and year tabs: calendar months

    public List<Integer> getMonthsSolvedCnt(int months) {
        List<Integer> list = new ArrayList<Integer>();
        for (List<DailyQuiz> month : months(months)) list.add(sumSolved(month));
        return list;
    }

    public List<Integer> getMonthsTargetNumber(int months) {
        List<Integer> list = new ArrayList<Integer>();
        for (List<DailyQuiz> month : months(months)) list.add(sumTarget(month));
        return list;
    }

    public List<Integer> getMonthsSuccess(int months) {
        List<Integer> list = new ArrayList<Integer>();
        for (List<DailyQuiz> month : months(months)) list.add(sumSuccess(month));
        return list;
    }

    public List<Integer> getMonthsCorrectRate(int months) {
        List<Integer> list = new ArrayList<Integer>();
        for (List<DailyQuiz> month : months(months)) list.add(getCorrectRatePeriod(month));
        return list;
    }

    public String[] getMonthsName(int months) {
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
        return between(format(firstMonthStart(6)), format(today()));
    }

    public List<DailyQuiz> getYearData() {
        return between(format(firstMonthStart(12)), format(today()));
    }

    // helpers

    private static QuizBundle lastBundle(DailyQuiz day) {
        if (day == null || day.getDailyQuiz() == null || day.getDailyQuiz().isEmpty()) return null;
        return day.getDailyQuiz().get(day.getDailyQuiz().size() - 1);
    }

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
        return day != null && day.getTargetNumber() > 0 && solved(day) >= day.getTargetNumber() ? 1 : 0;
    }

    private static int rate(int part, int whole) {
        return whole == 0 ? 0 : part * 100 / whole;
    }

    private static int sumSolved(List<DailyQuiz> days) {
        int sum = 0;
        for (DailyQuiz day : days) sum += solved(day);
        return sum;
    }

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
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());
    }

    private static Calendar today() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private static Calendar firstWeekStart() {
        Calendar cal = today();
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK) - 7 * (WEEKS_OF_MONTH - 1));
        return cal;
    }

    private static Calendar firstMonthStart(int months) {
        Calendar cal = today();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, 1 - months);
        return cal;
    }

    private DailyQuiz findDay(String date) {
        for (DailyQuiz day : dailyQuizArray) {
            if (date.equals(day.getDate())) return day;
        }
        return null;
    }

    private List<DailyQuiz> weekDays() {
        List<DailyQuiz> days = new ArrayList<DailyQuiz>();
        Calendar cal = today();
        cal.add(Calendar.DAY_OF_MONTH, -6);
        for (int i = 0; i < 7; i++) {
            days.add(findDay(format(cal)));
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
            if (day.getDate().compareTo(from) >= 0 && day.getDate().compareTo(to) <= 0) days.add(day);
        }
        return days;
    }

    private List<List<DailyQuiz>> weeks() {
        List<List<DailyQuiz>> weeks = new ArrayList<List<DailyQuiz>>();
        Calendar cal = firstWeekStart();
        for (int i = 0; i < WEEKS_OF_MONTH; i++) {
            String from = format(cal);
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
            cal.add(Calendar.MONTH, 1);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            list.add(between(from, format(cal)));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
