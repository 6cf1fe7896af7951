/*
 * Builds the main screen from its view binding and keeps at most one rewarded ad loaded at a time
 * in mRewardedAd. The load callback sets that field, and the full-screen callbacks clear it again
 * once the ad is dismissed or fails to show. Each time it is cleared that way, a new load starts
 * at once. When a shown ad grants its reward, the item is opened through App.repository and
 * App.purchaseUpdate receives true.
 */
package com.quadalor.cattranslator

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.quadalor.cattranslator.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Null until a load succeeds, and null again after a load failure, a dismissal or a failed
     * show; showRewardedAd checks this to decide whether anything can be shown.
     */
    private var mRewardedAd: RewardedAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts the first fetch as soon as the layout is set, so an ad may be ready before
        // showRewardedAd is first called.
        loadAd()
    }

    fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(
                        "TAG", loadAdError.toString()
                    )
                    // No retry is scheduled here, so the next load only starts from a dismissed or
                    // failed-to-show ad.
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                }
            },
        )
    }


    fun showRewardedAd(itemId: String) {
        Log.d("TAG", "showRewardedAd itemId $itemId")
        if (mRewardedAd != null) {
            mRewardedAd?.show(this) { _ ->
                // Handle the reward.
                Log.d("TAG", "User earned the reward.")
                // The reward path opens the item named by itemId in the repository and posts true,
                // the same signal PremiumFragment observes to close itself after a purchase.
                App.repository.openWithAds(itemId)
                App.purchaseUpdate.postValue(true)
            }
        } else {
            // With no ad loaded, nothing is shown and no reward is granted; the call only logs.
            Log.d("TAG", "The rewarded ad wasn't ready yet.")
        }
        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d("TAG", "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d("TAG", "Ad dismissed fullscreen content.")
                // Each loaded ad object is shown once: the reference is dropped and a fresh load
                // begins, so the next showRewardedAd uses the new ad.
                mRewardedAd = null
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                Log.e("TAG", "Ad failed to show fullscreen content.")
                mRewardedAd = null
                loadAd()
            }

            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d("TAG", "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d("TAG", "Ad showed fullscreen content.")
            }
        }
    }
}
