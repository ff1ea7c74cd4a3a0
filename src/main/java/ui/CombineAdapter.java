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

import java.io.Serializable;
import java.util.List;

import o8.s_2;
import o8.x_2;

/**
 * This adapter shows two kinds of rows: viewType 0 loads a drawable resource and any other value
 * loads a URL.
 */
public class CombineAdapter extends RecyclerView.d_2<RecyclerView.z_2> {

    public List<CombineModel> models;

    public ClickListener listener;

    public interface ClickListener{
    }

    public CombineAdapter(List<CombineModel> models,Context context,ClickListener listener){
        this.models=models;
        this.listener=listener;
    }

    @Override
    public int c(int position) {
        // Every non-zero viewType maps to type 1.
        if (models.get(position).viewType == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.z_2 e(ViewGroup parent, int viewType) {

        View v;
        switch (viewType) {
            case 0:
                // Both row types inflate the same layout and differ only in their holder class.
                v= LayoutInflater.from(parent.getContext()).inflate(R.layout.images_list_item, parent, false);
                return new PhotoHolder(v);
            case 1:
                v= LayoutInflater.from(parent.getContext()).inflate(R.layout.images_list_item, parent, false);
                return new ImageHolder(v);
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }


    @SuppressLint("RecyclerView")
    @Override
    public void d(final RecyclerView.z_2 holder, final int position) {
        // This switch reads the model's raw viewType, not the mapped one.
        switch (models.get(position).viewType) {
            case 0:
                s_2 loader = s_2.d();
                int photo = models.get(position).photo;
                // A zero resource ID is rejected before a request is built.
                if (photo == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                x_2 request = new x_2(loader, null, photo);
                request.b.a(200, 200);
                request.e(R.mipmap.ic_launcher);
                // The progress bar is hidden only on success. On error it stays visible.
                request.c(((PhotoHolder) holder).imageView, new o8.e_2() {
                            @Override
                            public void a(Exception e) {

                            }

                            @Override
                            public void b() {
                                ((PhotoHolder) holder).progressBar.setVisibility(View.GONE);
                            }
                        });
                break;

            case 1:
                // The URL row hides its progress bar only on success, like the photo row.
                s_2.d().e(models.get(position).url)
                        .c(((ImageHolder) holder).imageView, new o8.e_2() {
                            @Override
                            public void a(Exception e) {

                            }

                            @Override
                            public void b() {
                                ((ImageHolder) holder).progressBar.setVisibility(View.GONE);
                            }
                        });
                break;
        }

        // The click listener must be the CombineActivity. Any other listener fails the cast when
        // the row is clicked.
        holder.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CombineActivity activity = (CombineActivity) listener;
                Intent intent = new Intent(activity, ImagesViewActivity.class);
                Bundle bundle = new Bundle();
                // The activity's list must implement Serializable to be stored in the bundle.
                bundle.putSerializable("ARRAY_LIST", (Serializable) activity.combineList);
                // The position is captured at bind time and sent both in the bundle and as an
                // extra.
                bundle.putInt("clickedPosition", position);
                intent.putExtra("position", position);
                intent.putExtra("mainPos", activity.mainPosition);
                intent.putExtra("size", activity.combineList.size());
                intent.putExtra("requiredData", true);
                intent.putExtra("BUNDLE", bundle);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int a() {

        return models.size();

    }

    public static class PhotoHolder extends RecyclerView.z_2 {

        public ImageView imageView;

        public ProgressBar progressBar;

        public PhotoHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            progressBar = itemView.findViewById(R.id.loadingProgress);
        }
    }

    public static class ImageHolder extends RecyclerView.z_2 {

        public ImageView imageView;

        public ProgressBar progressBar;

        public ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            progressBar = itemView.findViewById(R.id.loadingProgress);
        }
    }
}
