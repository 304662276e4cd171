/*
 * Shows PermissionListDialog.PermissionItem entries as rows with an icon, a title, a description
 * and a mandatory-or-optional label. setData stores the given list and rebinds everything. Until
 * then, or when given null, the adapter reports no rows. Each holder looks up its views once and
 * fills them from the item on each bind.
 */
package com.zensatia.picwordlib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dialog.PermissionListDialog;

import java.util.List;

public class PermissionListAdapter extends RecyclerView.Adapter<PermissionListAdapter.VH>{
    private static final String TAG = PermissionListAdapter.class.getSimpleName();
    private final Context m_context;
    private List<PermissionListDialog.PermissionItem> m_list;
    private boolean m_lockMode = false;

    public PermissionListAdapter(Context context) {
        m_context = context;
    }

    @Override
    public int getItemCount() {
        if(m_list == null) return 0;
        return m_list.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show on the next
     * rebind.
     */
    public void setData(List<PermissionListDialog.PermissionItem> list) {
        m_list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH viewHolder, int position) {
        viewHolder.setData(m_list.get(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.permission_vg, viewGroup, false);
        return new VH(view);
    }

    public class VH extends RecyclerView.ViewHolder {
        Context context;
        private ImageView iv;
        private TextView titleTxt;
        private TextView descTxt;
        private TextView mandatoryTxt;
        private PermissionListDialog.PermissionItem mItem;

        public VH(@NonNull View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            iv = (ImageView) itemView.findViewById(R.id.img);
            titleTxt = (TextView) itemView.findViewById(R.id.title);
            descTxt = (TextView) itemView.findViewById(R.id.desc);
            mandatoryTxt = (TextView) itemView.findViewById(R.id.mandatory);
        }

        /**
         * The lint suppression covers the framework getDrawable call. iconRes must name an
         * existing drawable, or the resource lookup throws. A checked item gets the mandatory
         * label and any other item gets the optional one.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        public void setData(PermissionListDialog.PermissionItem item) {
            mItem = item;
            iv.setImageDrawable(context.getResources().getDrawable(mItem.iconRes));
            titleTxt.setText(mItem.title);
            descTxt.setText(mItem.description);

            if (mItem.checked) {
                mandatoryTxt.setText(context.getResources().getString(R.string.str_mandatory));
            } else {
                mandatoryTxt.setText(context.getResources().getString(R.string.str_option));
            }

        }
    }
}
