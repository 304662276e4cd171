/*
 * Holds a round's questions and gets its counts from each question's selectStatus. getRemainCnt
 * counts the unanswered ones, getSolvedCnt is the rest, and getCorrectCnt counts answers that
 * match; all three are 0 when the question list is null. cloneQuiz copies this state, while
 * removeUnsolvedQuiz and setSelectStatusClear change it in place.
 */
package com.zensatia.wordquiz.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One round of questions from the chosen books. enterFlag tells that the round has been opened in
 * the question dialog.
 */
public class QuizBundle {
    /**
     * ENGLISH is the only constant here; getInt gives the int value of the kind stored in
     * quizType.
     */
    public enum QuizType {
        ENGLISH(0);

        private final int value;

        QuizType(int value) {
            this.value = value;
        }

        public int getInt() {
            return value;
        }
    }

    private List<String> books;
    private List<QuizEach> quizBundle;
    private int quizType;
    private boolean enterFlag;

    public List<String> getBooks() {
        return books;
    }

    public void setBooks(List<String> books) {
        this.books = books;
    }

    public List<QuizEach> getQuizBundle() {
        return quizBundle;
    }

    public void setQuizBundle(List<QuizEach> quizBundle) {
        this.quizBundle = quizBundle;
    }

    public void setQuizType(int quizType) {
        this.quizType = quizType;
    }

    public boolean isEnterFlag() {
        return enterFlag;
    }

    public void setEnterFlag(boolean enterFlag) {
        this.enterFlag = enterFlag;
    }

    /**
     * A copy that shares no list with this bundle.
     */
    public QuizBundle cloneQuiz() {
        QuizBundle copy = new QuizBundle();
        // Uses new lists and new QuizEach objects, so answering in the copy leaves this bundle's
        // selections unchanged.
        copy.books = books == null ? null : new ArrayList<String>(books);
        copy.quizType = quizType;
        copy.enterFlag = enterFlag;
        if (quizBundle != null) {
            copy.quizBundle = new ArrayList<QuizEach>();
            for (QuizEach each : quizBundle) {
                QuizEach e = new QuizEach();
                e.setAnswerId(each.getAnswerId());
                e.setExample(new ArrayList<Long>(each.getExample()));
                e.setSelectStatus(each.getSelectStatus());
                copy.quizBundle.add(e);
            }
        }
        return copy;
    }

    public void removeUnsolvedQuiz() {
        if (quizBundle == null) return;
        // Iterator.remove is used because removing inside a for-each loop throws
        // ConcurrentModificationException; afterwards getRemainCnt is 0.
        Iterator<QuizEach> it = quizBundle.iterator();
        while (it.hasNext()) {
            if (it.next().isUnsolved()) it.remove();
        }
    }

    public void setSelectStatusClear() {
        if (quizBundle == null) return;
        for (QuizEach each : quizBundle) {
            // Afterwards every question counts as unanswered, so getRemainCnt equals getQuizSize.
            each.setSelectStatus(QuizEach.QuizStatus.NEVER_OPENED.getInt());
        }
    }

    public int getQuizSize() {
        return quizBundle == null ? 0 : quizBundle.size();
    }

    public int getSolvedCnt() {
        // Example: 10 questions with 3 still unanswered give 7.
        return getQuizSize() - getRemainCnt();
    }

    public int getRemainCnt() {
        int cnt = 0;
        if (quizBundle != null) {
            for (QuizEach each : quizBundle) {
                if (each.isUnsolved()) cnt++;
            }
        }
        return cnt;
    }

    public int getCorrectCnt() {
        int cnt = 0;
        if (quizBundle != null) {
            for (QuizEach each : quizBundle) {
                if (each.isCorrectQuiz()) cnt++;
            }
        }
        return cnt;
    }
}
