/*
 * Pages through one category's designs in a ViewPager and saves the shown design from the options
 * menu. onCreate reads the "position", "mainPos", "size" and "requiredData" extras and takes the
 * resource ids, file prefix, title and URL from CategoryData at mainPos. It then queues a GET
 * answered by ImagesResponseHandler, with CursorToImagesMapper taking errors. currentPosition is
 * shared state: the page listener overwrites it while scrolling, the save branch subtracts 6 from
 * it, and downloadImage adds 6 back before naming the download. Each of the two pager adapters
 * rereads its list from the intent's "BUNDLE" extra whenever a page is built.
 */
package com.garlevia.design.bridalmehndi.mehndidesign.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garlevia.design.bridalmehndi.mehndidesign.R;
import com.garlevia.design.bridalmehndi.mehndidesign.model.CombineModel;
import com.garlevia.design.bridalmehndi.mehndidesign.model.ServerImagesModel;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import data.CategoryData;
import app.handlers.BaseAnalyticsActivity;
import app.handlers.CursorToImagesMapper;
import app.handlers.ImagesResponseHandler;
import app.handlers.ImagesViewCallbacks;
import app.handlers.ImagesViewResponseHandler;
import app.handlers.MediaScanListener;
import app.handlers.ReviewFlowListener;
import network.RequestQueueHolder;
import utils.AdUtils;

public class ImagesViewActivity extends BaseAnalyticsActivity {

    /**
     * Both lists start empty in onCreate. The pager adapters keep their own lists, filled from the
     * intent bundle.
     */
    public ArrayList<CombineModel> combineModels;
    public ArrayList<ServerImagesModel> images;

    public ViewPager viewPager;

    /**
     * Index of the page in view. In combine mode, 0 to 5 are bundled pages and later indexes count
     * the server images after them.
     */
    public int currentPosition;
    /**
     * Page count reported by CombinePagerAdapter, taken from the "size" extra.
     */
    public int size;
    public boolean requiredData;

    public Toolbar toolbar;

    public String fileNamePrefix;

    /**
     * Bundled design resources for the category at mainPos, indexed by page for the first six
     * pages.
     */
    public int[] imageResIds;

    public String imageUrl;

    @Override
    public void onBackPressed() {
        Log.d("MyYesTag", "onBackPressed: yesssss");
        // The review request runs only when the flag is on, and back handling below goes ahead at
        // once without waiting for the task.
        if (AdUtils.IS_IN_APP_REVIEW_ENABLED) {
            Context applicationContext = getApplicationContext();
            if (applicationContext == null) {
                applicationContext = this;
            }
            ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
            // Without the Play Store the task fails at once, and the listener below still runs.
            Task task = reviewManager.requestReviewFlow();
            // Failure and success both reach this listener.
            task.addOnCompleteListener(new ReviewFlowListener(reviewManager, this));
        }
        // ReviewFlowListener keeps this activity, so the flow can complete after the back press
        // has started finishing it.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_images_view);
        logEvent("images_view_activity_onCreate");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        Objects.requireNonNull(bar);
        bar.setDisplayHomeAsUpEnabled(true);


        viewPager = findViewById(R.id.viewPager);


        images = new ArrayList<>();
        combineModels = new ArrayList<>();

        // Missing extras default to page 0, category 0, no pages and server mode.
        currentPosition = getIntent().getIntExtra("position", 0);
        int mainPos = getIntent().getIntExtra("mainPos", 0);
        size = getIntent().getIntExtra("size", 0);
        requiredData = getIntent().getBooleanExtra("requiredData", false);

        // mainPos must be a valid index into every CategoryData array used here.
        imageResIds = CategoryData.imageResources[mainPos];

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                              @Override
                                              public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                                  // ViewPager passes the first page currently shown,
                                                  // so during a drag toward the next page this stays
                                                  // at the left one until the pager settles. It also
                                                  // replaces any plus or minus 6 shift left by saving.
                                                  currentPosition = position;
                                              }

                                              @Override
                                              public void onPageSelected(int position) {
                                              }

