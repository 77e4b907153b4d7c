/*
 * Keeps app-wide ad state in one lazily created instance: consent status, an enabled flag, the
 * shared interstitial and rewarded ad objects, and the last show times. Callers store a
 * millisecond timestamp through setInterstitialTime or setBannerTime, then the matching isTimeUp
 * check turns the gap since then into whole seconds and compares it with 60. buildAdRequest reads
 * the stored consent status, so it must be set before building for non-personalized requests to be
 * marked.
 */
package app.monetize;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.mourrtec.twinpuzzle.R;

//used to track and save ad state information
public class AdManager {
    private static AdManager instance = null;
    public ConsentStatus consentStatus = null;
    public static InterstitialAd interstitialAd = null;
    public static RewardedVideoAd rewardedVideoAd = null;
    public boolean adsEnabled = false;
    public String privacyUrl = "https://developer.example/privacy_policy.html";

    private AdManager() {
    }

    public static AdManager getInstance() {
        if(instance == null) {
            // Created on the first call; later calls return the same object.
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * With the -1 start value, the elapsed gap is huge before any setter call, so the first check
     * returns true.
     */
    private long lastInterstitialTime = -1;
    private long interstitialElapsed = -1;

    public void setInterstitialTime(long time){
        lastInterstitialTime = time;
    }

    public Boolean isInterstitialTimeUp(){
        // Integer division truncates: set at 10000 ms, checked at 69999 ms gives 59 (false), while
        // 70000 ms gives 60 (true).
        interstitialElapsed = (System.currentTimeMillis() - lastInterstitialTime)/1000; //convert to seconds
        Log.d("Puzzle","Interstitial Time Left: " + interstitialElapsed);
        return interstitialElapsed >= 60;
    }

    private long lastBannerTime = -1;
    private long bannerElapsed = -1;

    public boolean isBannerTimeUp(){
        bannerElapsed = (System.currentTimeMillis() - lastBannerTime)/1000; //convert to seconds
        Log.d("Puzzle","Banner Time Left: " + bannerElapsed);
        return bannerElapsed >= 60;
    }

    public void setBannerTime(long time){
        lastBannerTime = time;
    }

    //call this and add to an ad mob request
    public AdRequest buildAdRequest(Context context){
        //create request
        // if we're non-personalizing, we need to specify for do this manually
        Bundle extras = new Bundle();
        extras.putBoolean("is_designed_for_families", true);

        if (AdManager.getInstance().consentStatus == ConsentStatus.NON_PERSONALIZED) {
            // AdMob reads "npa" = "1" as a request for non-personalized ads.
            extras.putString("npa", "1");
        }

        return new AdRequest.Builder()
                .addTestDevice(context.getResources().getString(R.string.test_device))
                .tagForChildDirectedTreatment(true)
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }
}
