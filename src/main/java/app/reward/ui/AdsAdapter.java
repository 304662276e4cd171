package app.reward.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The bonus row's ads, one row per ad slot id. No ad service is in the build, so a slot's row stays
 * empty and there is nothing for the timers to refresh.
 */
public class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<String> ads = new ArrayList<>();

    public AdsAdapter(Context context) {
        this.context = context;
    }

    public void setAds(ArrayList<String> ads) {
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
        FrameLayout slot = new FrameLayout(context);
        slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(slot) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public void resumeTimers() {
    }

    public void pauseTimers() {
    }

    public void onDestroy() {
    }
}
