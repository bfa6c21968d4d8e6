package com.pelrivel.movespuz;

import android.app.Dialog;
import android.os.Looper;

import com.pelrivel.movespuz.Activities.BrainGameActivity;
import com.pelrivel.movespuz.Activities.FlipCoinctivity;
import com.pelrivel.movespuz.Activities.SpinActivity;
import com.pelrivel.movespuz.services.SaveData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameTest extends AppTest {

    static String title(Dialog dialog) {
        return text(dialog.findViewById(R.id.divDialog), R.id.lblTitle);
    }

    @Test
    public void spinCreditsTheItemTheWheelStopsOnUntilTodaysSpinsAreUsed() {
        login("9100000001", "");
        SpinActivity spin = open(SpinActivity.class);
        waitFor(() -> text(spin, R.id.txtTotalSpin).equals("10/0"));
        int[] coins = {0, 1, 2, 3, 5, 8, 10, 12, 15, 20, 25, 30};
        int balance = 0;
        for (int i = 1; i <= 10; i++) {
            click(spin, R.id.lySpin);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            int stop = (int) ((360 - spin.findViewById(R.id.myWheel).getRotation() % 360 - 15) / 30);
            balance += coins[stop];
            String done = "" + i;
            waitFor(() -> text(spin, R.id.txtCompleteSpin).equals(done));
            assertEquals("" + balance, SaveData.getBalance(context));
        }
        assertEquals("Completed", title(ShadowDialog.getLatestDialog()));
        SpinActivity again = open(SpinActivity.class);
        waitFor(() -> text(again, R.id.txtTotalSpin).equals("10/10"));
        assertEquals("Completed", title(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void flipCoinLosesAndWinsTossesAndTheRoundsLastWinCreditsTheReward() {
        login("9100000002", "");
        FlipCoinctivity flip = open(FlipCoinctivity.class);
        click(flip, R.id.txtTails);
        int wins = 0, losses = 0;
        while ((wins < 5 || losses == 0) && wins + losses < 100) {
            Dialog before = ShadowDialog.getLatestDialog();
            click(flip, R.id.btnRollDice);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            waitFor(() -> ShadowDialog.getLatestDialog() != before);
            String title = title(ShadowDialog.getLatestDialog());
            if (title.equals("Oops!")) losses++;
            else wins++;
            if (wins % 5 == 0 && !title.equals("Oops!")) {
                assertEquals("Congratulations!", title);
                String balance = "" + wins / 5 * 10;
                waitFor(() -> SaveData.getBalance(context).equals(balance));
            } else {
                assertEquals(title.equals("Oops!") ? "Oops!" : "Hurry!", title);
            }
        }
        assertTrue(losses > 0 && wins >= 5);
    }

    @Test
    public void brainGameNeedsAnAnswerGoesOnWhenRightAndCreditsTheLastRightAnswer() {
        login("9100000003", "");
        BrainGameActivity brain = open(BrainGameActivity.class);
        click(brain, R.id.btnSubmit);
        assertEquals("Please select your answer", ShadowToast.getTextOfLatestToast());
        int[] answers = {R.id.lblAns1, R.id.lblAns2, R.id.lblAns3, R.id.lblAns4};
        String wrong = BrainGameActivity.Operator.equals("+") ? "-" : "+";
        click(brain, answers["+-x/".indexOf(wrong)]);
        click(brain, R.id.btnSubmit);
        assertEquals("Oops!", title(ShadowDialog.getLatestDialog()));
        for (int i = 1; i <= 5; i++) {
            click(brain, answers["+-x/".indexOf(BrainGameActivity.Operator)]);
            click(brain, R.id.btnSubmit);
            if (i < 5) {
                assertEquals("Hurry!", title(ShadowDialog.getLatestDialog()));
                ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
                assertEquals("" + i, text(brain, R.id.lblComplete));
            }
        }
        waitFor(() -> SaveData.getBalance(context).equals("10"));
        waitForDialog(R.id.lblMessage, "you got 10 coin");
    }
}
