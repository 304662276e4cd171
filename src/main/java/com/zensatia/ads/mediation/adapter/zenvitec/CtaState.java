package com.zensatia.ads.mediation.adapter.zenvitec;

/**
 * Whether the rewarded ad's reward can still be had, which the CTA's text tells.
 */
public enum CtaState
{
    REWARD_AVAILABLE,
    REWARD_NOT_AVAILABLE
}
