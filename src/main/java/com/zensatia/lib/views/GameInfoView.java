/*
 * Shows a pager of three fixed game promotion cards, each with a title, a description, an install
 * button, a background and character art, with timed auto-advance. init builds the CardInfo
 * entries, wraps them in CardPagerAdapter and sizes the pager from the screen width. The adapter
 * repeats the cards endlessly by modulo. It routes clicks on a card's close view to the close
 * listener and any other card click to the install listener. Auto-paging keeps the pending
 * Runnable in m_task, so touches and stopAutoPaging can cancel it, and releasing a touch
 * reschedules it.
 */
package com.zensatia.lib.views;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;

import java.util.ArrayList;
import java.util.List;

public class GameInfoView extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnTouchListener {
    private static final String TAG = "GameInfoView";
    private Context m_context;
    private ViewPager  m_viewPager;
    private AdapterView.OnItemClickListener m_itemClickListener;
    private CardPagerAdapter m_adapter;
    private boolean m_touching = false;

    private boolean m_timerRunning = false;
    /**
     * The single pending tick, or null. It is cleared when it runs, when a touch starts or on
     * stop, so removeCallbacks always targets the instance actually posted.
     */
    private Runnable m_task = null;
    private Handler m_handler = new Handler();
    private OnClickListener m_closeListener;
    private OnClickListener m_gameInstallListener;

