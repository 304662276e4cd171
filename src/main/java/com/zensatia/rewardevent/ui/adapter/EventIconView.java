/*
 * Floating event button that shows the current ticket count and a guide balloon. initViews
 * inflates the layout into this view, reads the stored count from DeviceUtils and registers a
 * listener, so later EVENT_TICKET changes redraw the badge and icon; removeTicketListener undoes
 * that registration. Closing the balloon records the current time under INIT_GUIDE_TIME in the
 * EventSDK preferences.
 */
package com.zensatia.rewardevent.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatia.rewardevent.R;

import device.DeviceUtils;

public class EventIconView extends RelativeLayout {
    private LayoutInflater inflater = null;
    private TextView ticketCountText = null;
    private ViewGroup ticketsContainer = null;
    private ImageView mainImage = null;
    private ViewGroup balloonView = null;
    private ImageView closeImage = null;
    private TextView firstGuideText = null;
    private DeviceUtils.TicketListener ticketListener = null;

    public EventIconView(Context context) {
        super(context);

        inflater = LayoutInflater.from(context);

        initViews();
    }

    /**
     * The timestamp is written with apply, which saves asynchronously. The balloon is hidden at
     * once either way.
     */
    private void onCloseClicked(View view) {
        long time = System.currentTimeMillis();
        Context context = getContext();
        int guideVersion = DeviceUtils.guideVersion;
        android.content.SharedPreferences prefs = context.getSharedPreferences("EventSDK", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("INIT_GUIDE_TIME", time);
        editor.apply();
        balloonView.setVisibility(View.GONE);
    }

    /**
     * Hides both the balloon and its close button without saving a time, unlike a tap on the close
     * button.
     */
    public void hideBalloonAndClose() {
        balloonView.setVisibility(View.GONE);
        closeImage.setVisibility(View.GONE);
    }

    public void removeTicketListener() {
        DeviceUtils.removeTicketListener(ticketListener);
    }

    /**
     * Thresholds: 1 to 9 use icon_1, 10 to 99 use icon_2, and 100 and above use icon_3 with the
     * text capped, so 150 shows "99+". Zero or a negative count shows icon_0 and hides the badge.
     */
    public void setTicketCount(int ticketCount) {
        if (ticketCount > 0) {
            ticketCountText.setText(ticketCount + "");
            ticketsContainer.setVisibility(View.VISIBLE);

            if (ticketCount < 10) {
                mainImage.setImageResource(R.drawable.zensatia_event_sdk_sdk_icon_1);
            }
            else if (ticketCount < 100) {
                mainImage.setImageResource(R.drawable.zensatia_event_sdk_sdk_icon_2);
            }
            else if (ticketCount >= 100) {
                mainImage.setImageResource(R.drawable.zensatia_event_sdk_sdk_icon_3);
                ticketCountText.setText("99+");
            }
        }
        else {
            mainImage.setImageResource(R.drawable.zensatia_event_sdk_sdk_icon_0);
            ticketsContainer.setVisibility(View.GONE);
        }
    }

    public void setFirstGuide(String text) {
        firstGuideText.setText(text);
    }

    /**
     * Public, but called from the constructor. Calling it again inflates the layout a second time
     * into this view and replaces ticketListener, so afterwards only the newest listener can be
     * removed.
     */
    public void initViews() {
        View view =inflater.inflate(R.layout.zensatia_event_sdk_event_icon_view_layout, this, true);

        ticketCountText = view.findViewById(R.id.prize_count);
        ticketsContainer = view.findViewById(R.id.ticketsContainer);
        mainImage = view.findViewById(R.id.mainImage);
        balloonView = view.findViewById(R.id.balloon);
        closeImage = view.findViewById(R.id.closeImageView);
        firstGuideText = view.findViewById(R.id.firstGuide);
        TextView secondGuideText = view.findViewById(R.id.secondGuide);

        closeImage.setOnClickListener(v -> onCloseClicked(v));

        int ticketCount = DeviceUtils.getTicketCount(getContext());
        setTicketCount(ticketCount);


        // The value arrives as a string and is parsed with Integer.valueOf, which throws
        // NumberFormatException for non-numeric text. Keys other than EVENT_TICKET are ignored.
        ticketListener = new DeviceUtils.TicketListener() {
            @Override
            public void onEvent(String key, String value) {
                if ("EVENT_TICKET".equals(key)) {
                    setTicketCount(Integer.valueOf(value));
                }
            }
        };

        DeviceUtils.addTicketListener(ticketListener);
    }

}
