// Stand-in for the reward-ad SDK's base reward, a reward for a visit to the feed (com.zenvitec.buzzad, missing from
// the tree): with no reward server it works the answer out as the server would: the unit's visit reward on the
// user's first visit of the day to the unit, recorded in the app's prefs, and 0 on any later visit that day.
package com.zenvitec.buzzad.benefit.core.reward.domain;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;

import java.time.LocalDate;

import io.reactivex.Single;

public class BaseRewardUseCase {
    /** The reward of a unit's first visit of the day (a setting). */
    public static int visitReward = 5;

    public Single<Integer> execute(String unitId) {
        return Single.fromCallable(() -> {
            SharedPreferences visits = BuzzAdBenefit.getInstance().getContext()
                    .getSharedPreferences("zenvitec_base_reward", Context.MODE_PRIVATE);
            String key = unitId + "/" + new AuthManager().getAuthToken();
            String today = LocalDate.now().toString();
            if (today.equals(visits.getString(key, null))) {
                return 0;
            }
            visits.edit().putString(key, today).apply();
            return visitReward;
        });
    }
}
