package com.zensatia.rewardevent.control.model;

/**
 * updatedAt has the form yyyy-MM-dd'T'HH:mm:ss.SSS.
 */
public class Review {
    public int quizId;
    public String quizTitle;
    public String updatedAt;
    public String message;
}
