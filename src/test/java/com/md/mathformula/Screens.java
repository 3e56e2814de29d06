package com.md.mathformula;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** Follows the app from one screen to the next: the intent a screen started builds the next one. */
class Screens {
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static LvActivity topic(String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LvActivity.class).putExtra("Value", value);
        return Robolectric.buildActivity(LvActivity.class, intent).setup().get();
    }

    static WbActivity page(String topic, int row) {
        LvActivity list = topic(topic);
        shadowOf(list.lv).performItemClick(row);
        return next(list, WbActivity.class);
    }

    /** Picks an item of the options menu that the screen itself inflates. */
    static void select(Activity screen, int item) {
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(item));
    }
}
