package com.zensatia.rewardevent.control.model;

import java.util.ArrayList;

/**
 * One page of quiz details, with totalPages giving the number of pages.
 */
public class QuizDetailListRes {
    public int totalPages;
    public ArrayList<QuizDetailResponse> contents;
}
