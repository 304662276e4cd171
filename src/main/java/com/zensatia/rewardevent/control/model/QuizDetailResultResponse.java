package com.zensatia.rewardevent.control.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One winnerList entry per prize, in rank order.
 */
public class QuizDetailResultResponse {
    public List<Winners> winnerList;

    public static class Winners {
        public ArrayList<WINNER_MODEL> contents;
    }
}
