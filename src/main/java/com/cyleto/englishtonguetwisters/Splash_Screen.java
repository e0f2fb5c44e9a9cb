/*
 * Shows the splash logo fading in over four seconds. After five seconds it opens the home screen,
 * offers an interstitial and closes itself. The ad is requested in onCreate, so it has those five
 * seconds to load. If it is not ready by then, showInterstitial does nothing and the home screen
 * opens without it. The delayed step runs through a main-thread handler that onDestroy clears.
 */
package com.cyleto.englishtonguetwisters;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Splash_Screen extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    /**
     * Bound to the main looper, so the delayed handoff runs on the UI thread alongside the
     * lifecycle callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh__screen);
        //Interstials
        loadAd();

        YoYo.with(Techniques.FadeIn).duration(4000).repeat(0).playOn(findViewById(R.id.logo_Main_Splash));

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent goto_home_activity = new Intent(Splash_Screen.this,Home_Activity.class);
                startActivity(goto_home_activity);
                showInterstitial();
                // Finishing removes the splash from the back stack, so pressing back on the home
                // screen does not return here.
                finish();
            }
        },5000);

    }

    @Override
    protected void onDestroy() {
        // Leaving before the handoff cancels it, so no home screen or ad opens afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();


        InterstitialAd.load(this, getString(R.string.BENNY_ORG), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared once shown, so the same ad cannot be shown twice.
                                mInterstitialAd = null;
                            }


                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load clears the field and starts another at once, so loading
                        // repeats until one succeeds.
                        mInterstitialAd = null;
                        loadAd();//another loading
                    }
                });
    }


    public void showInterstitial()
    {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }



}
