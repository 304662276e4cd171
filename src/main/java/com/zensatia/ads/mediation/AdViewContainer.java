/*
 * load sets the slot's network list and resets the cursor, then loadNext builds the next network's
 * view by reflection and starts it. A network that reports failure calls onFailed, which destroys
 * that view and tries the entry after it. An entry whose class cannot be built is skipped.
 */
package com.zensatia.ads.mediation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zensatia.ads.mediation.adapter.BaseAdView;

import java.util.List;

/**
 * The ads view of a screen: shows a slot's networks one at a time, in their order, and hands on
 * to the next network when the current one fails. Stays empty when every network has failed.
 */
public class AdViewContainer extends FrameLayout
{
    private List<AdContext> m_networks;
    /**
     * Index of the next entry to try; once it reaches the list size, no networks are left.
     */
    private int m_next;
    private BaseAdView m_current;

    public AdViewContainer(Context context)
    {
        super(context);
    }

    public AdViewContainer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void load(List<AdContext> networks)
    {
        m_networks = networks;
        m_next = 0;
        loadNext();
    }

    public void onFailed(BaseAdView adView)
    {
        // Only the view on show can advance the slot, so failures from a replaced view are
        // ignored.
        if (adView == m_current)
        {
            loadNext();
        }
    }

    private void loadNext()
    {
        destroyCurrent();
        while (m_next < m_networks.size())
        {
            AdContext ctx = m_networks.get(m_next++);
            try
            {
                // An adapter value X resolves to the class X in BaseAdView's package, which needs
                // a public constructor taking a Context.
                m_current = (BaseAdView) Class.forName(BaseAdView.class.getPackage().getName() + "." + ctx.getAdapter())
                        .getConstructor(Context.class).newInstance(getContext());
            }
            catch (ReflectiveOperationException e)
            {
                // An unbuildable entry is skipped, and the next one is tried.
                continue;
            }
            // The container is set before load, so a failure reported during load reaches
            // onFailed.
            m_current.setContainer(this);
            addView(m_current, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            m_current.onCreated(ctx);
            m_current.load(ctx);
            return;
        }
    }

    private void destroyCurrent()
    {
        if (m_current != null)
        {
            BaseAdView adView = m_current;
            // Cleared before onDestroy, so a failure reported while the view is torn down no
            // longer matches m_current.
            m_current = null;
            removeView(adView);
            adView.onDestroy();
        }
    }

    public void onPause()
    {
        if (m_current != null)
        {
            m_current.onPause();
        }
    }

    public void onResume()
    {
        if (m_current != null)
        {
            m_current.onResume();
        }
    }

    public void destroy()
    {
        // A later load call starts the slot over.
        m_networks = null;
        destroyCurrent();
    }
}
