// Stand-in for the reward-ad SDK's ad units (com.zenvitec.buzzad, missing from the tree): a type only; the feed's
// loaders take it from BuzzAdBenefit's component.
package com.zenvitec.buzzad.benefit.core.unit;

public class UnitManager {
}
