/*
 * Finds the launcher class by name at run time, so it follows whatever the manifest marks as the
 * launcher, and prints the toolbar title and then each laid-out row's title. It asserts nothing
 * and fails only if a step throws, for example when the launcher has no toolbar or rv view.
 */
package teldabex.ankushbanglacinemasongs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: launches the manifest's launcher activity in Robolectric and prints its screen.
 * Its name keeps it out of the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Drained so that handler posts made during setup have run before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Only laid-out rows are children, so rows below the default screen height are not
        // printed.
        for (int i = 0; i < rv.getChildCount(); i++) {
            System.out.println(((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText());
        }
    }
}
