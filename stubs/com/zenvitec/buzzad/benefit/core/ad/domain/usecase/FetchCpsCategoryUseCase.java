// Stand-in for the reward-ad SDK's shopping (cps) ad categories (com.zenvitec.buzzad, missing from the tree): a
// type only; the feed's tabs filter by revenue type alone.
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

public class FetchCpsCategoryUseCase {
}
