/*
 * Robolectric tests of the referral and reward screens against the local backend: invite,
 * verifying another user's referral code, redeem plans and history, the team list and
 * notifications. Users come from the inherited login, which returns each user's referral code.
 * Tests that need another user's view put that user's saved token back. verifyCode submits a code
 * on the verify screen and waits for the server's answer in a dialog.
 */
package com.pelrivel.movespuz;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.pelrivel.movespuz.Activities.CashOutActivity;
import com.pelrivel.movespuz.Activities.InviteEarnActivity;
import com.pelrivel.movespuz.Activities.MyNetworkActivity;
import com.pelrivel.movespuz.Activities.NotificationActivity;
import com.pelrivel.movespuz.Activities.RedeemHistoryActivity;
import com.pelrivel.movespuz.Activities.TransferActivity;
import com.pelrivel.movespuz.Activities.VerifyRerefCodeActivity;
import com.pelrivel.movespuz.services.SaveData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RewardTest extends AppTest {

    /** Verifies the given code through VerifyRerefCodeActivity and waits for the dialog with the given message. */
    void verifyCode(String code, String message) {
        VerifyRerefCodeActivity verify = open(VerifyRerefCodeActivity.class);
        ((EditText) verify.findViewById(R.id.edt_code)).setText(code);
        click(verify, R.id.btn_verify);
        // The server's answer is shown in a dialog, so the wait matches lblMessage rather than a
        // toast.
        waitForDialog(R.id.lblMessage, message);
    }

    @Test
    public void inviteShowsCopiesAndSharesTheReferralCode() {
        String code = login("9200000001", "");
        InviteEarnActivity invite = open(InviteEarnActivity.class);
        assertEquals(code, text(invite, R.id.txt_refercode));
        // Copy puts the code on the clipboard as the first item of the primary clip.
        click(invite, R.id.imgCopy);
        assertEquals(code, ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        click(invite, R.id.txtShareOther);
        // Sharing starts a chooser wrapping an intent whose text contains the code.
        Intent chooser = next(invite);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void verifyReferralCodeRefusesEmptyOwnUnknownAndSecondCodesAndCreditsAnotherUsersCode() {
        String other = login("9200000002", "");
        // The last login stays the current user, so own is the current user's code and other
        // belongs to someone else.
        String own = login("9200000003", "");
        VerifyRerefCodeActivity verify = open(VerifyRerefCodeActivity.class);
        // Empty and own codes are refused as field errors right after the click, before any server
        // request.
        click(verify, R.id.btn_verify);
        assertEquals("Please enter your code", ((EditText) verify.findViewById(R.id.edt_code)).getError().toString());
        ((EditText) verify.findViewById(R.id.edt_code)).setText(own);
        click(verify, R.id.btn_verify);
        assertEquals("Please do not enter your code", ((EditText) verify.findViewById(R.id.edt_code)).getError().toString());
        verifyCode("NOSUCHCODE", "Invalid referral code");
        // Another user's code credits 50 coins. A second code is refused, and the balance stays at
        // 50.
        verifyCode(other, "You get 50 coin");
        assertEquals("50", SaveData.getBalance(context));
        verifyCode(other, "You have already verified a referral code");
        assertEquals("50", SaveData.getBalance(context));
    }

    @Test
    public void redeemListsPlansAndARequestDeductsTheBalanceUntilTooFewCoinsRemain() {
        String referrer = login("9200000004", "");
        login("9200000005", "");
        RedeemHistoryActivity empty = open(RedeemHistoryActivity.class);
        // A user with no requests sees the empty-history text.
        waitFor(() -> text(empty, R.id.txt_no_data).equals("No redeem history found"));
        // The referrer's code gives this user 50 coins, the price of the first plan.
        verifyCode(referrer, "You get 50 coin");

        CashOutActivity cashOut = open(CashOutActivity.class);
        RecyclerView plans = cashOut.findViewById(R.id.BindData);
        waitFor(() -> plans.getChildCount() > 0);
        assertEquals("50 Coin", text(plans.getChildAt(0), R.id.txt_coin));
        plans.getChildAt(0).performClick();
        // Clicking a plan opens TransferActivity.
        assertEquals(TransferActivity.class.getName(), next(cashOut).getComponent().getClassName());

        // The same transfer is made twice. The first sends the request and spends the 50 coins, so
        // the second is refused for lack of coins; the balance is "0" after each. The plan picked
        // above stays in the static TransferActivity.SelectedRedeem for each fresh screen.
        for (String message : new String[]{"Your redeem request is sent", "You don't have enough coins for this plan"}) {
            TransferActivity transfer = open(TransferActivity.class);
            click(transfer, R.id.btn_transfer);
            // An empty mobile number is refused as a field error.
            assertEquals("Please enter your mobile number", ((EditText) transfer.findViewById(R.id.edt_mobile_number)).getError().toString());
            ((EditText) transfer.findViewById(R.id.edt_mobile_number)).setText("9200000005");
            click(transfer, R.id.btn_transfer);
            waitForToast(message);
            assertEquals("0", SaveData.getBalance(context));
        }

        RedeemHistoryActivity history = open(RedeemHistoryActivity.class);
        RecyclerView requests = history.findViewById(R.id.BindData);
        // Only the first request was recorded; it is pending and carries the given mobile number.
        waitFor(() -> requests.getChildCount() == 1);
        assertEquals("Pending", text(requests.getChildAt(0), R.id.lblStatus));
        assertEquals("9200000005", text(requests.getChildAt(0), R.id.lblMobileNumberValue));

        // With no plan selected, pressing transfer finishes the activity.
        TransferActivity.SelectedRedeem = null;
        TransferActivity noPlan = open(TransferActivity.class);
        ((EditText) noPlan.findViewById(R.id.edt_mobile_number)).setText("9200000005");
        click(noPlan, R.id.btn_transfer);
        assertTrue(noPlan.isFinishing());
    }

    @Test
    public void myTeamListsWhoJoinedWithTheCodeOrSaysNone() {
        String code = login("9200000006", "");
        // The first user's token is kept so that the team can be viewed as that user after the
        // second login replaces it.
        String token = SaveData.getLoginToken(context);
        MyNetworkActivity none = open(MyNetworkActivity.class);
        waitFor(() -> text(none, R.id.txt_no_data).equals("No team member found"));
        login("9200000007", code);
        SaveData.setLoginToken(context, token);
        MyNetworkActivity team = open(MyNetworkActivity.class);
        waitFor(() -> team.findViewById(R.id.lblUserName) != null);
        // The newest member is the last user created, named "User " plus the current users count.
        assertEquals("User " + users, text(team, R.id.lblUserName));
    }

    @Test
    @Config(qualifiers = "h640dp") // all three items on the screen at once
    public void notificationsListTextImageAndVideoItems() {
        login("9200000008", "");
        NotificationActivity notifications = open(NotificationActivity.class);
        RecyclerView items = notifications.findViewById(R.id.BindData);
        waitFor(() -> items.getChildCount() == 3);
        // The three items are a text, an image and a video, in that order; tapping the image shows
        // a popup window.
        assertEquals("Play the games every day and earn coins.", text(items.getChildAt(0), R.id.lblMessage));
        assertEquals("New plans", text(items.getChildAt(1), R.id.lblTitle2));
        assertEquals("How to redeem", text(items.getChildAt(2), R.id.lblTitle2));
        items.getChildAt(1).findViewById(R.id.imgMessage).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // a video opens in the YouTube app, else in a browser, else the phone says it has no app for it
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        items.getChildAt(2).findViewById(R.id.imgMessage).performClick();
        assertEquals("No app found to play the video", ShadowToast.getTextOfLatestToast());
        // Registering an activity that resolves this web intent lets the second tap start it, and
        // the started intent carries the same URL.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=dQw4w9WgXcQ"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(web, browser);
        items.getChildAt(2).findViewById(R.id.imgMessage).performClick();
        assertEquals(web.getData(), next(notifications).getData());
    }
}
