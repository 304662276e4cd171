package com.zenvitec.lib.apiclient.feature.ad;

/** The ad server's API. */
public interface AdServiceApi {
}
