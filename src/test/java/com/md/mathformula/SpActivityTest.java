/*
 * Tests the splash screen under Robolectric, whose main looper runs on virtual time advanced with
 * idleFor. When a network counts as connected, the splash starts HmActivity once four seconds have
 * passed and finishes itself. When none does, it shows a toast and stays open. Connectivity is
 * faked by setting per-type NetworkInfo on the shadow ConnectivityManager before the splash is
 * built.
 */
package com.md.mathformula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as the launcher does: the splash, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SpActivityTest {

    @Test
    public void onlineSplashOpensHomeWithTopicsAfterFourSeconds() {
        SpActivity splash = Robolectric.buildActivity(SpActivity.class).setup().get();
        // 3800 ms is just short of the delay, so nothing may have started yet; the next 200 ms
        // reach exactly 4000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3800));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        HmActivity home = Screens.next(splash, HmActivity.class);
        assertTrue(splash.isFinishing());
        // The home screen built from the popped intent lists all fourteen topics.
        assertEquals(14, home.lv.getAdapter().getCount());
    }

    @Test
    public void offlineSplashShowsToastAndStays() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are marked disconnected, so no network counts as connected.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        SpActivity splash = Robolectric.buildActivity(SpActivity.class).setup().get();
        // Four seconds is the full delay, so the check after it has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void wifiOnlyDeviceWithNoMobileNetworkShowsToastOfflineAndOpensHomeOnline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null mobile entry stands for a device with no mobile network; the splash must get
        // through its check without it.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // Same setup twice, Wi-Fi first disconnected then connected, each run with a fresh splash.
        for (NetworkInfo.State state : new NetworkInfo.State[] {NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED}) {
            shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                    null, ConnectivityManager.TYPE_WIFI, 0, true, state));
            SpActivity splash = Robolectric.buildActivity(SpActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // Finishing happens only in the connected run, where home is opened.
            assertEquals(state == NetworkInfo.State.CONNECTED, splash.isFinishing());
        }
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
        // Toasts add up over the whole test, so a count of one shows that only the offline run
        // made one.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
