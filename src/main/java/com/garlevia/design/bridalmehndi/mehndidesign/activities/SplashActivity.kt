/*
 * Shows the splash screen while it starts a Remote Config fetch and, when online with ads allowed,
 * loads an interstitial, then leaves through SplashNavigator. A CountDownTimer waits up to 10
 * seconds online or 2 seconds offline, polling InterstitialHolder.splashInterstitial every 100 ms
 * and handing off to showSplashInterstitial as soon as an ad is held or the time runs out.
 * showSplashInterstitial shows the ad over a loading dialog and navigates when it is dismissed or
 * fails to show, or navigates at once when there is no ad, no connection or ads are off.
 */
package com.garlevia.design.bridalmehndi.mehndidesign.activities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log

import com.garlevia.design.bridalmehndi.mehndidesign.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import app.ads.AdsHolder
import app.ads.InterstitialLoadCallback
import app.ads.RemoteConfigFetchListener
import dialogs.AdLoadingDialog
import app.handlers.BaseAnalyticsActivity
import app.handlers.SplashNavigator
import interstitial.InterstitialHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseAnalyticsActivity() {
    /**
     * Kept as a field so onTick and onDestroy can cancel it; it stays null only until onCreate
     * assigns it.
     */
    var countDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        logEvent("splash_activity_onCreate")

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetched values are cached for at least 3600 seconds (60 * 60) before another fetch goes
        // to the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(60 * 60.toLong()).build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The XML defaults serve as values until fetched ones are activated.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remoteapp)
        // The listener is bound to this activity, so it is removed if the activity stops before
        // the fetch completes.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, RemoteConfigFetchListener(firebaseRemoteConfig))
        // 2000 ms while offline; raised to 10000 below when a connection exists, so an ad has time
        // to load.
        var timeOut: Int = 2000
        val activeNetwork = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
        // From API 23 an active network with Wi-Fi, cellular or Ethernet counts as online, before
        // that NetworkInfo.isConnected; any null along either chain counts as offline.
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activeNetwork.activeNetwork?.let { activeNetwork.getNetworkCapabilities(it) }?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) // For Wifi
                            || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) // For cellular
                            || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) // For Ethernet
                } ?: false
            } else {
                activeNetwork.activeNetworkInfo?.isConnected ?: false
            }
        ) {
            // An ad already held from an earlier start is reused instead of loading a second one.
            if (AdsHolder.showAdsByCountry && InterstitialHolder.splashInterstitial == null) {

                Log.d("InterstitialADTag", "Ad load called.")
                val adUnit = resources.getString(R.string.admob_splash_interstitial)
                InterstitialAd.load(this, adUnit, AdRequest.Builder().build(), InterstitialLoadCallback())
            }
            // The longer wait applies whenever online, even with ads off; then, unless an ad is
            // already held, onTick never finds one and onFinish runs after 10 s.
            timeOut = 10000
        }

        // Ticks every 100 ms. For example, online with an ad stored after 3.2 s, the next tick
        // cancels the timer and shows it, so onFinish never runs; if no ad arrives, onFinish hands
        // off at 10 s.
        countDownTimer = object : CountDownTimer(timeOut.toLong(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                if (InterstitialHolder.splashInterstitial != null) {
                    // Cancelling first stops onFinish from making a second hand-off.
                    countDownTimer?.cancel()
                    showSplashInterstitial(this@SplashActivity)
                }
            }

            override fun onFinish() {
                showSplashInterstitial(this@SplashActivity)
            }

        }.start()
    }

    override fun onDestroy() {
        // Stops the timer so it cannot call showSplashInterstitial for a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
        logEvent("splash_activity_onResume")
    }

    companion object {
        @JvmStatic
        fun showSplashInterstitial(activity: SplashActivity) {
            val splashNavigator = SplashNavigator(activity)
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                connectivityManager.activeNetworkInfo?.isConnected ?: false
            }
            if (AdsHolder.showAdsByCountry && isConnected) {
                Log.i("InterstitialADTag", "showAndLoadInterstitial: show and load called")
                AdLoadingDialog.showLoadingDialog(activity)
                Log.d("MySplashTag", "showSplashInterstitial")
                if (InterstitialHolder.splashInterstitial != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // the ad must be shown on the main thread
                        withContext(Dispatchers.Main) {
                            InterstitialHolder.splashInterstitial!!.show(activity, object : FullScreenContentCallback() {
                                override fun onAdWillShowFullScreenContent() {
                                    super.onAdWillShowFullScreenContent()
                                    Log.d("InterstitialADTag",
                                        "onAdWillShowFullScreenContent"
                                    )
                                }

                                // Navigation waits until the user closes the ad, so the next
                                // screen does not open underneath it.
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    Log.d("InterstitialADTag", "onAdDismissedFullScreenContent")
                                    splashNavigator.navigate()
                                    AdLoadingDialog.hideLoadingDialog(activity)

                                }


                                // A failed show still navigates, so the splash screen moves on
                                // without the ad.
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    Log.d("InterstitialADTag",
                                        "onAdFailedToShowFullScreenContent: " + adError.message
                                    )
                                    AdLoadingDialog.hideLoadingDialog(activity)
                                    splashNavigator.navigate()
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()

                                    // Cleared once shown so a later splash does not show the same
                                    // ad object again; the dialog is hidden because the ad now
                                    // covers the screen.
                                    InterstitialHolder.splashInterstitial = null
                                    AdLoadingDialog.hideLoadingDialog(activity)
                                    Log.d("InterstitialADTag",
                                        "onAdShowedFullScreenContent: " + AdLoadingDialog.dialog
                                    )
                                }

                                override fun onAdImpression() {
                                    super.onAdImpression()
                                    Log.d("InterstitialADTag",
                                        "onAdImpression: $activity"
                                    )
                                }
                            })
                        }
                    }
                } else {
                    // Online with ads allowed but no ad held, which happens when the timer ran
                    // out: it navigates and drops the dialog that was just shown.
                    splashNavigator.navigate()
                    AdLoadingDialog.hideLoadingDialog(activity)
                }
            } else {
                splashNavigator.navigate()
            }
        }
    }
}
