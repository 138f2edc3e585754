/*
 * Drives MainActivity's chapter list in Robolectric and checks the page activity each row opens.
 * Each test builds a fresh MainActivity and launches WebViewTest from an intent that carries the
 * row title under "tittle" and the position, as a string, under "position". Row titles are read
 * through MainActivityTest.rowTitle, and the loaded URL and latest dialog are read through
 * Robolectric shadows.
 */
package gallanor.chemistryformula.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChapterPageTest {
    /**
     * Prefix of every URL the page activity is expected to load; cutting off its length turns a
     * URL back into an asset path.
     */
    private static final String ASSETS = "file:///android_asset/";
    private MainActivity main;
    private ListView list;

    @Before
    public void startApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.chapterListView);
    }

    @Test
    public void rowClickOpensItsPageUnderTheLoadingDialog() {
        // Builds row 33's view and clicks its itemList child, so the row's click handler runs
        // without the list being scrolled or laid out.
        list.getAdapter().getView(33, null, list).findViewById(R.id.itemList).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewTest.class.getName(), intent.getComponent().getClassName());
        assertEquals(MainActivityTest.rowTitle(list, 33), intent.getStringExtra("tittle"));
        // The position travels as a string extra, not an int.
        assertEquals("33", intent.getStringExtra("position"));

        WebView page = open(intent).findViewById(R.id.my_webview);
        // Position 33 is expected to load www/34.html, so the file number is one past the
        // zero-based position.
        assertEquals(ASSETS + "www/34.html", shadowOf(page).getLastLoadedUrl());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Data Loading", shadowOf(dialog).getMessage());

        // Calling the client's onPageFinished by hand ends the load, after which the dialog must
        // no longer be showing.
        shadowOf(page).getWebViewClient().onPageFinished(page, ASSETS + "www/34.html");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void everyRowLoadsAPageHoldingItsTitle() {
        // Opens every row from a built intent rather than a click; a page that lacks its row title
        // fails with its URL as the message.
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            WebViewTest chapter = open(chapterIntent(position));
            String url = shadowOf((WebView) chapter.findViewById(R.id.my_webview)).getLastLoadedUrl();
            String page = main.getDataFronAssetFolder(url.substring(ASSETS.length()));
            assertTrue(url, page.contains(MainActivityTest.rowTitle(list, position)));
        }
    }

    @Test
    public void backFinishesTheChapterAndShowsTheInterstitial() {
        WebViewTest chapter = open(chapterIntent(0));
        chapter.onBackPressed();

        assertTrue(chapter.isFinishing());
        // The interstitial's show() writes one line under the "Ads" tag, so exactly one entry
        // means it was shown once.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
    }

    private Intent chapterIntent(int position) {
        return new Intent(main, WebViewTest.class)
                .putExtra("tittle", MainActivityTest.rowTitle(list, position))
                .putExtra("position", Integer.toString(position));
    }

    /**
     * setup() runs the full create-to-resume cycle, so the page load and dialog already exist when
     * the caller checks them.
     */
    private static WebViewTest open(Intent intent) {
        return Robolectric.buildActivity(WebViewTest.class, intent).setup().get();
    }
}
