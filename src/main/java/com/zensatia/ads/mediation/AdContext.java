package com.zensatia.ads.mediation;

import org.json.JSONObject;

/**
 * One network entry of a slot in the ad settings (assets/ads.json): the adapter's class name and
 * the values it reads (id, app.key, size...).
 */
public class AdContext
{
    private final JSONObject m_values;

    public AdContext(JSONObject values)
    {
        m_values = values;
    }

    public String getAdapter()
    {
        return m_values.optString("adapter");
    }

    public String getExtraValue(String key)
    {
        return m_values.has(key) ? m_values.optString(key) : null;
    }

    /** A medium rectangle where "size" is 300x250, else a banner. */
    public AdType getAdType()
    {
        return "300x250".equals(getExtraValue("size")) ? AdType.BANNER_MRECT : AdType.BANNER;
    }
}
