package app.handlers;

import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import com.garlevia.design.bridalmehndi.mehndidesign.R;

import g9.b0_2;

import java.util.Iterator;
import java.util.Map;

public final class PermissionResultCallback implements androidx.activity.result.b_2 {
    public final BaseAnalyticsActivity activity;

    public PermissionResultCallback(BaseAnalyticsActivity baseAnalyticsActivity) {
        this.activity = baseAnalyticsActivity;
    }

    /**
     * The map is permission name to granted; any number of grants shows one short toast, and an
     * empty map does nothing.
     */
    @Override
    public final void a(Object obj) {
        Activity activity = this.activity;
        Map<String, Boolean> map = (Map) obj;
        b0_2.f(activity, "this$0");
        Iterator<Map.Entry<String, Boolean>> it = map.entrySet().iterator();
        boolean toastShown = false;
        while (it.hasNext()) {
            Boolean bool = (Boolean) ((Map.Entry) it.next()).getValue();
            b0_2.e(bool, "isGranted");
            if (bool.booleanValue()) {
                if (!toastShown) {
                    Toast.makeText(activity, activity.getString(R.string.permission_granted), 0).show();
                    toastShown = true;
                }
            } else {
                int i = b0.c_2.c;
                // Each denied entry triggers this call with POST_NOTIFICATIONS, whatever
                // permission was denied, on API 23 and up only.
                if (Build.VERSION.SDK_INT >= 23) {
                    b0.c_2.b_2.c(activity, "android.permission.POST_NOTIFICATIONS");
                }
            }
        }
    }
}