    public GameInfoView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GameInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context c) {
        m_context = c;
        m_context.getResources();

        ViewGroup v = (ViewGroup) LayoutInflater.from(m_context).inflate(R.layout.game_info_view, null, false);

        List<CardInfo> items = new ArrayList<>();

        // Arguments are the title, the description, the description size in dp, the install label,
        // the install background, the card background, an optional background illustration (0
        // means none) and the character art.
        items.add(new CardInfo(
                R.string.str_game00_title,
                R.string.str_game00_desc,
                12,
                R.string.str_game_install,
                R.drawable.game_install_bg0,
                R.drawable.gamebg0,
                R.drawable.card_1_bg_illust,
                R.drawable.illust_character_1
        ));

        // bgImageRes is 0 here, so instantiateItem clears the background illustration for this
        // card.
        items.add(new CardInfo(
                R.string.str_game01_title,
                R.string.str_game01_desc,
                16,
                R.string.str_game_install,
                R.drawable.game_install_bg1,
                R.drawable.gamebg1,
                0,
                R.drawable.illust_character_2
        ));

        items.add(new CardInfo(
                R.string.str_game02_title,
                R.string.str_game02_desc,
                12,
                R.string.str_game_install,
                R.drawable.game_install_bg2,
                R.drawable.gamebg2,
                R.drawable.card_3_bg_illust,
                R.drawable.illust_character_3
        ));

        m_adapter = new CardPagerAdapter(m_context, items);
        m_viewPager = v.findViewById(R.id.list);

        m_viewPager.setAdapter(m_adapter);
        m_viewPager.setCurrentItem(0);
        m_viewPager.addOnPageChangeListener(this);
        m_viewPager.setOnTouchListener(this);
        // ViewPager page margins are given in pixels, so this is 16 px regardless of density.
        m_viewPager.setPageMargin(16);
        int screenWidthDp = getScreenWidth();

        // Height is (screen pixels minus the 38dp value from Utils.dipToPixels) * 0.457. If that
        // value is 114 px on a 1080 px screen, the height is 966 * 0.457 = 441 px.
        float adjustedPadding = Utils.dipToPixels(m_context, 38) +0;
        float widthDp = screenWidthDp - adjustedPadding;
        float heightDp = widthDp * 0.457F;
        int height = (int) heightDp;

        ViewGroup.LayoutParams lp = m_viewPager.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = (int) height;
        m_viewPager.setLayoutParams(lp);
        m_viewPager.setMinimumHeight(height);

        addView(v);
    }

    /**
     * Posts a fresh Runnable 5000 ms out and remembers it in m_task. The Runnable nulls m_task
     * before ticking, so m_task is null whenever no tick is pending.
     */
    private void reschedule() {
        m_task = new Runnable() {
            @Override
            public void run() {
                try {
                    m_task = null;
                    onTick();
                } catch (Exception ignored) {
                }
            }
        };
        m_handler.postDelayed(m_task, 5000);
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
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void onTick() {
        if (!m_timerRunning) {
            return;
        }

        // Only an untouched tick reschedules. A touch stops the chain, and onTouch restarts it on
        // ACTION_UP or ACTION_CANCEL.
        if (!m_touching) {
            int pos = m_viewPager.getCurrentItem() + 1;
            m_viewPager.setCurrentItem(pos, true);
            reschedule();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any DOWN or MOVE cancels the pending tick, so the pager never auto-advances under the
        // finger.
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
            m_touching = true;
            try {
                if (m_task != null) {
                    m_handler.removeCallbacks(m_task);
                    m_task = null;
                }
            } catch (Exception ignored) {
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            m_touching = false;
            try {
                // Release restarts the full 5000 ms delay, but only while auto-paging is on.
                if (m_timerRunning) {
                    reschedule();
                }
            } catch (Exception ignored) {
            }
        }
        // Returning false keeps the ViewPager's own swipe handling.
        return false;
    }

    /**
     * These package-private hooks are called by the adapter's onClick; with no listener set, the
     * click does nothing.
     */
    void handleClose(View v) {
        if (m_closeListener == null) {
            return;
        }
        m_closeListener.onClick(v);
    }

    void handleGameInstall(View v) {
        if (m_gameInstallListener == null) {
            return;
        }
        m_gameInstallListener.onClick(v);
    }
    public void setOnCloseListener(OnClickListener listener) {
        m_closeListener = listener;
    }
    public void setOnGameInstallListener(OnClickListener listener) {
        m_gameInstallListener = listener;
    }

    public void startAutoPaging() {
        // Ignored when already running, so repeated starts don't post extra ticks.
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

        // The pending task is removed as well, so a later start runs only one tick chain.
        m_timerRunning = false;
        if (m_task != null) {
            m_handler.removeCallbacks(m_task);
            m_task = null;
        }
    }

    /**
     * Holds the resource ids for one card. textSizeSp is applied in dp units by instantiateItem.
     */
    class CardInfo {
        int titleRes;
        int descRes;
        int textSizeSp;
        int installTextRes;
        int installBgRes;
        int backgroundRes;
        int bgImageRes;
        int characterRes;

        public CardInfo(int titleRes, int descRes, int textSizeSp, int installTextRes, int installBgRes, int backgroundRes, int bgImageRes, int characterRes) {
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.textSizeSp = textSizeSp;
            this.installTextRes = installTextRes;
            this.installBgRes = installBgRes;
            this.backgroundRes = backgroundRes;
            this.bgImageRes = bgImageRes;
            this.characterRes = characterRes;
        }
    }


    /**
     * Also acts as the click listener for each card's container and close views.
     */
    class CardPagerAdapter extends PagerAdapter implements View.OnClickListener {
        private Context context;
        private List<CardInfo> items = new ArrayList<CardInfo>();

        public CardPagerAdapter(Context context, List<CardInfo> data) {
            this.context = context;
            items = data;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            try {
                if (items.size() <= 0) {
                    return 0;
                }
                // The endless count keeps the cards cycling; an empty list returns 0, which keeps
                // instantiateItem from taking a modulo by zero.
                return Integer.MAX_VALUE;
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup v = null;

            LayoutInflater inflater = LayoutInflater.from(context);
            // API 19 and below use a separate item layout. Both layouts need every id looked up
            // below, or the calls on the found views fail.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                v = (ViewGroup) inflater.inflate(R.layout.game_info_item_v19, container, false);
            } else {
                v = (ViewGroup) inflater.inflate(R.layout.game_info_item, container, false);
            }

            // Example: position 5 with three cards shows card 2.
            int pos = position % items.size();
            CardInfo ci = items.get(pos);

            ViewGroup  container0 = (ViewGroup) v.findViewById(R.id.container);
            ImageView bg = (ImageView) v.findViewById(R.id.bg);
            ImageView iv = (ImageView) v.findViewById(R.id.character);
            TextView title0 = (TextView) v.findViewById(R.id.title0);
            TextView title1 = (TextView) v.findViewById(R.id.title1);
            TextView install = (TextView) v.findViewById(R.id.install);
            View close = v.findViewById(R.id.close);

            container0.setOnClickListener(this);
            close.setOnClickListener(this);

            try {
                // A 0 id means no illustration, and the image is cleared.
                if (ci.bgImageRes != 0) {
                    bg.setImageResource(ci.bgImageRes);
                } else {
                    bg.setImageDrawable(null);
                }
            } catch (Throwable ignored) {
            }

            try {
                // With a 0 id nothing is set, and the layout's own image stays.
                if (ci.characterRes != 0) {
                    iv.setImageResource(ci.characterRes);
                }
            } catch (Throwable ignored) {
            }

            title0.setText((ci.titleRes));
            title1.setText((ci.descRes));
            // Applied with COMPLEX_UNIT_DIP, so 12 means 12 dp, scaled by density only.
            title1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ci.textSizeSp);
            install.setText((ci.installTextRes));
            install.setBackgroundResource((ci.installBgRes));

            v.setBackgroundResource(ci.backgroundRes);
            // Adding the page here and returning the view itself lets isViewFromObject compare by
            // identity and lets destroyItem remove it.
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

        @Override
        public void onClick(View v) {
            // Only the close view is special-cased; a click on the container goes to the install
            // listener.
            if(v.getId() == R.id.close){
                handleClose(v);
                return;
            }
            handleGameInstall(v);
        }
    }
}
