// Stand-in for the reward-ad SDK's point service (com.zenvitec.buzzad, missing from the tree): the app's point
// settings, the points a user needs before redeeming them (see PointManager).
package com.zenvitec.buzzad.benefit.core.point;

public interface BuzzAdPointConfig {
    int getMinRedeemAmount();
}
