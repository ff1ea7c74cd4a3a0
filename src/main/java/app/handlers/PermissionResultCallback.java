/*
 * Receives the permission-to-granted map from BaseAnalyticsActivity's multiple-permissions
 * launcher and shows at most one "permission granted" toast per result, however many permissions
 * were granted.
 */
package app.handlers;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import com.garlevia.design.bridalmehndi.mehndidesign.R;

import java.util.Iterator;
import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final BaseAnalyticsActivity activity;

    public PermissionResultCallback(BaseAnalyticsActivity baseAnalyticsActivity) {
        this.activity = baseAnalyticsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Activity activity = this.activity;
        Map<String, Boolean> map = (Map) obj;
        Iterator<Map.Entry<String, Boolean>> it = map.entrySet().iterator();
        // Ensures a single toast for the whole map; for example, three granted entries still show
        // one.
        boolean toastShown = false;
        // An empty map shows nothing, and denied entries never show a toast, even when other
        // entries were granted.
        while (it.hasNext()) {
            Boolean bool = (Boolean) ((Map.Entry) it.next()).getValue();
            if (bool.booleanValue()) {
                if (!toastShown) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, activity.getString(R.string.permission_granted), 0).show();
                    toastShown = true;
                }
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
    }
}
