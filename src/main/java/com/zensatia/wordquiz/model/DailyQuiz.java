package com.zensatia.wordquiz.model;

import java.util.List;

/**
 * The rounds of one day ("yyyy-MM-dd") and that day's target. A day filled in for a gap has no
 * rounds (null).
 */
public class DailyQuiz {
    private String date;
    private int targetNumber;
    private List<QuizBundle> dailyQuiz;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTargetNumber() {
        return targetNumber;
    }

    public void setTargetNumber(int targetNumber) {
        this.targetNumber = targetNumber;
    }

    public List<QuizBundle> getDailyQuiz() {
        return dailyQuiz;
    }

    public void setDailyQuiz(List<QuizBundle> dailyQuiz) {
        this.dailyQuiz = dailyQuiz;
    }
}
