/*
 * Robolectric tests of the account flows against the local backend: splash routing, sign-in
 * registration, mobile-number and referral verification, the main screen's buttons and the
 * profile. Each test signs in fresh users through the inherited login helper. It then opens
 * activities, clicks views and idles the main looper until backend answers arrive. Only then does
 * it read the values the app stored in SaveData.
 */
package com.pelrivel.movespuz;

import android.content.Intent;

import com.pelrivel.movespuz.Activities.BrainGameActivity;
import com.pelrivel.movespuz.Activities.CashOutActivity;
import com.pelrivel.movespuz.Activities.FlipCoinctivity;
import com.pelrivel.movespuz.Activities.FunRewardActivity;
import com.pelrivel.movespuz.Activities.InviteEarnActivity;
import com.pelrivel.movespuz.Activities.LoginActivity;
import com.pelrivel.movespuz.Activities.MyNetworkActivity;
import com.pelrivel.movespuz.Activities.NotificationActivity;
import com.pelrivel.movespuz.Activities.ProfileActivity;
import com.pelrivel.movespuz.Activities.SpinActivity;
import com.pelrivel.movespuz.Activities.TodayMissionActivity;
import com.pelrivel.movespuz.Activities.VerifyRerefCodeActivity;
import com.pelrivel.movespuz.fragments.QueryFragment;
import com.pelrivel.movespuz.Activities.MainActivity;
import com.pelrivel.movespuz.Activities.SplashActivity;
import com.pelrivel.movespuz.Activities.VerifyLoginActivity;
import com.pelrivel.movespuz.services.SaveData;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    @Test
    public void splashOpensLoginWhenSignedOutAndMainWithUserDataWhenSignedIn() {
        SplashActivity splash = open(SplashActivity.class);
        // Idling two seconds of the looper clock lets the splash screen's delayed start run. With
        // no stored login, that start goes to LoginActivity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpens(splash, LoginActivity.class);

        login("9000000001", "");
        // Blanking the balance and the banner ad ID before the second splash shows that the splash
        // fetches both from the server. The balance comes back as "0" and the ad ID as
        // "google-banner".
        SaveData.setBalance(context, "");
        SaveData.setGoogleBannerAD(context, "");
        splash = open(SplashActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpens(splash, MainActivity.class);
        assertEquals("0", SaveData.getBalance(context));
        assertEquals("google-banner", SaveData.getGoogleBannerAD(context));
    }

    @Test
    public void signInRegistersANewUserAndAsksForTheMobileNumber() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.lyLogin);
        Intent signIn = next(login);
        // The account reaches LoginActivity as the result of the sign-in request it started,
        // carrying id, display name and email extras.
        Intent account = new Intent().putExtra("id", "g-1").putExtra("displayName", "Asha Rao").putExtra("email", "asha@example.com");
        shadowOf(login).receiveResult(signIn, android.app.Activity.RESULT_OK, account);
        // A new account is registered and sent on to VerifyLoginActivity, with the returned name
        // and an 8-character referral code stored.
        assertOpens(login, VerifyLoginActivity.class);
        assertEquals("Asha Rao", SaveData.getName(context));
        assertEquals(8, SaveData.getReferralCode(context).length());
    }

    @Test
    public void signInRefusedByTheServerShowsItsMessage() {
        SaveData.setName(context, "No Email");
        // SetRegistration is called directly with whatever SaveData holds, and the server's
        // refusal appears as a toast carrying its message.
        open(LoginActivity.class).SetRegistration();
        waitForToast("Please sign in with an account that has an email");
    }

    @Test
    public void verifyLoginNeedsAMobileNumberAndLinksTheUserUnderTheReferrer() {
        // The first user's referral code and token are kept for later. login(null, null) then
        // registers a second user without visiting VerifyLoginActivity, so the verify screen below
        // runs for a user with no mobile number yet.
        String referrer = login("9000000002", "");
        String referrerToken = SaveData.getLoginToken(context);
        login(null, null);
        VerifyLoginActivity verify = open(VerifyLoginActivity.class);
        click(verify, R.id.btn_verify);
        // An empty mobile field is refused with a toast at once, since the assertion runs right
        // after the click's looper idle.
        assertEquals("Please Enter Mobile Number", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) verify.findViewById(R.id.edt_mobile_number)).setText("9000000003");
        ((android.widget.EditText) verify.findViewById(R.id.edt_refer_code)).setText("NOSUCH99");
        click(verify, R.id.btn_verify);
        // An unknown referral code is refused by the server: no activity starts and the typed
        // mobile number is not saved.
        waitForToast("Invalid referral code");
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
        assertNotEquals("9000000003", SaveData.getMobileNo(context));
        ((android.widget.EditText) verify.findViewById(R.id.edt_refer_code)).setText(referrer);
        click(verify, R.id.btn_verify);
        assertOpens(verify, MainActivity.class);
        assertEquals("9000000003", SaveData.getMobileNo(context));

        // Restoring the referrer's token makes MyNetworkActivity list the referrer's team. Its new
        // member shows the mobile number in the email label.
        SaveData.setLoginToken(context, referrerToken);
        MyNetworkActivity team = open(MyNetworkActivity.class);
        waitFor(() -> team.findViewById(R.id.lblUserName) != null);
        assertEquals("9000000003", text(team, R.id.lblUserEmail));
    }

    @Test
    public void mainShowsTheBalanceAndOpensEachFeature() {
        login("9000000004", "");
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra("id", "g-4"));
        SaveData.setBalance(context, "");
        MainActivity main = open(MainActivity.class);
        waitFor(() -> text(main, R.id.txt_balance).equals("0"));
        // buttons and screens are parallel arrays: clicking buttons[i] must start screens[i]. Help
        // opens QueryFragment's class and logout opens LoginActivity.
        int[] buttons = {R.id.img_notification, R.id.btnSpin, R.id.btnFlipCoin, R.id.btnBrainGame, R.id.btnFunReward, R.id.btnTodayMission,
                R.id.btnInviteEarn, R.id.btnRedeem, R.id.btnMyTeam, R.id.btnVerifyCode, R.id.btnProfile, R.id.btnHelpSupport, R.id.btnLogout};
        Class<?>[] screens = {NotificationActivity.class, SpinActivity.class, FlipCoinctivity.class, BrainGameActivity.class, FunRewardActivity.class,
                TodayMissionActivity.class, InviteEarnActivity.class, CashOutActivity.class, MyNetworkActivity.class, VerifyRerefCodeActivity.class,
                ProfileActivity.class, QueryFragment.class, LoginActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            assertOpens(main, screens[i]);
        }
        // The logout click cleared the stored login flag.
        assertEquals(false, SaveData.getLogin(context));
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.lyLogin);
        // After logout, the login button starts the sign-in activity for a result with request
        // code 7.
        assertEquals(7, shadowOf(login).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void profileShowsTheUserAndFetchesTheBalance() {
        login("9000000005", "");
        SaveData.setBalance(context, "");
        ProfileActivity profile = open(ProfileActivity.class);
        // Mobile, email and name are read from SaveData as soon as the profile opens, while the
        // balance arrives later from the server.
        assertEquals("9000000005", text(profile, R.id.txt_mobile));
        assertEquals(SaveData.getEmail(context), text(profile, R.id.txt_userEmail));
        assertEquals(SaveData.getUserName(context), text(profile, R.id.txt_userName));
        waitFor(() -> text(profile, R.id.txt_balance).equals("0"));
    }
}
