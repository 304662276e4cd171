// Stand-in for the reward-ad SDK's remote config service (com.zenvitec.buzzad, missing from the tree), as the
// roulette's set-up takes it: a type only (the feed reads its remote config through com.zenvitec.lib's RemoteConfig).
package com.zenvitec.buzzad.benefit.remoteconfig;

public class BuzzAdBenefitRemoteConfigService {
}
