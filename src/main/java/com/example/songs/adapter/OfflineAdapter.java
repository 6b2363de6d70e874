/*
 * Shows saved tracks in a RecyclerView, one row per list element, each row inflated from item_save
 * and showing only the track title. The list is kept by reference, not copied, so callers that
 * change it must notify the adapter themselves.
 */
package com.example.songs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.songs.R;
import com.example.songs.model.OfflineModel;

import java.util.List;

public class OfflineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Typed as Object, but onBindViewHolder casts every element to OfflineModel, so any other
     * element type throws ClassCastException when its row is bound.
     */
    List<Object> listOffline;

    public OfflineAdapter(Context context, List<Object> listOffline) {
        this.context = context;
        this.listOffline = listOffline;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_save, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        OfflineModel offlineModel = (OfflineModel) listOffline.get(position);
        viewHolder.trackTitle.setText(offlineModel.getTrackTitle());

    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return listOffline.size();

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView trackTitle;

        public ViewHolder(View view) {
            super(view);
            trackTitle = view.findViewById(R.id.title_offline);
        }
    }

}
