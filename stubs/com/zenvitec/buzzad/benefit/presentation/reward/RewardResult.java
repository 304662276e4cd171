// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the outcome of an ad's reward.
package com.zenvitec.buzzad.benefit.presentation.reward;

public enum RewardResult {
    SUCCESS
}
