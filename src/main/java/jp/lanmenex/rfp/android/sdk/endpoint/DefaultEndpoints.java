/*
 * Supplies the fixed HTTPS endpoints for clicks, app configuration, impressions and ad requests.
 * Each method builds a new Uri.Builder with scheme, host and path set, so callers can append query
 * parameters without affecting other callers.
 */
package jp.lanmenex.rfp.android.sdk.endpoint;

import android.net.Uri;

public class DefaultEndpoints implements EndpointProvider {

    @Override
    public Uri.Builder clickUri() {
        return new Uri.Builder().scheme("https")
                .encodedAuthority("click.adserver.example")
                .path("/click");
    }

    @Override
    public Uri.Builder appConfigUri() {
        return new Uri.Builder().scheme("https")
                .encodedAuthority("appconf.adserver.example")
                .path("/appconf");
    }

    @Override
    public Uri.Builder impressionUri() {
        return new Uri.Builder().scheme("https")
                .encodedAuthority("imp.adserver.example")
                .path("/imp");
    }

    @Override
    public Uri.Builder adUri() {
        return new Uri.Builder().scheme("https")
                .encodedAuthority("ad.adserver.example")
                .path("/ad");
    }
}
