/*
 * Shared base for the screen tests. Before each test it gives Robolectric's MediaPlayer a fixed
 * length and records every player the app creates. Its two helpers then chain: launch starts
 * MainActivity from the launcher intent, and after a click next builds whatever activity that
 * click started.
 */
package com.belsalio.sgapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

/**
 * Robolectric as the app's host: starts the app as a launcher does and follows the activities it
 * starts. Robolectric clears the media info after every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Every MediaPlayer the app creates during a test, in order. */
    final ArrayList<ShadowMediaPlayer> players = new ArrayList<>();

    /**
     * JUnit runs this before every test in each subclass, since the provider and listener are
     * cleared after each test.
     */
    @Before
    public void decodeDing() {
        // A device decodes ding.m4a; Robolectric's MediaPlayer has to be told what it holds.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                // A 250 ms length with no preparation delay; tests idle the main looper 300 ms to
                // run the ding to its end.
                return new ShadowMediaPlayer.MediaInfo(250, 0);
            }
        });
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                // Shadows are added in creation order, so players.get(0) is the first sound a test
                // triggers.
                players.add(shadow);
            }
        });
    }

    /** MainActivity, started through the manifest's launcher intent. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails at once if the manifest's launcher entry stops pointing at MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume so its views and menu exist
        // before the caller clicks.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The activity that from started last, which must be of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Robolectric consumes the intent it returns, so calling next again after a second click
        // sees that later start; with no start recorded this gets null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // A fresh activity is built from the captured intent, so its extras are exactly those the
        // caller sent.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
