/*
 * Bridges AdMob custom-event banner requests to subclasses. requestBannerAd stores the context,
 * listener and size, parses the label string as a JSON object of settings, and then calls the
 * abstract load, or reports an invalid request if no settings object exists. Subclasses read
 * settings through getExtraValue and report outcomes through the notify methods, which forward to
 * the stored listener.
 */
package com.zensatia.admob.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import org.json.JSONObject;

public abstract class BaseAdMobBanner implements CustomEventBanner
{
    private Context m_context = null;
    private JSONObject m_param = null;
    private AdSize m_size = null;
    private CustomEventBannerListener m_listener = null;

    abstract public void load(Context ctx);

    public BaseAdMobBanner()
    {
    }

    protected AdSize getAdSize()
    {
        return m_size;
    }

    protected Context getContext()
    {
        return m_context;
    }

    /**
     * Returns null when no settings were parsed or when getString throws, for example because the
     * key is absent.
     */
    protected String getExtraValue(final String key)
    {
        if (m_param != null)
        {
            try
            {
                return m_param.getString(key);
            }
            catch (Exception ex)
            {
            }
        }

        return null;
    }

    /**
     * Each notify method does nothing until requestBannerAd has stored a listener.
     */
    protected void notifyAdClicked()
    {
        if (m_listener != null)
            m_listener.onAdClicked();
    }

    protected void notifyAdClosed()
    {
        if (m_listener != null)
            m_listener.onAdClosed();
    }

    /**
     * Fails with code 3, while a request whose label cannot be parsed fails with
     * ERROR_CODE_INVALID_REQUEST.
     */
    protected void notifyAdFailed()
    {
        notifyAdFailed(3);
    }

    protected void notifyAdFailed(int code)
    {
        if (m_listener != null)
            m_listener.onAdFailedToLoad(code);
    }

    protected void notifyAdLeftApplication()
    {
        if (m_listener != null)
            m_listener.onAdLeftApplication();
    }

    protected void notifyAdLoaded(View view)
    {
        if (m_listener != null)
            m_listener.onAdLoaded(view);
    }

    protected void notifyAdOpened()
    {
        if (m_listener != null)
            m_listener.onAdOpened();
    }

    @Override
    public void requestBannerAd(Context ctx, CustomEventBannerListener listener, String label, AdSize size, MediationAdRequest request, Bundle bundle)
    {
        m_context = ctx;
        m_listener = listener;
        m_size = size;

        // A label that is not valid JSON throws here; the exception is printed and m_param keeps
        // its earlier value, which is null on the first request.
        try
        {
            m_param = new JSONObject(label);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        if (m_param != null)
        {
            load(ctx);
        }
        else
        {
            notifyAdFailed(AdRequest.ERROR_CODE_INVALID_REQUEST);
        }
    }

    /**
     * The body is empty, so debug output appears only if a subclass overrides this method.
     */
    protected void debug(final String tag, final String msg)
    {
    }

    protected void debug(final String msg)
    {
        debug(getTag(), msg);
    }

    protected String getTag()
    {
        return "BaseAdMobBanner";
    }
}
