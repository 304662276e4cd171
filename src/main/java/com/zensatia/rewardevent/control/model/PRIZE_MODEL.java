package com.zensatia.rewardevent.control.model;

/**
 * rank is 1-based; limit is the number of winners of this prize.
 */
public class PRIZE_MODEL {
    public int rank;
    public int limit;
    public GOODS_MODEL goods;
}
