package com.zensatia.rewardevent.control.model;

import java.util.List;

/**
 * One event. Dates are epoch milliseconds; progress is one of NetworkManager.QuizProgress's strings.
 */
public class QuizModel {
    public String _id;
    public String title;
    public String progress;
    public String totalDrawCount;
    public Integer lockCount;
    public long startDate;
    public long endDate;
    public long resultDate;
    public List<PRIZE_MODEL> prizeList;
}
