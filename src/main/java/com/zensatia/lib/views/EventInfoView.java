/*
 * Shows a horizontally paged banner of three fixed images with dot indicators and optional timed
 * auto-advance. init inflates the layout, builds AdapterImpl over the image list, sizes the pager
 * from the screen width and shows one indicator per image. AdapterImpl reports an effectively
 * endless page count and maps each position back onto the list with modulo, so paging wraps.
 * startAutoPaging begins a chain of delayed ticks on m_handler; each tick advances one page unless
 * a touch is in progress, then posts the next tick, until stopAutoPaging ends the chain.
 */
package com.zensatia.lib.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;

import java.util.ArrayList;
import java.util.List;

public class EventInfoView extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnTouchListener {

    private Context m_context;
    private ViewPager m_viewPager;
    private AdapterView.OnItemClickListener m_itemClickListener;
    private AdapterImpl m_adapter;
    /**
     * Set from ACTION_DOWN until ACTION_UP or ACTION_CANCEL on the pager; while it is true, ticks
     * skip the advance but keep rescheduling.
     */
    private boolean m_touching = false;

    private List<ImageView> m_indicators = new ArrayList<>();
    /**
     * Indicator slots in the inflated layout; init shows only as many as there are images.
     */
    private int[] m_indicatorIds = {
            R.id.intro_indicator_0,
            R.id.intro_indicator_1,
            R.id.intro_indicator_2};

    /**
     * Guards the tick chain: once this is false, onTick returns without rescheduling.
     */
    private boolean m_timerRunning = false;
    private final Handler m_handler = new Handler();

    public EventInfoView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public EventInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EventInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context c) {
        m_context = c;
        m_context.getResources();

        ViewGroup v = (ViewGroup) LayoutInflater.from(m_context).inflate(R.layout.event_info_layout, null, false);

        List<Integer> resIds = new ArrayList<Integer>();
        resIds.add(R.drawable.img_benefit_1);
        resIds.add(R.drawable.img_benefit_2);
        resIds.add(R.drawable.img_benefit_3);

        m_adapter = new EventInfoView.AdapterImpl(m_context, resIds);
        m_viewPager = v.findViewById(R.id.list);

        m_viewPager.setAdapter(m_adapter);
        m_viewPager.setCurrentItem(0);
        m_viewPager.addOnPageChangeListener(this);
        m_viewPager.setOnTouchListener(this);

        int screenWidthDp = getScreenWidth();

        // Height is (screen pixels minus the 74dp value from Utils.dipToPixels) * 0.45. If that
        // value is 222 px on a 1080 px screen, the height is 858 * 0.45 = 386 px.
        float adjustedPadding = Utils.dipToPixels(m_context, 74) + 0;
        float widthDp = screenWidthDp - adjustedPadding;
        float heightDp = widthDp * 0.45F;
        int height = (int) (heightDp);

        ViewGroup.LayoutParams lp = m_viewPager.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = (int) (height);
        m_viewPager.setLayoutParams(lp);
        m_viewPager.setMinimumHeight(height);

        m_indicators.clear();
        // Each slot starts hidden, and only the first resIds.size() slots are shown and kept, so
        // m_indicators never holds more entries than there are images.
        for (int id : m_indicatorIds) {
            ImageView iv = v.findViewById(id);
            iv.setVisibility(GONE);
            if (m_indicators.size() < resIds.size()) {
                iv.setVisibility(VISIBLE);
                m_indicators.add(iv);
            }
        }

        addView(v);
    }

    private void reschedule() {
        // Ticks are posted on m_handler so stopAutoPaging can remove a pending tick. The
        // no-argument Handler binds to the constructing thread's Looper.
        m_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    onTick();
                } catch (Exception ignored) {
                }
            }
        }, 4000);
    }

    public int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) m_context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions run far past the image count, so modulo maps each one to a dot: position 7
        // with three dots selects dot 1.
        int pos = position % m_indicators.size();

        for (int i = 0; i < m_indicators.size(); i++) {
            ImageView iv = m_indicators.get(i);
            if (i == pos) {
                iv.setImageResource(R.drawable.indicator0_selected);
            } else {
                iv.setImageResource(R.drawable.indicator0_unselected);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void onTick() {
        if (!m_timerRunning) {
            return;
        }

        if (!m_touching) {
            int pos = m_viewPager.getCurrentItem() + 1;
            // The index simply grows, and the adapter's modulo wraps the image that is shown.
            m_viewPager.setCurrentItem(pos, true);
        }
        // Rescheduled even while touched, so paging resumes on the first tick after the finger
        // lifts.
        reschedule();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            m_touching = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            m_touching = false;
        }
        // Returning false leaves the event to the ViewPager's own swipe handling.
        return false;
    }

    public void startAutoPaging() {
        // A second start while running is ignored, so only one tick chain is posted.
        if (m_timerRunning) {
            return;
        }
        m_timerRunning = true;
        reschedule();
    }

    public void stopAutoPaging() {
        if (!m_timerRunning) {
            return;
        }

        // Clearing the flag and removing the pending tick ends the chain.
        m_timerRunning = false;
        // A null token matches every pending callback, so the tick is removed whichever Runnable
        // instance reschedule posted.
        m_handler.removeCallbacksAndMessages(null);
    }

    /**
     * Each page is a freshly inflated event_info_item whose image shows the resource id at
     * position modulo the list size.
     */
    public class AdapterImpl extends PagerAdapter {
        private Context m_context;
        private List<Integer> m_resIds = new ArrayList<Integer>();

        public AdapterImpl(Context context, List<Integer> data) {
            m_context = context;
            m_resIds = data;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            try {
                if (m_resIds.size() <= 0) {
                    return 0;
                }
                // The endless count lets the pager swipe forward indefinitely; an empty list
                // returns 0, so instantiateItem never takes a modulo by zero.
                return Integer.MAX_VALUE;
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup v = (ViewGroup) LayoutInflater.from(m_context).inflate(R.layout.event_info_item, container, false);
            int pos = position % m_resIds.size();
            int rid = m_resIds.get(pos);
            ImageView iv = v.findViewById(R.id.image);
            try {
                iv.setImageResource(rid);
            } catch (Throwable ignored) {
            }
            // The adapter adds the page itself and returns the view as its key, which the identity
            // check in isViewFromObject and the removal in destroyItem rely on.
            container.addView(v);
            return v;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return null;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

    }
}
