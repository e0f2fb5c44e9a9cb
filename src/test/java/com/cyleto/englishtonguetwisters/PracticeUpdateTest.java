/*
 * Drives PracticeUpdate under Robolectric through its page flipper, its thirty play buttons and
 * clips, speech recording, toast, favourites, back and banner. Each test gets a fresh activity
 * from openPractice, which first installs a media-info provider so clips can be prepared. Taps go
 * through findViewById or clickButton, and results are read from shadows: recorded intents, player
 * states, the latest toast and log entries. Two tests change the environment before acting, one by
 * rebuilding the activity with no media info and one by making unresolved activity starts fail.
 */
package com.cyleto.englishtonguetwisters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PracticeUpdateTest {

    /**
     * Rebuilt before every test; tappingAClipThatCouldNotBePreparedDoesNotCrash replaces it with
     * an activity whose clips could not be prepared.
     */
    private PracticeUpdate practice;

    @Before
    public void openPractice() {
        // Robolectric prepares a clip only for a data source that has media info.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // setup() runs the lifecycle through create, start and resume, so views and clips exist
        // before any test touches them.
        practice = Robolectric.buildActivity(PracticeUpdate.class).setup().get();
    }

    /**
     * Takes a string resource id and clicks the first view showing that text; it throws
     * IndexOutOfBoundsException if no view matches.
     */
    private void clickButton(int text) {
        ArrayList<View> found = new ArrayList<>();
        practice.getWindow().getDecorView().findViewsWithText(found, practice.getString(text), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private EditText recorded() {
        return practice.findViewById(R.id.text_recorded);
    }

    @Test
    public void nextAndPreviousFlipPages() {
        practice.findViewById(R.id.next).performClick();
        // One tap of next from the first page shows play_2. Two taps of previous then go from page
        // 2 to page 1 and on to page 30, so previous wraps round to the last page.
        assertEquals(R.id.play_2, practice.viewFlipper.getCurrentView().getId());
        practice.findViewById(R.id.previous).performClick();
        practice.findViewById(R.id.previous).performClick();
        assertEquals(R.id.play_30, practice.viewFlipper.getCurrentView().getId());
    }

    @Test
    public void playTapsStartPauseAndResumeItsOwnClip() {
        for (int n : new int[] {1, 30}) {
            // Assumes play_1 to play_30 have consecutive ids: n = 1 picks play_1 and mp[0], n = 30
            // picks play_30 and mp[29].
            View play = practice.findViewById(R.id.play_1 + n - 1);
            play.performClick();
            assertTrue(practice.mp[n - 1].isPlaying());
            play.performClick();
            assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(practice.mp[n - 1]).getState());
            play.performClick();
            assertTrue(practice.mp[n - 1].isPlaying());
        }
        // Clip 2 was never tapped, so it must still be idle; this shows a tap plays only its own
        // clip.
        assertFalse(practice.mp[1].isPlaying());
    }

    @Test
    public void tappingAClipThatCouldNotBePreparedDoesNotCrash() {
        // A null media info leaves the clip unprepared, so mp[0] stays null; the test passes as
        // long as the click throws nothing.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> null);
        practice = Robolectric.buildActivity(PracticeUpdate.class).setup().get();
        assertNull(practice.mp[0]);
        practice.findViewById(R.id.play_1).performClick();
    }

    @Test
    public void leavingTheScreenReleasesEveryClip() {
        ActivityController<PracticeUpdate> controller = Robolectric.buildActivity(PracticeUpdate.class).setup();
        // The array is cloned so the player references can still be checked after destroy; each
        // player must reach END, the state a released player ends in.
        MediaPlayer[] clips = controller.get().mp.clone();
        controller.pause().stop().destroy();
        for (MediaPlayer clip : clips) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(clip).getState());
        }
    }

    @Test
    public void recognisedSpeechFillsTheFieldAndACancelLeavesIt() {
        recorded().setText("old");
        clickButton(R.string.record);
        // Record must start the recogniser for a result with en-US as its language, and clear the
        // field at once.
        Intent request = shadowOf(practice).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals("en-US", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("", recorded().getText().toString());

        ArrayList<String> results = new ArrayList<>();
        results.add("she sells sea shells");
        shadowOf(practice).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        assertEquals("she sells sea shells", recorded().getText().toString());

        // A cancel with null data must leave the recognised text in place.
        shadowOf(practice).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("she sells sea shells", recorded().getText().toString());
    }

    @Test
    public void recordingWithoutRecogniserKeepsTextAndShowsToast() {
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves the intent, as on a phone without a recogniser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        recorded().setText("old");
        clickButton(R.string.record);
        assertEquals("your phone doesn't support record option !", ShadowToast.getTextOfLatestToast());
        assertEquals("old", recorded().getText().toString());
    }

    @Test
    public void toastButtonShowsMyToastLong() {
        clickButton(R.string.toast);
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast.getView().findViewById(R.id.toastTextView));
        // The toast must use the custom layout holding toastTextView and show for LENGTH_LONG.
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }

    @Test
    public void favouritesButtonOpensFavActivity() {
        clickButton(R.string.favourites);
        Intent started = shadowOf(practice).getNextStartedActivity();
        assertEquals(Fav_Activity.class.getName(), started.getComponent().getClassName());

        // Fav_Activity is built from the intent that was actually started, so the check covers the
        // screen the button opens.
        Fav_Activity fav = Robolectric.buildActivity(Fav_Activity.class, started).setup().get();
        ArrayList<View> title = new ArrayList<>();
        fav.getWindow().getDecorView().findViewsWithText(title, fav.getString(R.string.favourites), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(title.get(0).isShown());
    }

    @Test
    public void backFinishesTheScreen() {
        practice.onBackPressed();
        assertTrue(practice.isFinishing());
    }

    @Test
    public void bannerLoadsWithoutError() {
        // An empty log under the loadAds tag means loading the banner reported no error.
        assertTrue(ShadowLog.getLogsForTag("loadAds").isEmpty());
        assertTrue(practice.findViewById(R.id.adView).isShown());
    }
}
