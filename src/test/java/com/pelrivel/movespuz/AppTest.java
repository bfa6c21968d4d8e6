/*
 * Base class for the Robolectric tests. Before each test it starts the local backend on port 8765
 * once, exposes the application context and grants the phone-state and storage permissions. The
 * helpers drive activities synchronously: click idles the main looper once, while the waiting
 * helpers keep idling it until the condition holds. login registers a fresh numbered user and
 * leaves that user's token, details and referral code in SaveData for the calling test.
 */
package com.pelrivel.movespuz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelrivel.movespuz.Activities.LoginActivity;
import com.pelrivel.movespuz.Activities.VerifyLoginActivity;
import com.pelrivel.movespuz.services.SaveData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Set after the first start so that later tests reuse the backend already running.
     */
    static boolean started;
    /**
     * Counts users made by login across tests, so each new user gets distinct details; the third
     * login, for example, makes "User 3" with ID "id-3".
     */
    static int users;
    protected Context context;

    @Before
    public void startApp() throws Exception {
        if (!started) BackendServer.start(8765);
        started = true;
        context = RuntimeEnvironment.getApplication();
        // Granting these up front means activities find the permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Idles the main looper (50 ms of its clock at a time) until the condition holds (answers of the backend arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The 10-second limit is wall-clock time, while each round advances the looper's clock by
        // 50 ms.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before the check runs any callbacks that backend threads have posted, so
            // their effects are visible to the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                // The short real sleep gives backend threads time to post their answers between
                // rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked so that BooleanSupplier callers need no
                // throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the step with the phone off the network, then puts it back on. */
    public void offline(Runnable step) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept and restored in finally, so a failing step still leaves
        // the network on for later code.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        try {
            step.run();
        } finally {
            shadowOf(manager).setActiveNetworkInfo(network);
        }
    }

    public static <T extends Activity> T open(Class<T> activity) {
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // already resumed and laid out.
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** The next activity the given one starts, waiting for it. */
    public static Intent next(Activity activity) {
        // A one-element array lets the lambda keep the intent it polled. Each poll takes that
        // intent off the started-activity queue, so it is consumed once returned.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return intent[0];
    }

    public static void assertOpens(Activity activity, Class<?> expected) {
        // The component's class name is compared because started intents name their target by
        // class name.
        assertEquals(expected.getName(), next(activity).getComponent().getClassName());
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for a dialog with the given text in the given view (android.R.id.message for alerts). */
    public static void waitForDialog(int textView, String text) {
        // Only the latest dialog is checked; an older dialog holding the text does not satisfy the
        // wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(textView) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(textView)).getText().toString().contains(text));
    }

    public static void click(Activity activity, int view) {
        activity.findViewById(view).performClick();
        // Idling runs whatever the click posted, but not backend answers that are still in flight.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View parent, int view) {
        return ((TextView) parent.findViewById(view)).getText().toString();
    }

    public static String text(Activity activity, int view) {
        // Views are looked up from the window's decor view so the whole activity layout is
        // searched.
        return text(activity.getWindow().getDecorView(), view);
    }

    /** Signs a new user in through LoginActivity (and gives a mobile number through VerifyLoginActivity); returns its referral code. */
    public String login(String mobile, String referralCode) {
        // users is incremented first, so the first login creates user 1.
        String email = "user" + (++users) + "@example.com";
        SaveData.setName(context, "User " + users);
        SaveData.setEmail(context, email);
        SaveData.setID(context, "id-" + users);
        // Clearing the token lets the wait below detect the new token the server returns for this
        // registration.
        SaveData.setLoginToken(context, "");
        open(LoginActivity.class).SetRegistration();
        waitFor(() -> !SaveData.getLoginToken(context).isEmpty());
        if (mobile != null) {
            VerifyLoginActivity verify = open(VerifyLoginActivity.class);
            ((TextView) verify.findViewById(R.id.edt_mobile_number)).setText(mobile);
            ((TextView) verify.findViewById(R.id.edt_refer_code)).setText(referralCode);
            click(verify, R.id.btn_verify);
            waitFor(() -> mobile.equals(SaveData.getMobileNo(context)));
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return SaveData.getReferralCode(context);
    }
}
