package com.zensatia.rewardevent.control.model;

/**
 * rank is the 0-based prize index the phone won, or -1 when it won nothing.
 */
public class QuizResultResponse {
    public Integer rank;
    public String phone;
}
