/*
 * Robolectric tests of the coin games against the local backend: spin wheel, coin flip, brain
 * game, match colour, find odd value and today's mission. Each test signs in a fresh user and
 * plays a screen by clicking views. It reads dialog titles and SaveData counters and checks that
 * the backend credits rewards to the stored balance. The coin flip, brain game and match colour
 * tests finish a round while offline. This shows the round's count stays full until a later online
 * play credits it and resets the count to 0.
 */
package com.pelrivel.movespuz;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.os.Looper;

import com.pelrivel.movespuz.Activities.BrainGameActivity;
import com.pelrivel.movespuz.Activities.FindValueActivity;
import com.pelrivel.movespuz.Activities.FlipCoinctivity;
import com.pelrivel.movespuz.Activities.FunRewardActivity;
import com.pelrivel.movespuz.Activities.MainActivity;
import com.pelrivel.movespuz.Activities.MatchColorActivity;
import com.pelrivel.movespuz.Activities.TodayMissionActivity;
import com.pelrivel.movespuz.Model.ColorData;
import com.pelrivel.movespuz.services.SqlLiteDbHelper;
import com.pelrivel.movespuz.Activities.SpinActivity;
import com.pelrivel.movespuz.services.SaveData;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameTest extends AppTest {

    static String title(Dialog dialog) {
        // Reads the custom dialog's lblTitle; it fails on dialogs without that view.
        return ((android.widget.TextView) dialog.findViewById(R.id.lblTitle)).getText().toString();
    }

    @Test
    public void spinCreditsTheItemTheWheelStopsOnUntilTodaysSpinsAreUsed() {
        login("9100000001", "");
        SpinActivity spin = open(SpinActivity.class);
        // A new user's counter reads "10/0": ten spins, none used.
        waitFor(() -> text(spin, R.id.txtTotalSpin).equals("10/0"));
        // Coin values of the twelve wheel segments in order, each segment spanning 30 degrees.
        int[] coins = {0, 1, 2, 3, 5, 8, 10, 12, 15, 20, 25, 30};
        int balance = 0;
        for (int i = 1; i <= 10; i++) {
            click(spin, R.id.lySpin);
            // Seven seconds of looper time let the wheel's spin finish before its rotation is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            // The segment index comes from the final rotation: the angle left to a full turn, less
            // half a segment, divided by 30 and rounded. For example, rotation 3705 gives 105
            // after % 360, then (360 - 105 - 15) / 30 = 8, so coins[8] = 15 is added.
            int stop = Math.round((360 - spin.findViewById(R.id.myWheel).getRotation() % 360 - 15) / 30);
            balance += coins[stop];
            String done = "" + i;
            // Waiting for the completed count makes sure the server's credit has arrived before
            // the balance is compared.
            waitFor(() -> text(spin, R.id.txtCompleteSpin).equals(done));
            assertEquals("" + balance, SaveData.getBalance(context));
        }
        // The tenth spin shows a "Completed" dialog, and reopening the screen shows "10/10" and
        // the same dialog again.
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
        // Plays until at least one loss has been seen and wins stand one short of a round of five
        // (wins % 5 == 4), capped at 100 tosses.
        while ((wins % 5 != 4 || losses == 0) && wins + losses < 100) {
            // The dialog shown before the roll is kept so the wait can recognise the new one, and
            // the lblTitle check skips dialogs without a title view.
            Dialog before = ShadowDialog.getLatestDialog();
            click(flip, R.id.btnRollDice);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.lblTitle) != null);
            String title = title(ShadowDialog.getLatestDialog());
            if (title.equals("Oops!")) losses++;
            else wins++;
            // Every fifth win completes a round with "Congratulations!" and 10 coins per round;
            // wins = 10, for example, expects a balance of "20".
            if (wins % 5 == 0 && !title.equals("Oops!")) {
                assertEquals("Congratulations!", title);
                String balance = "" + wins / 5 * 10;
                waitFor(() -> SaveData.getBalance(context).equals(balance));
            } else {
                // Wins that do not finish a round show "Hurry!".
                assertEquals(title.equals("Oops!") ? "Oops!" : "Hurry!", title);
            }
        }
        assertTrue(losses > 0 && wins % 5 == 4);
        // the round's last win while offline keeps the round until a roll credits the reward
        offline(() -> {
            // Rolls offline until the stored round count reaches 5, which needs one more win,
            // trying at most 100 times.
            for (int i = 0; i < 100 && SaveData.getFlipCoinCompeleteCount(context) < 5; i++) {
                click(flip, R.id.btnRollDice);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            }
        });
        assertEquals(5, SaveData.getFlipCoinCompeleteCount(context));
        click(flip, R.id.btnRollDice);
        // The next online roll sends the kept round. wins = 9 before going offline, for example,
        // expects (9 / 5 + 1) * 10 = 20, and the count then returns to 0.
        String balance = "" + (wins / 5 + 1) * 10;
        waitFor(() -> SaveData.getBalance(context).equals(balance));
        assertEquals("Congratulations!", title(ShadowDialog.getLatestDialog()));
        assertEquals(0, SaveData.getFlipCoinCompeleteCount(context));
    }

    @Test
    public void brainGameNeedsAnAnswerGoesOnWhenRightAndCreditsTheLastRightAnswer() {
        login("9100000003", "");
        BrainGameActivity brain = open(BrainGameActivity.class);
        click(brain, R.id.btnSubmit);
        assertEquals("Please select your answer", ShadowToast.getTextOfLatestToast());
        int[] answers = {R.id.lblAns1, R.id.lblAns2, R.id.lblAns3, R.id.lblAns4};
        // The right operator is read from the static Operator field. The answer views are ordered
        // +, -, x, / so that indexOf maps an operator to its view; if Operator is "x", for
        // example, the wrong pick is "+", at index 0.
        String wrong = BrainGameActivity.Operator.equals("+") ? "-" : "+";
        click(brain, answers["+-x/".indexOf(wrong)]);
        click(brain, R.id.btnSubmit);
        assertEquals("Oops!", title(ShadowDialog.getLatestDialog()));
        // Four right answers each show "Hurry!". Pressing OK closes the dialog, and lblComplete
        // counts up from 1 to 4.
        for (int i = 1; i < 5; i++) {
            click(brain, answers["+-x/".indexOf(BrainGameActivity.Operator)]);
            click(brain, R.id.btnSubmit);
            assertEquals("Hurry!", title(ShadowDialog.getLatestDialog()));
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
            assertEquals("" + i, text(brain, R.id.lblComplete));
        }
        // the last right answer while offline keeps the answers until the reward is credited
        click(brain, answers["+-x/".indexOf(BrainGameActivity.Operator)]);
        // The fifth right answer made offline keeps the count at 5. The next online submit credits
        // 10 coins and resets the count.
        offline(() -> click(brain, R.id.btnSubmit));
        assertEquals(5, SaveData.getBrainGameCompeleteCount(context));
        click(brain, R.id.btnSubmit);
        waitFor(() -> SaveData.getBalance(context).equals("10"));
        waitForDialog(R.id.lblMessage, "you got 10 coin");
        assertEquals(0, SaveData.getBrainGameCompeleteCount(context));
    }

    @Test
    public void funRewardOpensMatchColorAndFindOddValue() {
        login("9100000004", "");
        FunRewardActivity fun = open(FunRewardActivity.class);
        click(fun, R.id.img_match_color);
        assertOpens(fun, MatchColorActivity.class);
        click(fun, R.id.img_odd_number);
        assertOpens(fun, FindValueActivity.class);
    }

    @Test
    public void matchColorAsksFromTheColoursDatabaseAndTheTenthRightAnswerCreditsTheReward() {
        login("9100000005", "");
        MatchColorActivity match = open(MatchColorActivity.class);
        boolean wrongSeen = false;
        for (int right = 0; right <= 10; ) {
            String question = text(match, R.id.txt_Question);
            ColorData asked = null;
            // The named colour is found by matching the question's "Is it <name> " prefix against
            // the colours in the app's SQLite database.
            for (ColorData color : new SqlLiteDbHelper(match).GetColorList())
                if (question.startsWith("Is it " + color.getColorName() + " ")) asked = color;
            // same is true when the shape's colour filter equals an SRC_IN filter of the named
            // colour, that is, when the question's claim holds.
            boolean same = new PorterDuffColorFilter(Color.parseColor(asked.ColorCode), PorterDuff.Mode.SRC_IN)
                    .equals(((ImageView) match.findViewById(R.id.img_Shape)).getColorFilter());
            // The first question is answered wrongly once to check the "Oops!" dialog. continue
            // leaves it out of the right count.
            if (!wrongSeen) {
                click(match, same ? R.id.img_false : R.id.img_true);
                assertEquals("Oops!", title(ShadowDialog.getLatestDialog()));
                wrongSeen = true;
                continue;
            }
            int answer = same ? R.id.img_true : R.id.img_false;
            // The loop runs until right passes 10, so after the offline tenth answer one more
            // online right answer (the eleventh) is given, which credits the reward.
            if (++right == 10) {
                // the tenth right answer while offline keeps the ten until the next right answer credits the reward
                offline(() -> click(match, answer));
                assertEquals(10, SaveData.getMatchColorGamePlayedCount(context));
            } else click(match, answer);
            // Only answers before the tenth show "Well done!", and OK closes that dialog.
            if (right < 10) {
                assertEquals("Well done!", title(ShadowDialog.getLatestDialog()));
                ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
            }
        }
        waitFor(() -> SaveData.getBalance(context).equals("10"));
        // Once the reward is credited the played count is back at 0.
        assertEquals(0, SaveData.getMatchColorGamePlayedCount(context));
    }

    @Test
    public void findOddValueNeedsAChoiceAndPickingTheOddCellWins() {
        login("9100000006", "");
        FindValueActivity find = open(FindValueActivity.class);
        // Clicking is deferred until the done button has a click listener attached.
        waitFor(() -> find.findViewById(R.id.btn_done).hasOnClickListeners());
        click(find, R.id.btn_done);
        assertEquals("Please Select Value", ShadowToast.getTextOfLatestToast());
        RecyclerView cells = find.findViewById(R.id.BindData);
        // More than two cells are needed for a value to be unique; idling then lets the list
        // finish binding.
        waitFor(() -> cells.getChildCount() > 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Counts each value shown. The odd cell is the one whose value appears once, and only that
        // cell is clicked.
        java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        for (int i = 0; i < cells.getChildCount(); i++) counts.merge(text(cells.getChildAt(i), R.id.txtValue), 1, Integer::sum);
        for (int i = 0; i < cells.getChildCount(); i++)
            if (counts.get(text(cells.getChildAt(i), R.id.txtValue)) == 1) cells.getChildAt(i).performClick();
        click(find, R.id.btn_done);
        assertEquals("Welldone!", title(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void todayMissionShowsTheTaskFromTheServerAndAClickOnTheAdShownCompletesIt() {
        // Ads are made available for this test and switched off again in finally so that other
        // tests run without them.
        InterstitialAd.SetNetworkHasAd(true);
        try {
            login("9100000007", "");
            MainActivity main = open(MainActivity.class);
            click(main, R.id.btnTodayMission);
            // Building the activity from the intent MainActivity started gives it the same extras.
            ActivityController<TodayMissionActivity> screen = Robolectric.buildActivity(TodayMissionActivity.class, next(main)).setup();
            TodayMissionActivity mission = screen.get();
            waitFor(() -> text(mission, R.id.txt_task).equals(context.getString(R.string.click)));
            // Pausing, closing the shown ad without a click and resuming must show no titled
            // dialog, because closing alone does not complete the task.
            screen.pause();
            InterstitialAd.CloseShownAd();
            screen.resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.lblTitle) != null));

            // After install is pressed, an ad that is clicked and then closed completes the task,
            // and the server's message appears with the "Completed" title.
            click(mission, R.id.btn_install);
            screen.pause();
            InterstitialAd.ClickShownAd();
            InterstitialAd.CloseShownAd();
            screen.resume();
            waitForDialog(R.id.lblMessage, "Your today's \"Offer\" task completed!");
            assertEquals("Completed", title(ShadowDialog.getLatestDialog()));
        } finally {
            InterstitialAd.SetNetworkHasAd(false);
        }
    }
}
