/*
 * Checks MainActivity's chapter list and its exit dialog in Robolectric. A fresh activity is built
 * before each test. The list test compares the adapter's rows with the lines of the
 * problem_list.txt asset. The dialog tests press back, take the latest AlertDialog and click one
 * of its three buttons. rowTitle is shared with ChapterPageTest and Launcher for reading a row's
 * title.
 */
package gallanor.chemistryformula.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listShowsOneRowPerTitleOfTheAsset() throws IOException {
        List<String> titles = new BufferedReader(new InputStreamReader(
                activity.getAssets().open("problem_list.txt"))).lines().collect(Collectors.toList());
        ListView list = activity.findViewById(R.id.chapterListView);

        // The asset is expected to hold 68 lines, so positions 0 and 67 are the first and last
        // rows.
        assertEquals(68, titles.size());
        assertEquals(titles.size(), list.getAdapter().getCount());
        assertEquals(titles.get(0), rowTitle(list, 0));
        assertEquals(titles.get(67), rowTitle(list, 67));
    }

    @Test
    public void backAsksToExitAndYesFinishes() {
        AlertDialog dialog = pressBack();

        assertEquals("Are you want to exit?", shadowOf(dialog).getMessage());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noShowsTheLoadedInterstitial() {
        // The negative button keeps the activity open, and the loaded interstitial's show() logs
        // once under "Ads".
        click(pressBack(), AlertDialog.BUTTON_NEGATIVE);

        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void moreAppsOpensTheStoreOrSaysThereIsNone() {
        click(pressBack(), AlertDialog.BUTTON_NEUTRAL);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The neutral button should fire an ACTION_VIEW intent for a store search by publisher.
        assertEquals(Uri.parse("market://search?q=pub:Sample-Publisher"), intent.getData());

        // With checkActivities(true), starting an activity that no handler resolves throws. The
        // second neutral click must then take the toast branch instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(pressBack(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    static String rowTitle(ListView list, int position) {
        // Inflates the row afresh with a null convertView, so the title comes from the adapter's
        // data and not from any on-screen row.
        TextView title = list.getAdapter().getView(position, null, list).findViewById(R.id.txtChapterName);
        return title.getText().toString();
    }

    private AlertDialog pressBack() {
        activity.onBackPressed();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dialog button clicks reach their listener through the main looper. Idling it runs that
        // work, so the effects can be checked right after.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
