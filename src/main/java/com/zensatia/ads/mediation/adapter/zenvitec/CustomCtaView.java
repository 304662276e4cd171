package com.zensatia.ads.mediation.adapter.zenvitec;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView;

import java.util.EnumMap;
import java.util.Map;

/**
 * The rewarded ad's CTA: the slot's own text for each reward state (ads.json cta_reward_*), where
 * one is set, in place of the network's.
 */
public class CustomCtaView extends DefaultCtaView
{
    private final Map<CtaState, String> m_texts = new EnumMap<>(CtaState.class);

    public CustomCtaView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setCustomCtaText(CtaState state, String text)
    {
        m_texts.put(state, text);
    }

    @Override
    public void setCta(String text, boolean rewardAvailable)
    {
        String custom = m_texts.get(rewardAvailable ? CtaState.REWARD_AVAILABLE : CtaState.REWARD_NOT_AVAILABLE);
        super.setCta(custom != null ? custom : text, rewardAvailable);
    }
}
