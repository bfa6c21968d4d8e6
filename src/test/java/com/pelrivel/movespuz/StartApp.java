/*
 * Runs the app from its splash screen without assertions, printing what a user would see. Each
 * round of the loop idles the main looper 100 ms and answers any new permission request as
 * granted. It also prints new toasts and dialogs and opens the next started activity, printing
 * that screen's visible texts. Any event resets the quiet counter, so the loop ends only after 50
 * rounds in a row with nothing new, and then stops the backend.
 */
package com.pelrivel.movespuz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrivel.movespuz.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part of Android for the app. Starts the backend stand-in, launches the launcher activity,
 * answers the phone-state permission request as a user tapping Allow, opens each activity the app starts and prints
 * every screen, toast and dialog, until the app waits for the user. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Uses the same port as the tests' backend.
        BackendServer.start(8765);
        Activity screen = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        int toasts = 0, dialogs = 0;
        // Holds the last request answered, so the same request object is not answered twice.
        ShadowActivity.PermissionsRequest answered = null;
        for (int quiet = 0; quiet < 50; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                System.out.println("[permission] " + String.join(", ", request.requestedPermissions) + ": Allow");
                // Granting through the shadow and calling onRequestPermissionsResult with every
                // entry set to PERMISSION_GRANTED lets the activity go on as after an Allow tap.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                quiet = 0;
            }
            // Only the latest toast's text is printed, even if several toasts appeared in one
            // round.
            if (toasts < ShadowToast.shownToastCount()) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
                quiet = 0;
            }
            // dialogs indexes the shown-dialogs list, so each new dialog is printed once, in
            // order.
            for (; dialogs < ShadowDialog.getShownDialogs().size(); dialogs++, quiet = 0) {
                Dialog dialog = ShadowDialog.getShownDialogs().get(dialogs);
                System.out.println("[dialog]" + texts(dialog.getWindow().getDecorView()));
            }
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // The activity is built with the started intent so its extras arrive; it becomes
                // the screen whose permission requests are watched.
                screen = show(Robolectric.buildActivity(next, intent).setup().get());
                quiet = 0;
            } else if (intent != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                System.out.println("[intent] " + intent);
            }
        }
        System.out.println("[waiting for the user on " + screen.getClass().getSimpleName() + "]");
        BackendServer.stop();
    }

    static Activity show(Activity activity) {
        // Idling first lets posted updates reach the views before their texts are printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName() + texts(activity.getWindow().getDecorView()));
        return activity;
    }

    static String texts(View view) {
        // Hidden views and their children are skipped. Non-empty TextView texts are gathered
        // depth-first, each on its own indented line.
        if (view.getVisibility() != View.VISIBLE) return "";
        String texts = view instanceof TextView && ((TextView) view).getText().length() > 0 ? "\n   " + ((TextView) view).getText() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts += texts(((ViewGroup) view).getChildAt(i));
        return texts;
    }
}
