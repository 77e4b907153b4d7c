/*
 * Checks two things on AdManager's shared instance under Robolectric. Interstitial and banner ads
 * each stay blocked until a full sixty seconds have passed since the time recorded for them. The
 * ad request built for an activity always carries the families flag in its AdMob extras, and asks
 * for non-personalized ads only when the stored consent status says so.
 */
package app.monetize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.mourrtec.twinpuzzle.activity.ModesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Test
    public void interstitialAndBannerWaitSixtySecondsAfterTheyAreShown() {
        AdManager ads = AdManager.getInstance();
        assertTrue(ads.isInterstitialTimeUp());
        assertTrue(ads.isBannerTimeUp());

        ads.setInterstitialTime(System.currentTimeMillis());
        ads.setBannerTime(System.currentTimeMillis());
        assertFalse(ads.isInterstitialTimeUp());
        assertFalse(ads.isBannerTimeUp());

        // One second short of the minute still blocks both ads.
        ads.setInterstitialTime(System.currentTimeMillis() - 59_000);
        ads.setBannerTime(System.currentTimeMillis() - 59_000);
        assertFalse(ads.isInterstitialTimeUp());
        assertFalse(ads.isBannerTimeUp());

        // At exactly 60 000 ms elapsed both report up, so the boundary minute counts as passed.
        ads.setInterstitialTime(System.currentTimeMillis() - 60_000);
        ads.setBannerTime(System.currentTimeMillis() - 60_000);
        assertTrue(ads.isInterstitialTimeUp());
        assertTrue(ads.isBannerTimeUp());
    }

    @Test
    public void adRequestAsksForNonPersonalizedAdsOnlyWithThatConsent() {
        ModesActivity activity = Robolectric.buildActivity(ModesActivity.class).setup().get();
        AdManager ads = AdManager.getInstance();

        // With null consent the npa extra is left out entirely rather than set to another value.
        ads.consentStatus = null;
        Bundle extras = ads.buildAdRequest(activity).getNetworkExtrasBundle(AdMobAdapter.class);
        assertNull(extras.getString("npa"));
        assertTrue(extras.getBoolean("is_designed_for_families"));

        // NON_PERSONALIZED adds npa as the string "1", while the families flag stays set either
        // way.
        ads.consentStatus = ConsentStatus.NON_PERSONALIZED;
        extras = ads.buildAdRequest(activity).getNetworkExtrasBundle(AdMobAdapter.class);
        assertEquals("1", extras.getString("npa"));
        assertTrue(extras.getBoolean("is_designed_for_families"));
    }
}
