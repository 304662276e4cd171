package com.zensatia.rewardevent.control.model;

/**
 * deviceDrawCount is null when the server refused the entry.
 */
public class QuizEnterResponse {
    public Integer deviceDrawCount;
}
