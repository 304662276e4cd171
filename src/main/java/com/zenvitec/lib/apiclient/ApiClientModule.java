package com.zenvitec.lib.apiclient;

import com.google.gson.Gson;
import com.zenvitec.lib.apiclient.feature.ad.AdServiceApi;

import retrofit2.Retrofit;

/** What the API client is made of: the ad server's API and the encoder of click URLs. */
public interface ApiClientModule {
    AdServiceApi provideAdServiceApi(Retrofit retrofit);

    ClickUrlEncoder provideClickUrlEncoder(Gson gson);
}
