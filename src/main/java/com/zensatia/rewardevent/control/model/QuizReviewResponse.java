/*
 * Holds the list of reviews a response carries, in contents.
 */
package com.zensatia.rewardevent.control.model;

import java.util.List;

public class QuizReviewResponse {
    public List<Review> contents;
}
