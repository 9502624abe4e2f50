package com.altafen.basiclearning21;

import android.os.Bundle;
import android.os.Handler;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Random;

public class Kimconami extends UnityPlayerActivity {
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            handler = new Handler();
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false);
            UnityAds.addListener(new IUnityAdsListener() {

                @Override
                public void onUnityAdsStart(String placementId) {

                }

                @Override
                public void onUnityAdsReady(String placementId) {
                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                }
            });
        } catch (Exception e) {
        }
    }

    private void scheduleAd() {
        try {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    int time = 90000 + new Random().nextInt(30000);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (new Random().nextBoolean()) {
                                if (UnityAds.isReady("rewardedVideo")) {
                                    UnityAds.show(Kimconami.this, "rewardedVideo");
                                }
                            } else {
                                if (UnityAds.isReady("video")) {
                                    UnityAds.show(Kimconami.this, "video");
                                }
                            }
                            scheduleAd();
                        }
                    }, time);
                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (handler == null) {
                handler = new Handler();
            }
            scheduleAd();
        } catch (Exception e) {
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
        }
    }

}
