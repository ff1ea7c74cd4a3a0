/*
 * Builds the home screen: it asks for the notification permission on Android 13 and later, shows a
 * native ad area when ads are allowed and a network is up, routes notification extras to another
 * screen, and fills a ViewPager and a three-column grid from DesignData.designs. onCreate sets up
 * the ad views first, then calls findID, which must assign the lateinit views before the pager is
 * configured. The activity passes itself to both adapters and to every navigation listener, and
 * Back opens BackPressActivity instead of closing it.
 */
package com.garlevia.design.bridalmehndi.mehndidesign.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.garlevia.design.bridalmehndi.mehndidesign.R

import app.ads.AdHost
import app.ads.AdsHolder
import data.DesignData
import app.handlers.BaseAnalyticsActivity
import app.handlers.DrawerClickListener
import app.handlers.NavMoreAppsClickListener
import app.handlers.NextPageClickListener
import app.handlers.NullSupplier
import app.handlers.PreviousPageClickListener
import app.handlers.PrivacyPolicyClickListener
import app.handlers.RateClickListener
import app.handlers.ShareClickListener
import messaging.UpdateTopicSubscription
import transformers.DesignPageTransformer
import ui.DesignPagerAdapter
import ui.ListClickListener
import ui.MainAdapter
import ui.MainClickListener
import utils.AdUtils

/**
 * Implements ListClickListener and MainClickListener so it can be handed to DesignPagerAdapter and
 * MainAdapter, which both take this activity in their constructors.
 */