                                              @Override
                                              public void onPageScrollStateChanged(int state) {

                                              }
                                          }
        );


        fileNamePrefix = CategoryData.filePrefixes[mainPos];

        ActionBar bar2 = getSupportActionBar();
        Objects.requireNonNull(bar2);
        bar2.setTitle(CategoryData.titles[mainPos]);

        imageUrl = CategoryData.urls[mainPos];

        // The handler gets this activity, and CursorToImagesMapper.INSTANCE is the shared error
        // listener.
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, imageUrl, new ImagesResponseHandler(this), CursorToImagesMapper.INSTANCE);

        // Adding request to request queue
        RequestQueueHolder.getInstance(this).addToRequestQueue(jsonObjectRequest);


    }


    /**
     * R.id values serve as switch labels here, which lint reports as non-constant resource ids.
     */
    @SuppressLint({"NonConstantResourceId"})
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            case R.id.menu_savePic:
                // Below API 23 none of the saving runs, and the item still returns true.
                if (Build.VERSION.SDK_INT >= 23) {

                    // Becomes true only when both storage permissions are already granted.
                    boolean v6 = false;

                    int hasReadStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                    List<String> permissions = new ArrayList<String>();

                    if (hasReadStoragePermission != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                    if (!permissions.isEmpty()) {
                        // Asks for the permissions with request code 101. v6 stays false, so this
                        // tap saves nothing.
                        requestPermissions(permissions.toArray(new String[0]), 101);
                    } else {
                        v6 = true;
                    }

                    if (v6) {
                        // From the combine screen (requiredData), positions 0 to 5 are bundled
                        // resources saved from imageResIds. Other pages go through the network
                        // request instead.
                        if (requiredData && currentPosition <= 5) {

                            String root;
                            // The bitmap is decoded before the storage check, so currentPosition
                            // must be below imageResIds.length.
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageResIds[currentPosition]);
                            String toastText;
                            Toast toast;

                            // When storage is not mounted, the else branch shows "Permission
                            // Required".
                            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                                root = Environment.getExternalStorageDirectory().toString();

                                File myDir = new File(root + "/Eid Mehndi Design");
                                myDir.mkdirs();

                                // The name holds only the page index, so page 3 gives "Design
                                // 3.webp" and the same index in another category maps to the same
                                // file.
                                String fname = "Design " + currentPosition + ".webp";
                                File file = new File(myDir, fname);

                                // If the file already exists, nothing is written and "Already
                                // Saved" is shown.
                                if (file.exists()) {

                                    toast = Toast.makeText(this, "Already Saved", Toast.LENGTH_SHORT);
                                } else {

                                    root = Environment.getExternalStorageDirectory().toString();
                                    myDir = new File(root + "/Eid Mehndi Design");
                                    myDir.mkdirs();

                                    fname = "Design " + currentPosition + ".webp";
                                    file = new File(myDir, fname);

                                    try (FileOutputStream out = new FileOutputStream(file)) {
                                        // Quality 100 is the highest WEBP setting, and
                                        // try-with-resources closes the stream.
                                        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, out);

                                        out.flush();

                                        Toast.makeText(getApplicationContext(), "Image Saved Successfully", Toast.LENGTH_SHORT).show();

                                        // Scans the folder, with MediaScanListener getting the
                                        // completion callback.
                                        MediaScannerConnection.scanFile(this, new String[]{myDir.getPath()}, null, new MediaScanListener(this));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A partly written file would later read as "Already Saved".
                                        file.delete();
                                        Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_SHORT).show();
                                        return true;
                                    }

                                    // Both this broadcast and the scan below announce the new file
                                    // to the media store.
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

                                    MediaScannerConnection.scanFile(this, new String[]{file.toString()}, new String[]{file.getName()}, null);

                                    toast = Toast.makeText(getApplicationContext(), "Image Saved Successfully", Toast.LENGTH_SHORT);
                                }

                                toast.show();

                            } else {
                                toastText = "Permission Required";


                                toast = Toast.makeText(this, toastText, Toast.LENGTH_SHORT);

                                toast.show();
                            }

                        } else {
                            // Turns a combine page into a server index by removing the six bundled
                            // pages, so page 8 becomes 2.
                            if (requiredData) {
                                currentPosition -= 6;
                            }


                            // ImagesViewResponseHandler handles the response with this activity,
                            // and ImagesViewCallbacks.INSTANCE takes errors.
                            StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, imageUrl, new ImagesViewResponseHandler(this), ImagesViewCallbacks.INSTANCE);

                            // Adding request to request queue
                            RequestQueueHolder.getInstance(this).addToRequestQueue(jsonObjectRequest);
                            // This toast appears as soon as the request is queued, before any
                            // response arrives.
                            Toast.makeText(getApplicationContext(), "Image Saved Successfully", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // The save item is consumed whichever branch ran.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu_save items in the toolbar.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        logEvent("images_view_activity_onResume");
    }

    /**
     * Pages over server images. instantiateItem replaces images with the ARRAY_LIST list from the
     * intent's BUNDLE extra, so once the first page is built, getCount answers from that list.
     */
    public class ServerPagerAdapter extends PagerAdapter {

        public ArrayList<ServerImagesModel> images;
        public LayoutInflater inflater;

        public ServerPagerAdapter(Context context, ArrayList<ServerImagesModel> images) {
            this.images = images;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page view is its own key object, as returned by instantiateItem.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.server_slide_page, container, false);
            ImageView slidingImage;

            slidingImage = view.findViewById(R.id.slidingImage);

            // The intent must carry "BUNDLE" holding "ARRAY_LIST"; otherwise args is null and
            // getSerializable throws NullPointerException.
            Bundle args = getIntent().getBundleExtra("BUNDLE");
            images = (ArrayList<ServerImagesModel>) args.getSerializable("ARRAY_LIST");

            Log.d("imagesModelArrayList", "onCreate: " + images);

            String imageLink1 = images.get(position).getImage();

            Picasso.get().load(imageLink1).into(slidingImage, null);

            // The view is added at index 0; ViewPager positions pages itself, so child order does
            // not set page order.
            container.addView(view, 0);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, so pages are rebuilt from the intent after recreation.
            return null;
        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {

        }
    }

    /**
     * Pages over a combine list: the first six positions load bundled resources, and later
     * positions load URLs from the list.
     */
    public class CombinePagerAdapter extends PagerAdapter {

        public ArrayList<CombineModel> combineModels;
        public LayoutInflater inflater;

        public CombinePagerAdapter(Context context, ArrayList<CombineModel> combineModels) {
            this.combineModels = combineModels;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The count comes from the "size" extra, not from the list, so the list must hold at
            // least size entries.
            return size;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @SuppressLint("SuspiciousIndentation")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.server_slide_page, container, false);
            ImageView slidingImage;

            slidingImage = view.findViewById(R.id.slidingImage);

            Bundle args = getIntent().getBundleExtra("BUNDLE");
            combineModels = (ArrayList<CombineModel>) args.getSerializable("ARRAY_LIST");

            Log.d("imagesModelArrayList", "onCreate: " + combineModels);

            // The URL is read before the position check, so even bundled pages need an entry in
            // the list.
            String imageLink = combineModels.get(position).getUrl();
            Log.d("URL", "instantiateItem: "+imageLink);

            // The first six images come from the bundled resources
            if(position<=5){
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + imageResIds[position]);
                Picasso.get().load(uri).into(slidingImage, null);
            } else {
                Picasso.get().load(imageLink).into(slidingImage, null);
            }

            container.addView(view, 0);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {

        }
    }


    /**
     * Queues a system download of url into Pictures/Eid Mehndi Design/<toolbar title>/, named from
     * fileNamePrefix and currentPosition.
     */
    public void downloadImage(String url) {

        // When requiredData is set, adds 6 onto currentPosition, which undoes the shift made in the
        // save branch; for example, 2 goes back to 8. The value stays in currentPosition until
        // onPageScrolled overwrites it.
        if (requiredData) {
            currentPosition = currentPosition + 6;
        }

        DownloadManager downloadManager = (DownloadManager) getSystemService(this.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Downloads run over Wi-Fi or mobile data but not while roaming. With prefix P and
        // position 8, the title is P8 and the file is P8.webp in the category title folder.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(fileNamePrefix+currentPosition)
                .setDescription("Downloading......... Please wait!")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "/Eid Mehndi Design/"+toolbar.getTitle()+"/"+fileNamePrefix+currentPosition+".webp");
        // enqueue only hands the request to DownloadManager; the system service fetches the file
        // later.
        downloadManager.enqueue(request);
    }
}
