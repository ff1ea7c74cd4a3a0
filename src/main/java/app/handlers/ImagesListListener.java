package app.handlers;

import android.util.Log;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesListActivity;

public class ImagesListListener implements u2.p_2.a_2 {
    public ImagesListListener(ImagesListActivity imagesListActivity) {
    }

    /**
     * This error callback only logs; the constructor keeps no reference to the activity.
     */
    @Override
    public void c(u2.t_2 error) {
        Log.d("dataArray", "onResponse: ");
    }
}
