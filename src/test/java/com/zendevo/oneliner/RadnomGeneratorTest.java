/*
 * Robolectric tests that launch the app's launcher activity, press its buttons and check what it
 * shows and what it shares. Each test starts a fresh activity through launch(), clicks views with
 * performClick, and then reads either the line view or the chooser intent that the shadow
 * recorded. bank() reads the private line array by reflection so shown and shared lines can be
 * checked against it. sharedText() takes the next started intent, so it must be called once for
 * each share click, in click order.
 */
package com.zendevo.oneliner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RadnomGeneratorTest {

    /** Starts the activity that the manifest's launcher entry names, as the launcher would. */
    private static RadnomGenerator launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume to a visible state, so the
        // views and action bar exist. The cast also fails if the launcher activity is not
        // RadnomGenerator.
        return (RadnomGenerator) Robolectric.buildActivity(activity, launcher).setup().get();
    }

    private static List<String> bank(RadnomGenerator activity) throws Exception {
        // The field is looked up by name, so renaming it makes every bank-based test fail with
        // NoSuchFieldException.
        Field bank = RadnomGenerator.class.getDeclaredField("mLineBanksCuteFromMan");
        bank.setAccessible(true);
        return Arrays.asList((String[]) bank.get(activity));
    }

    private static String text(RadnomGenerator activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Checks the chooser that a share button started and returns the text that it shares. */
    private static String sharedText(RadnomGenerator activity) {
        // Robolectric removes the intent from its queue and returns null if nothing was started,
        // so a click that starts nothing fails on the next line.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The ACTION_SEND intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void launcherOpensScreenWithLineAndThreeButtons() throws Exception {
        RadnomGenerator activity = launch();

        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(activity.getString(R.string.initial_line), text(activity, R.id.randomLineView));
        for (int id : new int[] {R.id.randomBtn, R.id.shareBtnRandom, R.id.shareLine}) {
            assertTrue(activity.findViewById(id) instanceof Button);
            assertFalse(text(activity, id).isEmpty());
        }
    }

    @Test
    public void randomButtonShowsLinesFromTheBank() throws Exception {
        RadnomGenerator activity = launch();
        Set<String> shown = new HashSet<>();

        for (int press = 0; press < 30; press++) {
            activity.findViewById(R.id.randomBtn).performClick();
            shown.add(text(activity, R.id.randomLineView));
        }

        assertTrue(bank(activity).containsAll(shown));
        assertTrue("further presses draw again", shown.size() > 1);
    }

    @Test
    public void shareRandomSharesALineFromTheBankAndLeavesTheViewAlone() throws Exception {
        RadnomGenerator activity = launch();

        activity.findViewById(R.id.shareBtnRandom).performClick();

        assertTrue(bank(activity).contains(sharedText(activity)));
        // Sharing a random line must not replace the initial text in the view.
        assertEquals(activity.getString(R.string.initial_line), text(activity, R.id.randomLineView));
    }

    @Test
    public void shareLineSharesTheTextOnScreen() throws Exception {
        RadnomGenerator activity = launch();

        activity.findViewById(R.id.shareLine).performClick();
        assertEquals(activity.getString(R.string.initial_line), sharedText(activity));

        activity.findViewById(R.id.randomBtn).performClick();
        activity.findViewById(R.id.shareLine).performClick();
        assertEquals(text(activity, R.id.randomLineView), sharedText(activity));
    }
}
