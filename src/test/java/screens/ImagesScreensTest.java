/*
 * Robolectric tests of the category list screens and the image viewer, with images served by
 * AppHost's local server. Each viewer is started from the intent a list tap produced, so it gets
 * the extras the app passes: position, mainPos, size and the serialized model list. The tests
 * cover what each category shows, and how saving a page depends on permissions and on whether its
 * image is bundled or served.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.CombineActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesListActivity;
import com.garlevia.design.bridalmehndi.mehndidesign.activities.ImagesViewActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import testing.AppHost;
import utils.AdUtils;

@RunWith(RobolectricTestRunner.class)
public class ImagesScreensTest {
    /**
     * Clicks the item's view and returns the activity intent that click started. The holder is
     * null for an item not laid out, so the position must be on screen, and the list's context
     * must be the activity.
     */
    private static Intent tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
    }

    /** Opens the viewer from a tap on the combine screen of category 0. */
    private static ImagesViewActivity viewer(int position) {
        CombineActivity combine = AppHost.start(CombineActivity.class, new Intent().putExtra("position", 0));
        // Reuses the tapped intent with only position replaced, so size and the model list of
        // category 0 stay as the tap set them.
        return AppHost.start(ImagesViewActivity.class, tap(combine.recyclerView, 0).putExtra("position", position));
    }

    @Test
    public void combineListsBundledThenServedImagesAndOpensTheViewer() {
        CombineActivity combine = AppHost.start(CombineActivity.class, new Intent().putExtra("position", 1));
        assertEquals(9, combine.recyclerView.getAdapter().getItemCount());
        // Item 0 is a bundled drawable and item 8 a URL on the local server, so one list mixes
        // both kinds.
        assertEquals(R.drawable.arabic_1, combine.models.get(0).photo);
        assertEquals(AppHost.server() + "arabic/arabic_server_3.png", combine.models.get(8).getUrl());

        Intent view = tap(combine.recyclerView, 1);
        assertEquals(ImagesViewActivity.class.getName(), view.getComponent().getClassName());
        // Here position and mainPos both come out as 1, and size as the list's 9 items.
        assertEquals(1, view.getIntExtra("position", -1));
        assertEquals(1, view.getIntExtra("mainPos", -1));
        assertEquals(9, view.getIntExtra("size", -1));
        // The models travel as a Serializable ArrayList inside the bundle extra.
        ArrayList<?> models = (ArrayList<?>) view.getBundleExtra("BUNDLE").getSerializable("ARRAY_LIST");
        assertEquals(9, models.size());

        ImagesViewActivity viewer = AppHost.start(ImagesViewActivity.class, view);
        assertEquals(9, viewer.viewPager.getAdapter().getCount());
        // The pager holds every model and opens on the tapped page.
        assertEquals(1, viewer.viewPager.getCurrentItem());
    }

    @Test
    public void imagesListShowsTheServedImagesAndOpensTheViewer() {
        ImagesListActivity list = AppHost.start(ImagesListActivity.class, new Intent().putExtra("position", 2));
        // Category 2 shows three items, the first of them served from the local server.
        assertEquals(3, list.recyclerView.getAdapter().getItemCount());
        assertEquals(AppHost.server() + "simple/simple_server_1.png", list.images.get(0).getImage());

        Intent view = tap(list.recyclerView, 2);
        assertEquals(2, view.getIntExtra("position", -1));
        assertEquals(2, view.getIntExtra("mainPos", -1));
        ImagesViewActivity viewer = AppHost.start(ImagesViewActivity.class, view);
        assertEquals(3, viewer.viewPager.getAdapter().getCount());
        assertEquals(2, viewer.viewPager.getCurrentItem());
    }

    @Test
    public void savingAsksForStorageThenWritesABundledImageOnce() throws Exception {
        ImagesViewActivity viewer = viewer(3);
        shadowOf(viewer).clickMenuItem(R.id.menu_savePic);
        // Without storage permission the first save only requests it, with request code 101.
        assertEquals(101, shadowOf(viewer).getLastRequestedPermission().requestCode);

        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With both permissions granted and storage mounted, the next save goes on to the write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A file where the folder goes makes the write fail: no success and no scan.
        File folder = new File(Environment.getExternalStorageDirectory(), "Eid Mehndi Design");
        assertTrue(folder.createNewFile());
        shadowOf(viewer).clickMenuItem(R.id.menu_savePic);
        assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(viewer.getApplication()).getBroadcastIntents().isEmpty());
        assertTrue(folder.delete());
        // With the blocking file gone the write succeeds; the file name carries the page number,
        // 3.
        shadowOf(viewer).clickMenuItem(R.id.menu_savePic);
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStorageDirectory(), "Eid Mehndi Design/Design 3.webp");
        assertTrue(saved.length() > 0);
        // Saving the same page a second time gives Already Saved.
        shadowOf(viewer).clickMenuItem(R.id.menu_savePic);
        assertEquals("Already Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingAServedImageEnqueuesItsDownload() {
        // Page 7 of category 0 is served, so saving hands a request to DownloadManager instead of
        // writing a file; the title carries the page number 7.
        ImagesViewActivity viewer = viewer(7);
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(viewer).clickMenuItem(R.id.menu_savePic);
        // Idling runs the work the click queued before the requests are read.
        AppHost.idle();
        DownloadManager downloads = (DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(AppHost.server() + "bridal/bridal_server_2.png", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertEquals("Bridal Mehndi 7", shadowOf(shadowOf(downloads).getRequest(0)).getTitle());

        // From the images list every page is served: page 2 downloads the third served image.
        ImagesListActivity list = AppHost.start(ImagesListActivity.class, new Intent().putExtra("position", 2));
        viewer = AppHost.start(ImagesViewActivity.class, tap(list.recyclerView, 2));
        shadowOf(viewer).clickMenuItem(R.id.menu_savePic);
        AppHost.idle();
        // The same DownloadManager keeps the first request, so this one is at index 1.
        assertEquals(AppHost.server() + "simple/simple_server_3.png", shadowOf(shadowOf(downloads).getRequest(1)).getUri().toString());
        assertEquals("Simple Mehndi 2", shadowOf(shadowOf(downloads).getRequest(1)).getTitle());
    }

    @Test
    public void leavingTheViewerWithReviewOnEndsInTheLoggedFailure() {
        ImagesViewActivity viewer = viewer(0);
        // The flag is static and shared by every test in the run, so finally restores it even if
        // back throws.
        AdUtils.IS_IN_APP_REVIEW_ENABLED = true;
        try {
            viewer.onBackPressed();
            AppHost.idle();
        } finally {
            AdUtils.IS_IN_APP_REVIEW_ENABLED = false;
        }
        assertTrue(viewer.isFinishing());
        // The viewer still finishes, and the review flow's failure branch is what gets logged
        // under Robolectric.
        assertTrue(ShadowLog.getLogsForTag("MyRatingTag").stream().anyMatch(l -> l.msg.equals("showInAppRating: error")));
    }
}
