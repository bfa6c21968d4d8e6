package com.pelrivel.movespuz;

import android.content.Intent;

import com.pelrivel.movespuz.Activities.LoginActivity;
import com.pelrivel.movespuz.Activities.MainActivity;
import com.pelrivel.movespuz.Activities.SplashActivity;
import com.pelrivel.movespuz.Activities.VerifyLoginActivity;
import com.pelrivel.movespuz.services.SaveData;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    @Test
    public void splashOpensLoginWhenSignedOutAndMainWithUserDataWhenSignedIn() {
        SplashActivity splash = open(SplashActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpens(splash, LoginActivity.class);

        login("9000000001", "");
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
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        Intent account = new Intent().putExtra("id", "g-1").putExtra("displayName", "Asha Rao").putExtra("email", "asha@example.com");
        shadowOf(login).receiveResult(signIn, android.app.Activity.RESULT_OK, account);
        assertOpens(login, VerifyLoginActivity.class);
        assertEquals("Asha Rao", SaveData.getName(context));
        assertEquals(8, SaveData.getReferralCode(context).length());
    }
}
