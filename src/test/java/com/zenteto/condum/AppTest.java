package com.zenteto.condum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;

import com.altafen.basiclearning21.Kimconami;
import com.android.vending.billing.PlayBillingStandIn;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest implements IUnityAdsListener {
    /** Test only: Google Play for a user who owns PRODUCT_ID_IAP_2. */
    static class OwnsTrial extends PlayBillingStandIn {
        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            // The parent's bundle has code 0 and an empty list, so the result lists exactly one
            // owned item.
            Bundle bundle = super.getPurchases(apiVersion, packageName, type, continuationToken);
            bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                    .add("{\"productId\":\"" + Config.PRODUCT_ID_IAP_2 + "\",\"purchaseToken\":\"token\"}");
            return bundle;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            // Any other sku is still refused with 1, so Buy keeps failing for this store.
            return response(sku.equals(Config.PRODUCT_ID_IAP_2) ? 7 : 1); // 7: already owned
        }
    }

    private final List<String> adsShown = new ArrayList<>();

    private static <T extends Activity> T start(Class<T> activity, Intent intent, PlayBillingStandIn playStore) {
        // Runs AsyncTask work inline on the calling thread instead of on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "billing"), playStore);
        // setup drives the activity through create, start and resume.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static IntroActivity launch(PlayBillingStandIn playStore) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.altafen.basiclearning21");
        return start(IntroActivity.class, launcher, playStore);
    }

    private static String nextStarted(Activity activity) {
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // assertEquals on the flags means NO_ANIMATION must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, next.getFlags());
        return next.getComponent().getClassName();
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock and runs every task that falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void launchShowsTapToPlayAndIgnoresBack() {
        IntroActivity intro = launch(new PlayBillingStandIn());
        ShadowView.dump(intro.rootView);
        assertEquals("Tap to Play", intro.txtPlay.getText().toString());
        int color = intro.txtPlay.getCurrentTextColor();
        assertTrue(color == Color.RED || color == Color.BLACK);
        assertEquals(Color.WHITE, ((ColorDrawable) intro.rootView.getBackground()).getColor());
        // The expected size is 25 dip in pixels, for example 25.0 at density 1.0, within 0.01.
        assertEquals(25 * intro.getResources().getDisplayMetrics().density, intro.txtPlay.getTextSize(), 0.01);
        intro.onBackPressed();
        assertFalse(intro.isFinishing());
    }

    private static String tapIntro(PlayBillingStandIn playStore) {
        IntroActivity intro = launch(playStore);
        intro.rootView.performClick();
        return nextStarted(intro);
    }

    @Test
    public void tapUnpaidOpensPaywall() {
        assertEquals(PhakeInapp.class.getName(), tapIntro(new PlayBillingStandIn()));
    }

    @Test
    public void tapPaidOpensGame() {
        assertEquals(Kimconami.class.getName(), tapIntro(new OwnsTrial()));
    }

    @Test
    public void buyRefusedOrCancelledShowsBuyErrorAndPaywallStays() {
        // A null intent starts the paywall directly, without going through the intro.
        PhakeInapp paywall = start(PhakeInapp.class, null, new PlayBillingStandIn());
        paywall.txtBuy.performClick();
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
        // 32459: the BillingProcessor's purchase request code
        paywall.onActivityResult(32459, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
        // The cancelled result adds a second toast, and the paywall stays open.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void paywallTryOwnedOpensGame() {
        PhakeInapp paywall = start(PhakeInapp.class, null, new OwnsTrial());
        paywall.txtTry.performClick();
        assertEquals(Kimconami.class.getName(), nextStarted(paywall));
    }

    @Test
    public void gameShowsAnAdEvery90To120sWhileNotPaused() {
        UnityAds.addListener(this);
        var game = Robolectric.buildActivity(Kimconami.class).setup();
        // 89 s with no ad, then 31 more for 120 s in all with exactly one ad: the first ad comes
        // after 89 s and by 120 s, and only one fits in that span.
        idle(89);
        assertTrue(adsShown.isEmpty());
        idle(31);
        assertEquals(1, adsShown.size());
        adsShown.forEach(placement -> assertTrue(placement.equals("rewardedVideo") || placement.equals("video")));
        // While the game is paused, 120 s bring no new ad; after it resumes, another 120 s bring
        // at least one.
        game.pause();
        int count = adsShown.size();
        idle(120);
        assertEquals(count, adsShown.size());
        game.resume();
        idle(120);
        assertTrue(adsShown.size() > count);
    }

    public void onUnityAdsReady(String placementId) {
    }

    public void onUnityAdsStart(String placementId) {
        // Only starts are counted; the stub calls this once per listener for each show.
        adsShown.add(placementId);
    }

    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
    }

    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }
}
