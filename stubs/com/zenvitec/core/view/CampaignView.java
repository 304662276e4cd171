// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): the view a campaign is shown in.
package com.zenvitec.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvitec.core.presenter.CampaignPresenter;

import java.util.ArrayList;
import java.util.List;

public class CampaignView extends FrameLayout {
    protected CampaignPresenter presenter;

    public CampaignView(Context context) {
        super(context);
    }

    public CampaignView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CampaignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPresenter(CampaignPresenter presenter) {
        this.presenter = presenter;
    }

    public void removePresenter() {
        this.presenter = null;
    }

    public List<View> makeViewArray(View... views) {
        List<View> list = new ArrayList<>();
        for (View view : views) {
            if (view != null) {
                list.add(view);
            }
        }
        return list;
    }

    public ViewGroup getViewGroup() {
        return this;
    }

    public void destroy() {
        removePresenter();
    }
}
