/*
 * Tests WbActivity, the page screen opened from a subtopic row, with Robolectric's WebView shadow.
 * It checks that every row of every topic loads an existing asset page. It also checks that links
 * open in the same view, that back steps through history before closing, and that a tap reloads
 * the current page. Downloads go to DownloadManager with the page's cookie and user agent. Pages
 * are reached through Screens, which clicks a row and builds the screen from the started intent.
 */
package com.md.mathformula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WbActivityTest {
    /**
     * WebView address prefix for files in the app's assets; removing it leaves the path that
     * AssetManager.open expects.
     */
    static final String ASSETS = "file:///android_asset/";

    @Test
    public void everySubtopicRowOpensItsPageFromTheAppsAssets() throws IOException {
        for (int topic = 1; topic <= 14; topic++) {
            LvActivity list = Screens.topic(String.valueOf(topic));
            for (int row = 0; row < list.lv.getAdapter().getCount(); row++) {
                shadowOf(list.lv).performItemClick(row);
                WbActivity page = Screens.next(list, WbActivity.class);
                // The page keeps the zero-based row and the topic number as strings, e.g. row 0 of
                // topic 2 gives "0" and "2".
                assertEquals(String.valueOf(row), page.value);
                assertEquals(String.valueOf(topic), page.topic);
                String url = shadowOf(page.mainWebView1).getLastLoadedUrl();
                assertTrue(url, url.startsWith(ASSETS));
                // open throws IOException for a missing asset, so any row pointing to a file that
                // does not exist fails the test.
                page.getAssets().open(url.substring(ASSETS.length())).close();
            }
        }
        Screens.topic("1").getAssets().open("privacy_policy.html").close();
    }

    @Test
    public void tapReloadsPageLinksStayInViewAndBackStepsBackThenLeaves() {
        WbActivity page = Screens.page("2", 0);
        WebView view = page.mainWebView1;
        String first = ASSETS + "geo/eqG08.html", link = ASSETS + "geo/eqG10.html";
        // Returning true means the view handles the link itself, and the assert shows it loaded it
        // in place.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        assertEquals(link, shadowOf(view).getLastLoadedUrl());

        // Robolectric's WebView keeps no history of its own: record the two pages as a real one does.
        shadowOf(view).pushEntryToHistory(first);
        shadowOf(view).pushEntryToHistory(link);
        // With two history entries the first back goes back one page and leaves the screen open.
        page.onBackPressed();
        assertEquals(first, view.getUrl());
        assertFalse(page.isFinishing());
        // With no history left, back closes the screen.
        page.onBackPressed();
        assertTrue(page.isFinishing());

        view.performClick();
        // After going back the current page is first, so the tap loads first again, not the link
        // loaded last.
        assertEquals(first, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void downloadLinkIsQueuedWithItsHeadersInTheAppsDownloads() {
        WbActivity page = Screens.page("1", 0);
        String file = "http://localhost/notes.pdf";
        // The cookie set for the file's address must come back as the request's cookie header.
        CookieManager.getInstance().setCookie(file, "k=v");
        shadowOf(page.mainWebView1).getDownloadListener()
                .onDownloadStart(file, "Agent", "attachment; filename=notes.pdf", "application/pdf", 10);

        ShadowDownloadManager downloads = shadowOf((DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        // The title is the file name taken from the content disposition, and the file is saved
        // under that name in the app's external Download folder.
        assertEquals("notes.pdf", request.getTitle());
        assertEquals("application/pdf", request.getMimeType());
        assertTrue(request.getRequestHeaders().contains(new Pair<>("cookie", "k=v")));
        assertTrue(request.getRequestHeaders().contains(new Pair<>("User-Agent", "Agent")));
        assertTrue(request.getDestination().getPath().endsWith("/Android/data/com.md.mathformula/Download/notes.pdf"));
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
    }
}
