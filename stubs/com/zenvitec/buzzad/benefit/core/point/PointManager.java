// Stand-in for the reward-ad SDK's point service (com.zenvitec.buzzad, missing from the tree): the app's point
// settings and the user's point balance, as the bridge-point screen asks for them. This app has no point service:
// BuzzAdBenefit's component gives no PointManager.
package com.zenvitec.buzzad.benefit.core.point;

import io.reactivex.Single;

public interface PointManager {
    Single<BuzzAdPointConfig> getAppConfig();

    Single<Integer> getBalance();
}
