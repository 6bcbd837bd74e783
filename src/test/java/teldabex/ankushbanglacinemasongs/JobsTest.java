/*
 * Robolectric tests that drive the real activities. launch sets up an activity and drains the main
 * looper, rows reads the titles of the laid-out rows, and tap sends a down/up pair to a row's
 * centre and returns the intent it started. Together they check the launcher, the category and
 * video lists, the play screen and the Up button.
 */
package teldabex.ankushbanglacinemasongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import teldabex.ankushbanglacinemasongs.yt.YoutubePlay;

/** The app's jobs, run through its activities and taps on their rows. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // setup() runs onCreate through onResume; idling afterwards runs the handler posts, such
        // as an interstitial load, so every test starts with the ad already loaded.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent videosOf(int id) {
        // The id extra selects which group of videos the list shows.
        return new Intent(RuntimeEnvironment.getApplication(), VideoItemActivity.class).putExtra("id", id);
    }

    private static List<String> rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        List<String> texts = new ArrayList<>();
        // Only laid-out rows are children, so a list taller than the screen yields fewer titles
        // than the adapter holds; hence the tall qualifier on one test.
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return texts;
    }

    /** Taps the row at a position and returns the intent of the activity that it started. */
    private static Intent tap(Activity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        View row = rv.getChildAt(position);
        // getLeft and getTop are relative to the RecyclerView, the same coordinates
        // findChildViewUnder uses, so this point lands inside the row.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp, so the gesture detector sees an instant tap, never a
        // long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Null if the tap started nothing. getNextStartedActivity also removes the intent from the
        // queue, so two taps give two separate intents.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheCategoriesInOrder() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest must make Categorty the launcher.
        assertEquals(Categorty.class.getName(), launch.getComponent().getClassName());

        Categorty activity = launch(Categorty.class, launch);
        assertEquals("ভিডিও ক্যাটাগরি", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals(Arrays.asList("অঙ্কুশের গান পার্ট ১", "অঙ্কুশের গান পার্ট ২", "অঙ্কুশের গান পার্ট ৩",
                "অঙ্কুশের গান পার্ট ৪", "অঙ্কুশের গান পার্ট ৫", "অঙ্কুশের গান পার্ট ৬"), rows(activity));
    }

    @Test
    public void tappingACategoryOpensItsVideosWithOrWithoutALoadedInterstitial() {
        Categorty activity = launch(Categorty.class, null);

        // Position 2 gives id 3 and position 0 gives id 1, so each category's id is its position
        // plus one. This first tap meets the interstitial that launch's idle has already loaded.
        Intent withAd = tap(activity, 2);
        assertEquals(VideoItemActivity.class.getName(), withAd.getComponent().getClassName());
        assertEquals(3, withAd.getIntExtra("id", 0));

        // The ad was shown and its successor has not loaded yet: the category opens all the same.
        Intent withoutAd = tap(activity, 0);
        assertEquals(VideoItemActivity.class.getName(), withoutAd.getComponent().getClassName());
        assertEquals(1, withoutAd.getIntExtra("id", 0));
    }

    @Test
    @Config(qualifiers = "h1000dp") // tall enough to lay out every row
    public void videoListShowsOnlyTheChosenGroupInOrder() {
        // Group 6 holds nine videos, in this order, and no title from another group may appear.
        VideoItemActivity activity = launch(VideoItemActivity.class, videosOf(6));
        assertEquals("ভিডিও তালিকা", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals(Arrays.asList("হতে পারে না", "তোমার দেখা নাই", "লুকোচুরি", "দুগ্গা মা",
                "করবো এবার কেল্লাফতে", "আই এম ইন লাভ", "জীবনটা মেলা রে ভাই", "এই পথ চলা",
                "প্রেমের গালে চুম্মা দে"), rows(activity));

        // Without an id extra, no video is listed.
        Intent noId = new Intent(RuntimeEnvironment.getApplication(), VideoItemActivity.class).putExtra("url", "x");
        assertEquals(0, rows(launch(VideoItemActivity.class, noId)).size());
    }

    @Test
    public void tappingAVideoPlaysItsEmbedPage() {
        // Row 1 of group 6 is its second video, and the stored id of that video arrives in
        // YoutubePlay as the url extra.
        Intent play = tap(launch(VideoItemActivity.class, videosOf(6)), 1);
        assertEquals(YoutubePlay.class.getName(), play.getComponent().getClassName());
        assertEquals("nKy61y_N2qY", play.getStringExtra("url"));

        YoutubePlay player = launch(YoutubePlay.class, play);
        // setContentView puts the WebView directly under android.R.id.content, so it is child 0.
        WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // getLastLoadedUrl is Robolectric's record of the last loadUrl call; nothing is fetched.
        assertEquals("https://www.youtube.com/embed/nKy61y_N2qY", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void homeUpFinishesBothScreens() {
        for (Activity activity : Arrays.asList(launch(Categorty.class, null), launch(VideoItemActivity.class, videosOf(1)))) {
            // clickMenuItem delivers the Up item through the activity's menu handling, and each
            // screen must finish on it.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }
}
