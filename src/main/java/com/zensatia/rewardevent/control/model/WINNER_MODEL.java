/*
 * Holds a winner's nickname, phone and review; badnick is boxed, so it may be null.
 */
package com.zensatia.rewardevent.control.model;

public class WINNER_MODEL {
    public Boolean badnick;
    public String nickname;
    public String phone;
    public String review;
}
