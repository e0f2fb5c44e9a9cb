/*
 * Builds Home_Activity under Robolectric, finds the button by the practice string and clicks it,
 * then reads the intent the activity's shadow recorded to check that PracticeUpdate is the next
 * activity started.
 */
package com.cyleto.englishtonguetwisters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void practiceButtonStartsPracticeUpdate() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // A view is found only if its text matches the practice string; if none does, get(0)
        // throws IndexOutOfBoundsException.
        home.getWindow().getDecorView().findViewsWithText(found, home.getString(R.string.practice), View.FIND_VIEWS_WITH_TEXT);

        found.get(0).performClick();

        assertEquals(PracticeUpdate.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
