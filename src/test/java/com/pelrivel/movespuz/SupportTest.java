package com.pelrivel.movespuz;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.pelrivel.movespuz.Activities.BrainGameActivity;
import com.pelrivel.movespuz.Activities.DemoActivity;
import com.pelrivel.movespuz.Activities.LoginActivity;
import com.pelrivel.movespuz.Activities.MainActivity;
import com.pelrivel.movespuz.Activities.MyNetworkActivity;
import com.pelrivel.movespuz.Activities.NotificationActivity;
import com.pelrivel.movespuz.Activities.ProfileActivity;
import com.pelrivel.movespuz.Activities.SplashActivity;
import com.pelrivel.movespuz.Activities.TestAdActivity;
import com.pelrivel.movespuz.fragments.AnswerFragment;
import com.pelrivel.movespuz.fragments.QueryFragment;
import com.pelrivel.movespuz.services.SaveData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class SupportTest extends AppTest {

    @Test
    public void helpSupportLoadsTypesChecksTheQueryAndTheSentQueryAppearsInTheAnswers() throws Exception {
        login("9300000001", "");
        QueryFragment query = open(QueryFragment.class);
        Spinner types = query.findViewById(R.id.ddlSelectType);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 4);
        click(query, R.id.btnSubmit);
        assertEquals("Please select your query type", ShadowToast.getTextOfLatestToast());
        types.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        click(query, R.id.btnSubmit);
        EditText message = query.findViewById(R.id.txtMessage);
        assertEquals("Please enter your query", message.getError().toString());
        message.setText("My redeem is pending");
        File image = File.createTempFile("query", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        RoboCursor picked = new RoboCursor();
        picked.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        picked.setResults(new Object[][]{{image.getPath()}});
        Uri uri = Uri.parse("content://picker/images/1");
        shadowOf(query.getContentResolver()).setCursor(uri, picked);
        query.onActivityResult(220, Activity.RESULT_OK, new Intent().setData(uri));
        click(query, R.id.btnSubmit);
        waitForToast("Your query is sent, we will answer you soon");
        click(query, R.id.btnHistory);
        assertOpens(query, AnswerFragment.class);

        AnswerFragment answers = open(AnswerFragment.class);
        ListView list = answers.findViewById(R.id.BindData);
        waitFor(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Redeem", text(row, R.id.lblQuestionValue));
        assertEquals("My redeem is pending", text(row, R.id.lblQesMessageValue));
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgQuestionImage1).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.imgQuestionImage2).getVisibility());
    }

    @Test
    public void adDemoScreensRunWithTheUnityStandIn() {
        DemoActivity demo = open(DemoActivity.class);
        click(demo, R.id.btnTemp);
        assertFalse(demo.isFinishing());
        assertFalse(open(TestAdActivity.class).isFinishing());
    }

    @Test
    public void offlineScreensSayToCheckTheConnection() {
        login("9300000002", "");
        offline(() -> {
            open(BrainGameActivity.class);
            waitForDialog(android.R.id.message, "Please check your internet connection");
            // screens that wait for the network stop waiting when they close
            for (Class<? extends Activity> screen : Arrays.asList(NotificationActivity.class, MyNetworkActivity.class, QueryFragment.class)) {
                Robolectric.buildActivity(screen).setup().destroy();
                StringBuilder queue = new StringBuilder();
                Looper.getMainLooper().dump(queue::append, "");
                assertFalse(queue.toString(), queue.toString().contains(screen.getName()));
            }
        });
    }

    @Test
    public void anUnreachableBackendSaysOops() {
        login("9300000003", "");
        BackendServer.stop();
        try {
            open(ProfileActivity.class);
            waitForToast("Oops!!! Please try again");
        } finally {
            try {
                BackendServer.start(8765);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void splashPromptsForANewerVersionAndCancelGoesOnUnlessTheUpdateIsMandatory() {
        login("9300000004", "");
        BackendServer.settings.addProperty("version_code", 2);
        try {
            open(SplashActivity.class);
            waitForDialog(android.R.id.message, "Please Update the Application");
            assertEquals(View.GONE, ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
            ShadowDialog.getLatestDialog().dismiss();
            BackendServer.settings.addProperty("hard_update", false);
            SplashActivity splash = open(SplashActivity.class);
            waitForDialog(android.R.id.message, "Please Update the Application");
            ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            assertOpens(splash, MainActivity.class);
        } finally {
            BackendServer.settings.addProperty("version_code", 1);
            BackendServer.settings.addProperty("hard_update", true);
        }
    }

    @Test
    public void splashWithATokenTheBackendDoesNotKnowSaysSoAndOpensLogin() {
        SaveData.setLogin(context, true);
        SaveData.setLoginToken(context, "unknown");
        SplashActivity splash = open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpens(splash, LoginActivity.class);
        assertEquals("Your session has expired, please login again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPhoneStatePermissionSendsTheUserToTheAppSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(200, shadowOf(splash).getLastRequestedPermission().requestCode);
        splash.onRequestPermissionsResult(200, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(splash).getAction());
        waitForToast("Unable to get Permission");
    }
}
