/*
 * Scan-completion callback for MediaScannerConnection that ignores the activity it is given and
 * only logs the scanned path at info level under the tag "TAG".
 */
package app.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesViewActivity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(ImagesViewActivity imagesViewActivity) {
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        Log.i("TAG", "Finished scanning " + str);
    }
}
