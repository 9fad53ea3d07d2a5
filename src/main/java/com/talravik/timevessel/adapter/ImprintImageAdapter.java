/*
 * Lists up to five user imprint images followed by an add tile. Positions below the list size show
 * an image with rounded corners and a delete icon. While fewer than five images exist, the
 * position after the last image shows img_add with no delete icon. Item taps and delete taps go to
 * two separate listeners with the bound position, so the caller detects the add tile by a position
 * equal to the list size.
 */
package com.talravik.timevessel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ItemImgLmprintBinding;
import com.talravik.timevessel.model.UserImprint;

import java.util.List;

public class ImprintImageAdapter extends RecyclerView.Adapter<ImprintImageAdapter.ViewHolder> {

    private List<UserImprint> userImprints;
    private OnItemClickListener clickListener;
    private OnItemChildClickListener childClickListener;

    public ImprintImageAdapter(List<UserImprint> userImprints) {
        this.userImprints = userImprints;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemImgLmprintBinding binding = ItemImgLmprintBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // With 3 images, positions 0 to 2 bind images with delete icons and position 3 becomes the
        // add tile.
        if (i < userImprints.size()) {
            ImageLoaderManager.getInstance().displayImageForRadius(holder.binding.itemImg, userImprints.get(i).image, 10);
            holder.binding.imgDelete.setVisibility(View.VISIBLE);

        } else {
            holder.binding.itemImg.setImageResource(R.mipmap.img_add);
            holder.binding.imgDelete.setVisibility(View.GONE);
        }

        // Listeners are attached during binding only when already set, so setting one later
        // affects only holders bound afterwards. The lambdas report the position captured at bind
        // time.
        if (clickListener != null) {
            holder.binding.getRoot().setOnClickListener(v -> clickListener.OnItemClick(holder.binding.itemImg, i));
        }
        if(childClickListener!=null){
            holder.binding.imgDelete.setOnClickListener(v -> childClickListener.OnItemChildClick(v, i));
        }
    }

    // 未满 5 张时末尾多出一个“添加”项
    @Override
    public int getItemCount() {
        // The count never exceeds 5, so 2 images give 3 items and 5 images give 5 items with no
        // add tile; any images past index 4 are not shown.
        return userImprints.size() < 5 ? userImprints.size()+1 : 5;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setOnChildClickListener(OnItemChildClickListener clickListener) {
        this.childClickListener = clickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }
    public interface OnItemChildClickListener {
        void OnItemChildClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemImgLmprintBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
