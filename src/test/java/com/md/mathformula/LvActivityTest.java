/*
 * Tests LvActivity under Robolectric by driving it from the home list and from hand-built intents
 * carrying the "Value" extra. The first two tests check which subtopic list each value shows, and
 * the last two check its options menu items and, for one of them, WbActivity's too. Each check
 * pops the intent a screen started with getNextStartedActivity, so every click or menu pick is
 * read exactly once, and Screens.next turns that intent into the following screen.
 */
package com.md.mathformula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class LvActivityTest {
    /**
     * The app's own store page: share text must end with it, and the rate fallback must open it
     * with https turned into http.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.md.mathformula";

    @Test
    public void homeTopicOpensItsSubtopicsInLvActivitysOrder() {
        String[] first = {"Factorial", "Cone", "2-D Coordinate System", "Limits Formulas", "Properties of integration",
                "Basic", "Properties of Lapelace Transform", "Fourier series", "Arithmatic Series",
                "Lagrange,Newton's Interpolation", "Vector identifies", "Basic", "Beta Functions", "Bodmas Rules"};
        // Row count per topic, indexed like first, so rows[0] = 8 belongs to the list opened by
        // value "1".
        int[] rows = {8, 10, 5, 7, 5, 12, 2, 2, 6, 4, 1, 6, 3, 1};
        HmActivity home = Robolectric.buildActivity(HmActivity.class).setup().get();
        // The same home screen is clicked fourteen times; each loop pops its own started intent,
        // so no earlier click is seen again.
        for (int p = 0; p < 14; p++) {
            shadowOf(home.lv).performItemClick(p);
            LvActivity list = Screens.next(home, LvActivity.class);
            // The extra is the one-based position as a string: position 0 sends "1", position 13
            // sends "14".
            assertEquals(String.valueOf(p + 1), list.valFromOption);
            assertEquals(first[p], list.lv.getAdapter().getItem(0));
            assertEquals(rows[p], list.lv.getAdapter().getCount());
        }
    }

    @Test
    public void valueOutsideOneToFourteenShowsAlgebra() {
        // "15" is past the last topic, yet the list matches the one for "1": eight rows starting
        // with "Factorial".
        LvActivity list = Screens.topic("15");
        assertEquals("Factorial", list.lv.getAdapter().getItem(0));
        assertEquals(8, list.lv.getAdapter().getCount());
    }

    @Test
    public void rateOpensStoreAppElseItsWebPage() {
        LvActivity list = Screens.topic("1");
        Screens.select(list, R.id.item1);
        // Robolectric starts intents without resolving them by default, so the market: link is
        // taken as is.
        assertEquals("market://details?id=com.md.mathformula", shadowOf(list).getNextStartedActivity().getDataString());

        // No app takes market:// now; only a browser takes web links.
        shadowOf(list.getApplication()).checkActivities(true);
        // With checkActivities on, a start fails unless some activity matches, so the only match
        // given is a browser for http views.
        ShadowPackageManager packages = shadowOf(list.getPackageManager());
        ComponentName browser = new ComponentName("browser", "browser.Main");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, web);
        Screens.select(list, R.id.item1);
        // The second pick falls back to the web page, and the expected address uses the http
        // scheme the browser filter lists.
        assertEquals(STORE.replace("https", "http"), shadowOf(list).getNextStartedActivity().getDataString());
    }

    @Test
    public void bothMenusShareShowPrivacyPolicyAndOpenMoreApps() {
        // Runs the same checks on a topic list and on the page opened from its first row, as both
        // handle these item ids.
        for (Activity screen : new Activity[] {Screens.topic("1"), Screens.page("1", 0)}) {
            Screens.select(screen, R.id.item2);
            Intent share = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            // Only the end of the share text is checked, so any words placed before the link are
            // free to change.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

            Screens.select(screen, R.id.item3);
            PrivacyPolicy privacy = Screens.next(screen, PrivacyPolicy.class);
            assertEquals("file:///android_asset/privacy_policy.html", shadowOf(privacy.mainWebView1).getLastLoadedUrl());

            Screens.select(screen, R.id.item4);
            assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                    shadowOf(screen).getNextStartedActivity().getDataString());
        }
    }
}
