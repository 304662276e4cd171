/*
 * Turns a list of slot ids into rows, each an AdViewContainer loaded with that slot's networks at
 * bind time. Every container the adapter creates is kept in rows, so the timer and destroy calls
 * reach all of them, including those scrolled off screen.
 */
package app.reward.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.ads.mediation.AdViewContainer;
import com.zensatia.lib.activities.AdLibAppCompatActivity;

import java.util.ArrayList;

/**
 * The bonus row's ads, one row per ad slot id: each row shows its slot's networks (assets/ads.json)
 * in an AdViewContainer. The timers resume and pause the rows' ads; onDestroy tears them down.
 */
public class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<String> ads = new ArrayList<>();
    /**
     * Grows by one for each holder the RecyclerView creates; reused holders are not added again.
     */
    private final ArrayList<AdViewContainer> rows = new ArrayList<>();

    public AdsAdapter(Context context) {
        this.context = context;
    }

    public void setAds(ArrayList<String> ads) {
        // The list is kept as given, and all rows are redrawn.
        this.ads = ads;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdViewContainer slot = new AdViewContainer(context);
        slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rows.add(slot);
        return new RecyclerView.ViewHolder(slot) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AdViewContainer) holder.itemView).load(AdLibAppCompatActivity.slotNetworks(context, ads.get(position)));
    }

    public void resumeTimers() {
        for (AdViewContainer row : rows) {
            row.onResume();
        }
    }

    public void pauseTimers() {
        for (AdViewContainer row : rows) {
            row.onPause();
        }
    }

    /**
     * Destroys every created container's current ad view and drops its networks.
     */
    public void onDestroy() {
        for (AdViewContainer row : rows) {
            row.destroy();
        }
    }
}
