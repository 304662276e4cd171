/*
 * The adapter shows search results as plain text rows. A tap saves the place as both selected and
 * recent, then starts a weather request, then closes the dialog. A long press asks the drag
 * listener to start a drag, and ItemMoveCallback feeds each step back through onRowMoved.
 */
package com.zensatia.information.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.information.dialog.AddressSearchDialog;
import com.zensatia.information.dialog.OnStartDragListener;
import com.zensatia.information.info_service.LocationRepository;
import com.zensatia.information.info_service.WeatherManager;
import com.zensatia.information.model.LocationData;
import com.zensatia.information.model.LocationDataArray;
import com.zensatia.information.model.WeatherCallback;
import com.zensatia.information.model.WeatherResponse;
import com.zensatia.picwordlib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The address search's results. Tapping one makes it the selected and a recent place, fetches its
 * weather as the last weather and closes the dialog; a long press starts dragging the row.
 */
public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.ViewHolder> {

    /**
     * The row's whole view is the TextView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView view) {
            super(view);
            name = view;
        }
    }

    private final Context context;
    private final OnStartDragListener dragListener;
    private final AddressSearchDialog dialog;
    /**
     * Replaced by each search result; dragging reorders it in place.
     */
    private List<LocationData> locations = new ArrayList<>();

    public SearchAddressAdapter(Context context, OnStartDragListener dragListener, AddressSearchDialog dialog) {
        this.context = context;
        this.dragListener = dragListener;
        this.dialog = dialog;
    }

    public void dispatchSearchChangedEvt(String keyword, LocationDataArray result) {
        // The result's list is used directly, and every row is redrawn.
        locations = result.dataArray;
        notifyDataSetChanged();
    }

    public void onRowMoved(int from, int to) {
        // The helper reports each one-row step, so moving row 0 to 2 swaps 0 and 1, then 1 and 2,
        // keeping list and rows in step.
        Collections.swap(locations, from, to);
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setPadding(48, 36, 48, 36);
        view.setTextSize(16);
        view.setTextColor(context.getResources().getColor(R.color.address_search_text));
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so a row moved by dragging still picks its own
                // location.
                choose(locations.get(holder.getBindingAdapterPosition()));
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Starts the drag here because ItemMoveCallback turns the helper's own long-press
                // drag off.
                dragListener.onStartDrag(holder);
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LocationData location = locations.get(position);
        // Drops the text "null" from a missing part, e.g. a null admin_area with locality X gives
        // "null X", shown as X.
        holder.name.setText((location.admin_area + " " + location.getLocality()).replace("null", "").trim());
    }

    private void choose(final LocationData location) {
        LocationRepository repository = LocationRepository.getInstance(context);
        repository.saveSelectedLocation(location);
        // The recent list is loaded before the place is added to it.
        repository.loadRecentLocations();
        repository.addRecentLocation(location);

        final WeatherManager weatherManager = WeatherManager.getInstance(context);
        weatherManager.requestWeather(new WeatherCallback() {
            @Override
            public void callback(WeatherResponse response) {
                // A missing or failed response leaves the saved weather as it was.
                if (response == null || response.result.contains("fail")) {
                    return;
                }
                // Stored together with the chosen location.
                weatherManager.saveWeatherResponse(response, location);
            }
        }, location, "total_weather");
        // Closes without waiting for the weather answer.
        dialog.dismiss();
    }
}
