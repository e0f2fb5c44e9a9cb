/*
 * Runs a practice screen of thirty audio clips with speech recognition, a banner and an
 * interstitial ad. onCreate pairs each play view with the MediaPlayer at the same index, so
 * play[i] drives mp[i]. onClick toggles that player or pages the flipper, and onDestroy releases
 * every player. Start_Recording launches the platform recognizer, and onActivityResult writes its
 * first result into the text field. The interstitial is requested at creation, held in
 * mInterstitialAd, and offered when leaving through the favourites button or back.
 */
package com.cyleto.englishtonguetwisters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class PracticeUpdate extends AppCompatActivity implements View.OnClickListener {

    /**
     * Thirty play controls, filled in onCreate from consecutive ids; entry i is the control for
     * clip mp[i].
     */
    TextView[] play = new TextView[30];
    /**
     * One player per clip, created up front in onCreate; an entry stays null when
     * MediaPlayer.create fails, which is why every use checks for null.
     */
    MediaPlayer[] mp = new MediaPlayer[30];
    ViewFlipper viewFlipper; Button next,previous;
    /**
     * Request code that ties startActivityForResult in Start_Recording to the matching branch in
     * onActivityResult.
     */
    protected static final int RESULT_SPEECH = 1;

    private AdView mAdView;
    /**
     * Null until a load succeeds and again once the ad has shown; showInterstitial checks it
     * before use.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.practice_update);

        //Interstials
        loadAd();

        // Swings the title view once for one second; repeat(0) adds no extra runs.
        YoYo.with(Techniques.Swing ).duration(1000).repeat(0).playOn(findViewById(R.id.t_bari_practice));

        //Load BannerAds
        loadBanner();

        /*Find view Flipper*/
        viewFlipper = findViewById(R.id.viewFlipper);

        /*Find Buttons*/
        next = findViewById(R.id.next);
        previous = findViewById(R.id.previous);

        /*Event Listener*/
        next.setOnClickListener(this);
        previous.setOnClickListener(this);


        // Relies on play_1 to play_30 having consecutive generated ids, so play_1+i is the (i+1)th
        // control; a gap would make findViewById return null and setOnClickListener throw.
        for(int i=0;i<play.length;i++){
            play[i] = findViewById(R.id.play_1+i);
            play[i].setOnClickListener(this);
        }

        // Uses the same consecutive-id rule for the raw clips starting at anger1: mp[0] is anger1
        // and mp[29] the thirtieth clip. Creating all thirty here keeps loading off the tap path.
        for(int i=0;i<mp.length;i++){
            mp[i] = MediaPlayer.create(this,R.raw.anger1+i);
        }

    }

    /**
     * Dispatches on the tapped view's id: the arrows page the flipper and each play_n toggles
     * mp[n-1]. For play_3, the first tap starts mp[2], the next pauses it, and a third resumes
     * from the paused position. A clip that has finished is no longer playing, so the next tap
     * starts it again. Players are independent, so several clips can sound at once.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId())
        {

            case R.id.next:
                // showNext and showPrevious wrap around at the ends of the flipper.
                viewFlipper.showNext();
                break;

            case R.id.previous:
                viewFlipper.showPrevious();
                break;

            case R.id.play_1:
                // The null check covers a clip that failed to load; tapping its control then does
                // nothing.
                if(mp[0]!=null && mp[0].isPlaying()){
                    mp[0].pause();
                }else if(mp[0]!=null){
                    mp[0].start();
                }
                break;

            case R.id.play_2:
                if(mp[1]!=null && mp[1].isPlaying()){
                    mp[1].pause();
                }else if(mp[1]!=null){
                    mp[1].start();
                }
                break;

            case R.id.play_3:
                if(mp[2]!=null && mp[2].isPlaying()){
                    mp[2].pause();
                }else if(mp[2]!=null){
                    mp[2].start();
                }
                break;

            case R.id.play_4:
                if(mp[3]!=null && mp[3].isPlaying()){
                    mp[3].pause();
                }else if(mp[3]!=null){
                    mp[3].start();
                }
                break;

            case R.id.play_5:
                if(mp[4]!=null && mp[4].isPlaying()){
                    mp[4].pause();
                }else if(mp[4]!=null){
                    mp[4].start();
                }
                break;
            case R.id.play_6:
                if(mp[5]!=null && mp[5].isPlaying()){
                    mp[5].pause();
                }else if(mp[5]!=null){
                    mp[5].start();
                }
                break;
            case R.id.play_7:
                if(mp[6]!=null && mp[6].isPlaying()){
                    mp[6].pause();
                }else if(mp[6]!=null){
                    mp[6].start();
                }
                break;
            case R.id.play_8:
                if(mp[7]!=null && mp[7].isPlaying()){
                    mp[7].pause();
                }else if(mp[7]!=null){
                    mp[7].start();
                }
                break;

            case R.id.play_9:
                if(mp[8]!=null && mp[8].isPlaying()){
                    mp[8].pause();
                }else if(mp[8]!=null){
                    mp[8].start();
                }
                break;
            case R.id.play_10:
                if(mp[9]!=null && mp[9].isPlaying()){
                    mp[9].pause();
                }else if(mp[9]!=null){
                    mp[9].start();
                }
                break;

            case R.id.play_11:
                if(mp[10]!=null && mp[10].isPlaying()){
                    mp[10].pause();
                }else if(mp[10]!=null){
                    mp[10].start();
                }
                break;
            case R.id.play_12:
                if(mp[11]!=null && mp[11].isPlaying()){
                    mp[11].pause();
                }else if(mp[11]!=null){
                    mp[11].start();
                }
                break;

            case R.id.play_13:
                if(mp[12]!=null && mp[12].isPlaying()){
                    mp[12].pause();
                }else if(mp[12]!=null){
                    mp[12].start();
                }
                break;
            case R.id.play_14:
                if(mp[13]!=null && mp[13].isPlaying()){
                    mp[13].pause();
                }else if(mp[13]!=null){
                    mp[13].start();
                }
                break;

            case R.id.play_15:
                if(mp[14]!=null && mp[14].isPlaying()){
                    mp[14].pause();
                }else if(mp[14]!=null){
                    mp[14].start();
                }
                break;
            case R.id.play_16:
                if(mp[15]!=null && mp[15].isPlaying()){
                    mp[15].pause();
                }else if(mp[15]!=null){
                    mp[15].start();
                }
                break;

            case R.id.play_17:
                if(mp[16]!=null && mp[16].isPlaying()){
                    mp[16].pause();
                }else if(mp[16]!=null){
                    mp[16].start();
                }
                break;
            case R.id.play_18:
                if(mp[17]!=null && mp[17].isPlaying()){
                    mp[17].pause();
                }else if(mp[17]!=null){
                    mp[17].start();
                }
                break;
            case R.id.play_19:
                if(mp[18]!=null && mp[18].isPlaying()){
                    mp[18].pause();
                }else if(mp[18]!=null){
                    mp[18].start();
                }
                break;

            case R.id.play_20:
                if(mp[19]!=null && mp[19].isPlaying()){
                    mp[19].pause();
                }else if(mp[19]!=null){
                    mp[19].start();
                }
                break;

            case R.id.play_21:
                if(mp[20]!=null && mp[20].isPlaying()){
                    mp[20].pause();
                }else if(mp[20]!=null){
                    mp[20].start();
                }
                break;
            case R.id.play_22:
                if(mp[21]!=null && mp[21].isPlaying()){
                    mp[21].pause();
                }else if(mp[21]!=null){
                    mp[21].start();
                }
                break;
            case R.id.play_23:
                if(mp[22]!=null && mp[22].isPlaying()){
                    mp[22].pause();
                }else if(mp[22]!=null){
                    mp[22].start();
                }
                break;
            case R.id.play_24:
                if(mp[23]!=null && mp[23].isPlaying()){
                    mp[23].pause();
                }else if(mp[23]!=null){
                    mp[23].start();
                }
                break;
            case R.id.play_25:
                if(mp[24]!=null && mp[24].isPlaying()){
                    mp[24].pause();
                }else if(mp[24]!=null){
                    mp[24].start();
                }
                break;

            case R.id.play_26:
                if(mp[25]!=null && mp[25].isPlaying()){
                    mp[25].pause();
                }else if(mp[25]!=null){
                    mp[25].start();
                }
                break;
            case R.id.play_27:
                if(mp[26]!=null && mp[26].isPlaying()){
                    mp[26].pause();
                }else if(mp[26]!=null){
                    mp[26].start();
                }
                break;
            case R.id.play_28:
                if(mp[27]!=null && mp[27].isPlaying()){
                    mp[27].pause();
                }else if(mp[27]!=null){
                    mp[27].start();
                }
                break;
            case R.id.play_29:
                if(mp[28]!=null && mp[28].isPlaying()){
                    mp[28].pause();
                }else if(mp[28]!=null){
                    mp[28].start();
                }
                break;
            case R.id.play_30:
                if(mp[29]!=null && mp[29].isPlaying()){
                    mp[29].pause();
                }else if(mp[29]!=null){
                    mp[29].start();
                }
                break;



        }



    }

    /**
     * Opens the favourites screen, then offers the interstitial if one is loaded; the View
     * argument is not used. The shake animation is applied to both the entering and the leaving
     * screen.
     */
    public void go_to_fav_activity(View view) {
        Intent goto_fav = new Intent(this,Fav_Activity.class);
        startActivity(goto_fav);
        showInterstitial();
        overridePendingTransition(R.anim.shake,R.anim.shake);


    }

    /**
     * Asks any installed recognizer for free-form American English speech; the answer comes back
     * through onActivityResult under RESULT_SPEECH.
     */
    public void Start_Recording(View view) {

        EditText text_have_recorded = findViewById(R.id.text_recorded);
        Intent speech_intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        speech_intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speech_intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

        try {
            startActivityForResult(speech_intent,RESULT_SPEECH);
            // The field is cleared only after the launch succeeds, so a failed launch leaves the
            // earlier text in place.
            text_have_recorded.setText("");
        }catch (ActivityNotFoundException a){
            // Thrown when no app on the device handles the recognize-speech action.
            Toast.makeText(getApplicationContext(),"your phone doesn't support record option !",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int request_code,int result_code,Intent data){
        super.onActivityResult(request_code, result_code, data);

        // Only the speech request is handled; other request codes pass through with no effect.
        switch (request_code){
            case RESULT_SPEECH:
                // A cancelled recognizer returns a code other than RESULT_OK, and data can be
                // null; in both cases the field is left untouched.
                if (result_code == RESULT_OK && null != data){
                    // The recognizer returns candidate transcripts as a list, and only the first
                    // goes into the field.
                    ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    ((EditText) findViewById(R.id.text_recorded)).setText(text.get(0));
                }
        }
    }



    /**
     * Requests one interstitial asynchronously. The callbacks below run later and are the only
     * places that set mInterstitialAd.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();


        InterstitialAd.load(this,getString(R.string.BENNY_ORG), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        // The callback is attached in the same step as the assignment, so the
                        // clear on showing is in place before showInterstitial can see a non-null
                        // ad.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                            }

                            // Cleared as soon as the ad appears, so the same ad is never shown
                            // twice. No new load follows, so later calls to showInterstitial do
                            // nothing in this instance.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                mInterstitialAd = null;
                            }


                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure the field is cleared and a new load starts at once, so
                        // loading repeats until one succeeds.
                        mInterstitialAd = null;
                        loadAd();//another loading
                    }
                });
    }


    /**
     * Shows the loaded ad. It does nothing until an ad has loaded, and nothing
     * again once that ad has been shown.
     */
    public void showInterstitial()
    {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }


    @Override
    public void onBackPressed() {
        // The ad is offered before super.onBackPressed finishes this screen.
        showInterstitial();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Each created player is released to free its native resources; null entries are the ones
        // create could not build.
        for(MediaPlayer clip : mp){
            if(clip!=null){
                clip.release();
            }
        }
        super.onDestroy();
    }







    /**
     * Initializes the ads SDK, then loads one request into the banner view declared in the layout
     * under adView. The completion listener is empty, so the banner request does not wait for
     * initialization. Any exception, such as a missing view, is logged under loadAds instead of
     * ending onCreate.
     */
    public void loadBanner()
    {

        try {

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });

            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);


            String banner_id = getString(R.string.BANNER_ORG);
            adView.setAdUnitId(banner_id);


            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        catch (Exception e){
            Log.e("loadAds",e.getMessage());
        }
    }







    /**
     * Click-handler form of ShowCustomToast; the View argument is ignored.
     */
    public void ShowMytOAST(View view) {
        ShowCustomToast();
    }


    /**
     * Inflates the custom toast layout and shows it for the long duration, centered horizontally
     * with zero offsets.
     */
    public void ShowCustomToast()
    {
        //toast_layout_root
        LayoutInflater inflater = getLayoutInflater();
        View toast_view =inflater.inflate(R.layout.my_toast,findViewById(R.id.toast_layout_root));



        TextView toast_text = toast_view.findViewById(R.id.toastTextView);
        ImageView toast_image = toast_view.findViewById(R.id.toastImageView);


        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_HORIZONTAL,0,0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toast_view);

        toast.show();

    }


}
