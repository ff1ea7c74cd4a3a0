/*
 * RecyclerView adapter for a list of CombineModel rows that shows each image with Picasso and
 * opens ImagesViewActivity on tap. Rows with viewType 0 load a drawable resource id, resized to
 * 200×200 with a placeholder; every other row loads the model's url. Both row kinds use the same
 * layout and hide its progress bar once loading succeeds. The click handler needs the listener to
 * be a CombineActivity, whose model list and position it sends along.
 */
package ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.CombineActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesViewActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.model.CombineModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.Serializable;
import java.util.List;

public class CombineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given, not copied; getItemCount and binding read it directly.
     */
    public List<CombineModel> models;

    /**
     * Must be a CombineActivity at runtime, since the click handler casts it.
     */
    public ClickListener listener;

    public interface ClickListener{
    }

    /**
     * The context argument is not kept.
     */
    public CombineAdapter(List<CombineModel> models,Context context,ClickListener listener){
        this.models=models;
        this.listener=listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only 0 and 1 ever reach onCreateViewHolder.
        if (models.get(position).viewType == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        // Both cases inflate the same layout; only the holder class differs.
        switch (viewType) {
            case 0:
                v= LayoutInflater.from(parent.getContext()).inflate(R.layout.images_list_item, parent, false);
                return new PhotoHolder(v);
            case 1:
                v= LayoutInflater.from(parent.getContext()).inflate(R.layout.images_list_item, parent, false);
                return new ImageHolder(v);
            default:
                // Unreachable through getItemViewType, which returns only 0 or 1.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This switch reads the mapped type, so any non-zero viewType binds as a URL row.
        switch (getItemViewType(position)) {
            case 0:
                int photo = models.get(position).photo;
                // A zero id would be rejected by Picasso, so it fails here first with a clear
                // message.
                if (photo == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                RequestCreator request = Picasso.get().load(photo);
                // Resource rows are scaled to 200×200 with the launcher icon as placeholder; URL
                // rows get neither.
                request.resize(200, 200);
                request.placeholder(R.mipmap.ic_launcher);
                request.into(((PhotoHolder) holder).imageView, new Callback() {
                            @Override
                            public void onError(Exception e) {

                            }

                            @Override
                            public void onSuccess() {
                                ((PhotoHolder) holder).progressBar.setVisibility(View.GONE);
                            }
                        });
                break;

            case 1:
                // A null or empty url is passed to Picasso unchecked.
                Picasso.get().load(models.get(position).url)
                        .into(((ImageHolder) holder).imageView, new Callback() {
                            @Override
                            public void onError(Exception e) {

                            }

                            @Override
                            public void onSuccess() {
                                ((ImageHolder) holder).progressBar.setVisibility(View.GONE);
                            }
                        });
                break;
        }

        // Every bind replaces the click listener, so a recycled holder opens the position it was
        // last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the new activity from the listener, not from the holder's context.
                CombineActivity activity = (CombineActivity) listener;
                Intent intent = new Intent(activity, ImagesViewActivity.class);
                Bundle bundle = new Bundle();
                // The activity's list must be Serializable at runtime or this cast throws.
                bundle.putSerializable("ARRAY_LIST", (Serializable) activity.models);
                // The tapped row goes in the bundle as "clickedPosition" and again as the
                // "position" extra.
                bundle.putInt("clickedPosition", position);
                intent.putExtra("position", position);
                // The activity's own position is sent as "mainPos".
                intent.putExtra("mainPos", activity.position);
                intent.putExtra("size", activity.models.size());
                intent.putExtra("requiredData", true);
                intent.putExtra("BUNDLE", bundle);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        // Counts every model, whatever its viewType.
        return models.size();

    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ProgressBar progressBar;

        public PhotoHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            progressBar = itemView.findViewById(R.id.loadingProgress);
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ProgressBar progressBar;

        public ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            progressBar = itemView.findViewById(R.id.loadingProgress);
        }
    }
}
