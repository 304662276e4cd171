package com.zensatia.ads.mediation;

/**
 * A reward that a network's ad gave the user: the network's id of it.
 */
public class RewardSession
{
    public String id;
}
