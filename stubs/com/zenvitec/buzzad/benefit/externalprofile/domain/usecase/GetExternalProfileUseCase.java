// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the feed game's profile service
// can't be had; a request fails.
package com.zenvitec.buzzad.benefit.externalprofile.domain.usecase;

import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile;

import io.reactivex.Single;

public class GetExternalProfileUseCase {
    public Single<ExternalProfile> execute(String unitId) {
        return Single.error(new IllegalStateException("no feed game profile service"));
    }
}
