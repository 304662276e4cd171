/*
 * Holds one question and records whether and how it was answered; isUnsolved and isCorrectQuiz
 * both check selectStatus against the choice list.
 */
package com.zensatia.wordquiz.model;

import java.util.List;

/**
 * One question: the answer word's id and its four choices (word ids). selectStatus is the chosen
 * choice's index, or NEVER_OPENED while unanswered.
 */
public class QuizEach {
    public enum QuizStatus {
        /**
         * -1 can never be a list index, so it can share the field with the choice indexes.
         */
        NEVER_OPENED(-1);

        private final int value;

        QuizStatus(int value) {
            this.value = value;
        }

        public int getInt() {
            return value;
        }
    }

    private long answerId;
    private List<Long> example;
    private int selectStatus = QuizStatus.NEVER_OPENED.getInt();

    public long getAnswerId() {
        return answerId;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public List<Long> getExample() {
        return example;
    }

    public void setExample(List<Long> example) {
        this.example = example;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getExampleSize() {
        return example.size();
    }

    public boolean isUnsolved() {
        return selectStatus == QuizStatus.NEVER_OPENED.getInt();
    }

    public boolean isCorrectQuiz() {
        // isUnsolved is checked first so that -1 never reaches get; the Long from the list is
        // unboxed and compared as a number. Example: choices [11, 22, 33, 44], answerId 33 and
        // selectStatus 2 give true.
        return !isUnsolved() && example.get(selectStatus) == answerId;
    }
}