class MainActivity : BaseAnalyticsActivity(), ListClickListener, MainClickListener {
    lateinit var leftArrow: ImageView
    lateinit var rightArrow: ImageView//for viewPager Arrows
    lateinit var viewPager: ViewPager
    lateinit var recyclerView: RecyclerView
    lateinit var drawerLayout: DrawerLayout
    lateinit var drawerButton: ImageButton
    lateinit var navRate: LinearLayout
    lateinit var navShare: LinearLayout
    lateinit var navMoreApps: LinearLayout
    lateinit var navPrivacyPolicy: LinearLayout
    @JvmField var arrowPosition = 0
    lateinit var loadingAdText: TextView
    lateinit var nativeContainer: ConstraintLayout
    lateinit var adMobContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        logEvent("main_activity_onCreate")
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request, and it is also skipped once granted so the prompt is not repeated on every
        // launch.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS),null)
        }
        loadingAdText = findViewById(R.id.loading_ad)
        nativeContainer = findViewById(R.id.native_container)
        adMobContainer = findViewById(R.id.admob_native_container)
        // The ad area appears only when both the country flag and a live connection hold;
        // otherwise the container is set to GONE so it takes no space in the layout.
        if (AdsHolder.showAdsByCountry && isNetworkAvailable(this)) {
            nativeContainer.visibility = View.VISIBLE
            // Values 0 and 1 use the smaller placeholder height and 2 and 3 the larger, each
            // passing its own threshold to loadNativeAd; for example 2 sets the _150sdp height and
            // loads with 180. Any other value leaves the container visible with no ad request.
            when(AdUtils.LVC_ACTIVITY_DESIGN)
            {
                0-> {
                    setLoadingAdHeightSmall()
                    loadNativeAd(60)
                }
                1-> {
                    setLoadingAdHeightSmall()
                    loadNativeAd(90)
                }
                2->{
                    setLoadingAdHeightLarge()
                    loadNativeAd(180)
                }
                3->{
                    setLoadingAdHeightLarge()
                    loadNativeAd(280)
                }
            }


        }
        else{
            nativeContainer.visibility = View.GONE
        }


        UpdateTopicSubscription(this, applicationContext.packageName)
        // findID must run here, before the ViewPager calls below, because reading a lateinit
        // property before it is assigned throws UninitializedPropertyAccessException.
        findID()
        //if there are data as bundles
        if (intent.extras != null) {
            // This ends up holding the last String value among the extras. getString gives null
            // for non-String extras, which keep the value before them.
            var value: String? = null
            for (key in intent.extras!!.keySet()) {
                value = intent.extras!!.getString(key) ?: value
                Log.d("NotificationCall", "Key: $key Value: $value")
            }
            // Routing needs at least one String extra; with content_type missing nothing happens
            // here and the second block further down handles appid.
            if (value != null) {
                val contentType = intent.extras!!.getString("content_type")
                if (contentType != null) {
                    // "self" restarts through SplashActivity. Any other content_type opens the
                    // appid extra as a URI in a new, cleared task, unless no app handles it.
                    if (contentType == "self") {
                        startActivity(Intent(this, SplashActivity::class.java))
                    } else {
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(intent.extras!!.getString("appid") ?: ""))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Log.d("NotificationCall", "No app opens: " + intent.data)
                        }
                    }

                    // Reached after both branches, including when no app could open the URI, so
                    // the activity closes whenever a String content_type is present.
                    finish()
                }
            }
        }

        // Passing true makes the pager draw pages from last to first while the transformer runs.
        viewPager.setPageTransformer(true, DesignPageTransformer())
        viewPager.setAdapter(
            DesignPagerAdapter(
                this, this
            )

        )

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        recyclerView = findViewById(R.id.recyclerView)
        // Three columns per row, built with the application context.
        recyclerView.setLayoutManager(
            GridLayoutManager(
                applicationContext, 3
            )
        )
        // Tells the RecyclerView that adapter content changes do not change its own size, so item
        // updates need no full relayout.
        recyclerView.setHasFixedSize(true)
        recyclerView.setAdapter(
            MainAdapter(
                this, DesignData.designs, this
            )
        )
        // This is skipped once the routing above has finished the activity. The run branch fires
        // only when content_type is absent. When it is present, the let block returns Unit, which
        // is non-null, even when the value is not "self".
        if (intent.extras != null && !isFinishing) {
            for (key in intent.extras!!.keySet()) {
                Log.d("NotificationCall", "Key: $key Value: " + intent.extras!!.getString(key))
            }
            intent.extras!!
                .getString("content_type")?.let {
                    if (it == "self") {
                        var intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                } ?: run {
                // Unlike the first block, this path does not call finish, so MainActivity stays
                // open after handing appid to another app; without appid nothing happens.
                intent.extras!!.getString("appid")?.let {
                    var intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            it
                        )
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.d("NotificationCall", "No app opens: $it")
                    }
                }
            }

        }

    }
    /**
     * Rechecks the country flag and the network itself, so a call made while offline hides the
     * container instead of requesting an ad. Each call builds a new AdHost and hands it both
     * containers, the home native ad unit ID from resources, NullSupplier.INSTANCE and the
     * threshold chosen in onCreate.
     */
    fun loadNativeAd(threshold:Int)
    {
        if(AdsHolder.showAdsByCountry && isNetworkAvailable(this))
        {
            nativeContainer.visibility = View.VISIBLE
            val adLoader = AdHost(this)
            adLoader.setupAds(
                nativeContainer,
                adMobContainer,
                resources.getString(R.string.native_banner_home),
                NullSupplier.INSTANCE,
                threshold
                )
        }
        else {
            nativeContainer.visibility = View.GONE
        }
    }
    /**
     * Binds the drawer, pager arrows and navigation rows and gives each a listener object built
     * with this activity; it has to run before anything reads these lateinit views.
     */
    private fun findID() {
        leftArrow = findViewById(R.id.viewPagerArrow)
        rightArrow = findViewById(R.id.viewPagerArrow1)
        drawerButton = findViewById(R.id.buttonDrawer)
        viewPager = findViewById(R.id.viewPager)
        drawerLayout = findViewById(R.id.drawerLayout)
        navRate = findViewById(R.id.NavRate)
        navShare = findViewById(R.id.NavShare)
        navMoreApps = findViewById(R.id.NavMoreApps)
        navPrivacyPolicy = findViewById(R.id.NavPrivacyPolicy)
        navRate.setOnClickListener(RateClickListener(this))
        navShare.setOnClickListener(ShareClickListener(this))
        navMoreApps.setOnClickListener(NavMoreAppsClickListener(this))
        navPrivacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this))
        val designArrowClick = getSharedPreferences(resources.getString(R.string.APP_PREFERENCES), 0).getBoolean("checkArrow", false)
        drawerButton.setOnClickListener(DrawerClickListener(this))
        leftArrow.setOnClickListener(NextPageClickListener(this))
        rightArrow.setOnClickListener(PreviousPageClickListener(this))
    }

    /**
     * Does not call super, so Back never closes this activity directly; it opens BackPressActivity
     * on top instead.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, BackPressActivity::class.java))
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        logEvent("main_activity_onResume")
        super.onResume()
    }
    /**
     * Below API 23 it relies on NetworkInfo.isConnected; from 23 on it needs an active network
     * whose capabilities include Wi-Fi, cellular or Ethernet. A missing network, missing
     * capabilities, or a network with only another transport such as Bluetooth makes it return
     * false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo = cm.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        } else {
            val network = cm.activeNetwork ?: return false
            val networkCapabilities = cm.getNetworkCapabilities(network) ?: return false
            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        }
    }

    /**
     * Reassigning layoutParams, not just editing the height, makes the view request a new layout
     * so the placeholder resizes to the _102sdp dimension.
     */
    fun setLoadingAdHeightSmall() {
        val layoutParams = loadingAdText.layoutParams
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen._102sdp)
        loadingAdText.layoutParams = layoutParams
    }

    /**
     * Same as setLoadingAdHeightSmall but with the _150sdp dimension, used by onCreate for
     * thresholds 180 and 280.
     */
    fun setLoadingAdHeightLarge() {
        val layoutParams = loadingAdText.layoutParams
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen._150sdp)
        loadingAdText.layoutParams = layoutParams
    }

    companion object {
        const val INITIAL_STATE = 0
    }


}
