// Stand-in for the reward-ad SDK's base reward, a reward for a visit to the feed (com.zenvitec.buzzad, missing from
// the tree): a type only; this app's SDK service gives no base reward.
package com.zenvitec.buzzad.benefit.core.reward.domain;

public class BaseRewardUseCase {
}
