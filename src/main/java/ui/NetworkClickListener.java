/*
 * Click handler for one MainAdapter row: it checks the active network through ConnectivityManager
 * and either shows a short toast asking to check the connection or opens ImagesListActivity with
 * the row's position as the "position" extra.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesListActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.MainActivity;

public class NetworkClickListener implements  View.OnClickListener{

    public final MainAdapter adapter;

    /**
     * Captured when the row was bound.
     */
    public final int position;

    public NetworkClickListener(MainAdapter adapter,int position){

        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        ConnectivityManager cm = (ConnectivityManager) adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as disconnected, as does one that reports not connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (!isConnected) {
            Toast.makeText(adapter.context, "Please Check your Internet Connection!", Toast.LENGTH_SHORT).show();
        } else {
            // The adapter's listener must be a MainActivity, or this cast throws.
            Activity activity = (MainActivity) adapter.listener;
            Intent intent = new Intent(activity, ImagesListActivity.class);
            intent.putExtra("position", position);
            activity.startActivity(intent);
        }
    }
}
