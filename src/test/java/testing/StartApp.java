/*
 * Builds the splash screen online, prints its visible view tree, and idles until it finishes or
 * ten rounds pass. It then starts the activity the splash handed on to, with that same intent, and
 * prints that screen too.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlevia.design.bridalmehndi.mehndidesign.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity under Robolectric and prints each screen it reaches
 * (README: "Start the app"). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws ClassNotFoundException {
        AppHost.setOnline(true);
        Activity splash = AppHost.start(SplashActivity.class, null);
        print(splash);
        // Up to ten idle() rounds, about ten real seconds.
        for (int i = 0; i < 10 && !splash.isFinishing(); i++) AppHost.idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash hands on to " + next.getComponent().getShortClassName());
        // The target class comes from the intent's component name and must be an Activity
        // subclass.
        print(AppHost.start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only views with a positive id get a #name from their resource entry.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            // Each level of nesting adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
