/*
 * Keeps small user, session, game-progress and ad-setting values in one private SharedPreferences
 * file, each under a fixed string key. Every method fetches that file through
 * getSharedPreferences, so all of them share one store and a value written by one setter is what
 * the matching getter returns next. Getters return false, 0 or an empty string when a key was
 * never written, and each setter writes one key with a synchronous commit. ClearData removes every
 * key at once, after which every getter falls back to its default.
 */
package com.pelrivel.movespuz.services;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelrivel.movespuz.R;

/**
 * Holds only static methods and no fields, so nothing is cached and each call reads or writes the
 * preferences store directly. Each key here is used with a single type throughout, which matters
 * because SharedPreferences getters throw ClassCastException when a key holds a value of another
 * type; changing a setter's type would break its getter for values already saved.
 */
public class SaveData {

    /**
     * The file name is the app_name string resource with every space removed, so an app name of
     * "My App" gives the file "MyApp"; mode 0 is Context.MODE_PRIVATE. Changing that resource
     * points every accessor at a different file, and values saved under the old name are no longer
     * read. The method is package-private, so only classes in this package get the raw store.
     */
    static SharedPreferences getSharedPreferences(Context cntx) {
        return cntx.getSharedPreferences(cntx.getString(R.string.app_name).replace(" ", ""), 0);

    }

    public static void setIsVerify(Context cntx, boolean Is_Verify) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        // edit returns a new Editor each call; the put below only stages the change, and nothing
        // reaches the store until commit runs.
        editor = settings.edit();
        editor.putBoolean("IsVerify", Is_Verify);
        // commit writes to disk before returning and reports success as a boolean. Every setter
        // below repeats this take-editor, put one key, commit sequence, so each call costs one
        // synchronous write.
        editor.commit();
    }
    /**
     * Returns false both when the stored flag is false and when SpinnerClick was never written, so
     * callers cannot tell those two cases apart.
     */
    public static boolean getSpinnerClick(Context cntx) {
        SharedPreferences settings;
        boolean SpinnerClick;
        settings = getSharedPreferences(cntx);
        SpinnerClick = settings.getBoolean("SpinnerClick", false);
        return SpinnerClick;

    }

    /**
     * Writes the same SpinnerClick key that getSpinnerClick reads, so the value set here is
     * returned by that getter on its next call.
     */
    public static void setSpinnerClick(Context cntx, boolean SpinnerClick) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putBoolean("SpinnerClick", SpinnerClick);
        editor.commit();
    }

    /**
     * Follows the same default rule as getSpinnerClick: an absent SpinnerDownload key reads as
     * false.
     */
    public static boolean getSpinnerDownload(Context cntx) {
        SharedPreferences settings;
        boolean SpinnerDownload;
        settings = getSharedPreferences(cntx);
        SpinnerDownload = settings.getBoolean("SpinnerDownload", false);
        return SpinnerDownload;

    }

    public static void setSpinnerDownload(Context cntx, boolean SpinnerDownload) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putBoolean("SpinnerDownload", SpinnerDownload);
        editor.commit();
    }

    /**
     * Stores an int under SpinnerClickCount, a key separate from the boolean SpinnerClick; keeping
     * the names distinct avoids a ClassCastException when either getter reads.
     */
    public static void setSpinnerClickCount(Context cntx, int SpinnerClickCount) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("SpinnerClickCount", SpinnerClickCount);
        editor.commit();
    }

    /**
     * SpinnerTotal and SpinnerTotalComp in the next method are separate int keys, so writing one
     * leaves the other as it was.
     */
    public static void setSpinnerTotal(Context cntx, int SpinnerTotal) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("SpinnerTotal", SpinnerTotal);
        editor.commit();
    }

    public static void setSpinnerTotalComp(Context cntx, int SpinnerTotalComp) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("SpinnerTotalComp", SpinnerTotalComp);
        editor.commit();
    }


    /**
     * Int counterpart of the boolean SpinnerDownload key, kept under its own name
     * SpinnerDownloadCount.
     */
    public static void setSpinnerDownloadCount(Context cntx, int SpinnerDownloadCount) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("SpinnerDownloadCount", SpinnerDownloadCount);
        editor.commit();
    }


    /**
     * Returns false on a fresh install or after ClearData, because Login is then absent and false
     * is the default.
     */
    public static boolean getLogin(Context cntx) {
        SharedPreferences settings;
        boolean Login;
        settings = getSharedPreferences(cntx);
        Login = settings.getBoolean("Login", false);
        return Login;

    }

    /**
     * Only overwrites the Login flag; setting it to false leaves LoginToken, ID and the profile
     * keys in place, and ClearData is the method here that removes them together.
     */
    public static void setLogin(Context cntx, boolean Login) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putBoolean("Login", Login);
        editor.commit();
    }

    /**
     * An absent IsGoogle key reads as false, the same as a stored false.
     */
    public static boolean getIsGoogle(Context cntx) {
        SharedPreferences settings;
        boolean IsGoogle;
        settings = getSharedPreferences(cntx);
        IsGoogle = settings.getBoolean("IsGoogle", false);
        return IsGoogle;

    }

    public static void setIsGoogle(Context cntx, boolean IsGoogle) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putBoolean("IsGoogle", IsGoogle);
        editor.commit();
    }

    /**
     * Writes the IsNotification key from the parameter named value; the key string, not the
     * parameter name, is what a reader must match.
     */
    public static void setIsNotification (Context cntx, boolean value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putBoolean("IsNotification", value);
        editor.commit();
    }
    /**
     * Returns 0 when NotificationCount was never stored, so a caller that reads, adds one and
     * writes back through setNotificationCount stores 1 the first time: 0 read, 1 written, 1 read
     * next.
     */
    public static int getNotificationCount(Context cntx) {
        SharedPreferences settings;
        int value;
        settings = getSharedPreferences(cntx);
        value = settings.getInt("NotificationCount", 0);
        return value;

    }

    /**
     * Replaces the whole count with the given int; there is no increment here, so two callers
     * reading the same old value and each writing old plus one store the same result.
     */
    public static void setNotificationCount(Context cntx, int NotificationCount) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("NotificationCount", NotificationCount);
        editor.commit();
    }
    /**
     * The key keeps the spelling FistTimeOpen, so any reader must use exactly that string to see
     * the flag.
     */
    public static void setFistTimeOpen(Context cntx, boolean FistTimeOpen) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putBoolean("FistTimeOpen", FistTimeOpen);
        editor.commit();
    }

    /**
     * Returns an empty string when no token is stored; a token saved as an empty string reads the
     * same as a missing one.
     */
    public static String getLoginToken(Context cntx) {
        SharedPreferences settings;
        String LoginToken;
        settings = getSharedPreferences(cntx);
        LoginToken = settings.getString("LoginToken", "");
        return LoginToken;

    }

    /**
     * SharedPreferences treats a null value in putString as removing the key, so passing null here
     * makes getLoginToken return its empty default.
     */
    public static void setLoginToken(Context cntx, String LoginToken) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("LoginToken", LoginToken);
        editor.commit();
    }

    /**
     * TokenFCM uses the same empty-string default as LoginToken but is a separate key, so clearing
     * one leaves the other.
     */
    public static String getTokenFCM(Context cntx) {
        SharedPreferences settings;
        String TokenFCM;
        settings = getSharedPreferences(cntx);
        TokenFCM = settings.getString("TokenFCM", "");
        return TokenFCM;

    }

    /**
     * Overwrites any earlier TokenFCM value with the one given, including replacing it with an
     * empty string.
     */
    public static void setTokenFCM(Context cntx, String TokenFCM) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("TokenFCM", TokenFCM);
        editor.commit();
    }


    /**
     * ID is kept as text, so no number parsing happens here and an unset ID reads as an empty
     * string rather than 0.
     */
    public static String getID(Context cntx) {
        SharedPreferences settings;
        String ID;
        settings = getSharedPreferences(cntx);
        ID = settings.getString("ID", "");
        return ID;

    }

    /**
     * Stores the ID text unchanged; a numeric ID must be converted to a String by the caller
     * before it reaches this method.
     */
    public static void setID(Context cntx, String ID) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("ID", ID);
        editor.commit();
    }

    /**
     * Returns the stored ReferralCode text, or an empty string when none was saved.
     */
    public static String getReferralCode(Context cntx) {
        SharedPreferences settings;
        String ReferralCode;
        settings = getSharedPreferences(cntx);
        ReferralCode = settings.getString("ReferralCode", "");
        return ReferralCode;

    }

    /**
     * Overwrites ReferralCode; a null argument removes the key, after which the getter returns its
     * empty default.
     */
    public static void setReferralCode(Context cntx, String ReferralCode) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("ReferralCode", ReferralCode);
        editor.commit();
    }

    /**
     * GivenName and FamilyName below are keys separate from Name and UserName; setting one does
     * not change any of the others.
     */
    public static void setGivenName(Context cntx, String GivenName) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("GivenName", GivenName);
        editor.commit();
    }

    /**
     * Reads UserName only; it does not combine GivenName or FamilyName, which are stored under
     * their own keys.
     */
    public static String getUserName(Context cntx) {
        SharedPreferences settings;
        String UserName;
        settings = getSharedPreferences(cntx);
        UserName = settings.getString("UserName", "");
        return UserName;

    }

    /**
     * Writes UserName alone; the profile name keys are updated independently and can hold
     * different values.
     */
    public static void setUserName(Context cntx, String UserName) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("UserName", UserName);
        editor.commit();
    }
    /**
     * Stores FamilyName under its own key, independent of GivenName, Name and UserName.
     */
    public static void setFamilyName(Context cntx, String FamilyName) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("FamilyName", FamilyName);
        editor.commit();
    }

    /**
     * Coin amounts are kept as text under MyCoin, so any arithmetic on them needs the caller to
     * parse the string first.
     */
    public static void setMyCoin(Context cntx, String MyCoin) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("MyCoin", MyCoin);
        editor.commit();
    }
    /**
     * TelegramLink and the TelegramCoin key below are independent; storing a link does not set a
     * coin amount.
     */
    public static void setTelegramLink(Context cntx, String TelegramLink) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("TelegramLink", TelegramLink);
        editor.commit();
    }

    /**
     * Stores the coin amount as text, like MyCoin, so a value such as "50" must be parsed before
     * use as a number.
     */
    public static void setTelegramCoin(Context cntx, String TelegramCoin) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("TelegramCoin", TelegramCoin);
        editor.commit();
    }
    /**
     * YoutubeLink and YoutubeCoin below mirror the Telegram pair: two separate string keys.
     */
    public static void setYoutubeLink(Context cntx, String YoutubeLink) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("YoutubeLink", YoutubeLink);
        editor.commit();
    }
    /**
     * Stored as text under YoutubeCoin; no check is made that the string is numeric.
     */
    public static void setYoutubeCoin(Context cntx, String YoutubeCoin) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("YoutubeCoin", YoutubeCoin);
        editor.commit();
    }

    /**
     * Returns the Name key, which is separate from UserName, GivenName and FamilyName, or an empty
     * string when unset.
     */
    public static String getName(Context cntx) {
        SharedPreferences settings;
        String  Name;
        settings = getSharedPreferences(cntx);
        Name = settings.getString("Name", "");
        return Name;

    }

    /**
     * Returns the stored Email text or an empty string when none was saved; no format check is
     * made.
     */
    public static String getEmail(Context cntx) {
        SharedPreferences settings;
        String  Email;
        settings = getSharedPreferences(cntx);
        Email = settings.getString("Email", "");
        return Email;
    }
    /**
     * Returns MobileNo as text, which keeps leading zeros or a leading plus sign that a numeric
     * type would drop.
     */
    public static String getMobileNo(Context cntx) {
        SharedPreferences settings;
        String  MobileNo;
        settings = getSharedPreferences(cntx);
        MobileNo = settings.getString("MobileNo", "");
        return MobileNo;

    }
    /**
     * Overwrites Name with the given text; the other name keys are left unchanged.
     */
    public static void setName(Context cntx, String Name) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("Name", Name);
        editor.commit();
    }
    /**
     * Stores the Email text exactly as given.
     */
    public static void setEmail(Context cntx, String Email) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("Email", Email);
        editor.commit();
    }
    /**
     * Stores MobileNo as text, so a number such as "0123" keeps its leading zero.
     */
    public static void setMobileNo(Context cntx, String MobileNo) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("MobileNo", MobileNo);
        editor.commit();
    }
    /**
     * Rs and the Doller key below are separate string keys; the second keeps the spelling Doller,
     * which readers must match.
     */
    public static void setRs(Context cntx, String Rs) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("Rs", Rs);
        editor.commit();
    }
    /**
     * Writes the Doller key exactly as spelled; a reader using another spelling would get only its
     * default.
     */
    public static void setDoller(Context cntx, String Doller) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("Doller", Doller);
        editor.commit();
    }
    /**
     * Balance is text with an empty default, so a caller parsing it as a number must handle the
     * first-run case, where Integer.parseInt("") would throw NumberFormatException.
     */
    public static String getBalance(Context cntx) {
        SharedPreferences settings;
        String  Balance;
        settings = getSharedPreferences(cntx);
        Balance = settings.getString("Balance", "");
        return Balance;

    }

    /**
     * Stores the balance string as given; the value is not parsed or checked here.
     */
    public static void setBalance(Context cntx, String  Balance) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("Balance", Balance);
        editor.commit();
    }

    /**
     * Returns the saved PhotoUrl text, or an empty string when none was stored.
     */
    public static String getPhotoUrl(Context cntx) {
        SharedPreferences settings;
        String PhotoUrl;
        settings = getSharedPreferences(cntx);
        PhotoUrl = settings.getString("PhotoUrl", "");
        return PhotoUrl;

    }

    /**
     * Overwrites PhotoUrl; passing null removes it, so the getter then returns an empty string.
     */
    public static void setPhotoUrl(Context cntx, String PhotoUrl) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("PhotoUrl", PhotoUrl);
        editor.commit();
    }

    /**
     * Reads the CurrentDate key, which is a different key from TodayDate written by setTodayDate,
     * so the two hold separate values.
     */
    public static String getCurrentDate(Context cntx) {
        SharedPreferences settings;
        String  CurrentDate;
        settings = getSharedPreferences(cntx);
        CurrentDate = settings.getString("CurrentDate", "");
        return CurrentDate;

    }

    /**
     * Returns the MobileAds text, or an empty string when it was never stored.
     */
    public static String getMobileAds(Context cntx) {
        SharedPreferences settings;
        String  MobileAds;
        settings = getSharedPreferences(cntx);
        MobileAds = settings.getString("MobileAds", "");
        return MobileAds;

    }
    /**
     * Stores the MobileAds text as given.
     */
    public static void setMobileAds(Context cntx,String  MobileAds) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("MobileAds", MobileAds);
        editor.commit();
    }
    /**
     * Returns 0 when CurrentClick was never stored, the same as a stored zero.
     */
    public static int getCurrentClick(Context cntx) {
        SharedPreferences settings;
        int  CurrentClick;
        settings = getSharedPreferences(cntx);
        CurrentClick = settings.getInt("CurrentClick", 0);
        return CurrentClick;

    }
    /**
     * Replaces CurrentClick with the given int; no bounds are applied, so negative values are
     * stored as is.
     */
    public static void setCurrentClick(Context cntx,int  CurrentClick) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("CurrentClick", CurrentClick);
        editor.commit();
    }
    /**
     * Stores under the TodayDate key; the parameter named setTodayDate carries the date text
     * itself.
     */
    public static void setTodayDate(Context cntx,String setTodayDate) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("TodayDate", setTodayDate);
        editor.commit();
    }



    /**
     * Reads the key SpinnerType, not TaskType, so this method shares its value with any other code
     * that uses SpinnerType.
     */
    public static String getTaskType(Context cntx) {
        SharedPreferences settings;
        String  value;
        settings = getSharedPreferences(cntx);
        value = settings.getString("SpinnerType", "");
        return value;

    }
    /**
     * Writes the SpinnerType key, the same one getTaskType reads, so the pair stays consistent
     * despite the method names.
     */
    public static void setTaskType(Context cntx,String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("SpinnerType", value);
        editor.commit();
    }
    /**
     * TaskCoin and TaskSpin below are separate int keys; each call replaces only its own value.
     */
    public static void setTaskCoin(Context cntx,int value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("TaskCoin", value);
        editor.commit();
    }
    /**
     * Stores TaskSpin as an int; a value read back with getInt would return exactly this number.
     */
    public static void setTaskSpin(Context cntx,int value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("TaskSpin", value);
        editor.commit();
    }
    /**
     * The match-colour game uses three int keys: MatchColorGameCount, MatchColorGameTotalCount and
     * MatchColorGamePlayedCount, each written on its own.
     */
    public static void setMatchColorGameCount(Context cntx,int value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("MatchColorGameCount", value);
        editor.commit();
    }
    /**
     * Writes only the total key; the count and played-count keys are left as they were.
     */
    public static void setMatchColorGameTotalCount(Context cntx,int value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("MatchColorGameTotalCount", value);
        editor.commit();
    }
    /**
     * Returns 0 until a played count has been stored, the same as a stored zero.
     */
    public static int getMatchColorGamePlayedCount(Context cntx) {
        SharedPreferences settings;
        int value;
        settings = getSharedPreferences(cntx);
        value = settings.getInt("MatchColorGamePlayedCount", 0);
        return value;

    }


    /**
     * Writes the same MatchColorGamePlayedCount key that the getter above reads.
     */
    public static void setMatchColorGamePlayedCount(Context cntx,int value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("MatchColorGamePlayedCount", value);
        editor.commit();
    }
    /**
     * The find-value game keys are FindValueGameCount, FindValueTotalCount with no "Game" in it,
     * and FindValueGamePlayedCount; readers must match each exactly.
     */
    public static void setFindValueGameCount(Context cntx,int value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("FindValueGameCount", value);
        editor.commit();
    }
    /**
     * Writes FindValueTotalCount, which is spelled without "Game", unlike its two sibling keys.
     */
    public static void setFindValueTotalCount(Context cntx,int value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("FindValueTotalCount", value);
        editor.commit();
    }

    /**
     * Returns 0 when FindValueGamePlayedCount was never stored.
     */
    public static int getFindValueGamePlayedCount(Context cntx) {
        SharedPreferences settings;
        int value;
        settings = getSharedPreferences(cntx);
        value = settings.getInt("FindValueGamePlayedCount", 0);
        return value;

    }
    /**
     * Overwrites the played count with the given int.
     */
    public static void setFindValueGamePlayedCount(Context cntx,int value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("FindValueGamePlayedCount", value);
        editor.commit();
    }
    /**
     * The key keeps the spelling FlipCoinCompeleteCount; the getter and setter here agree on it,
     * and it reads 0 when unset.
     */
    public static int getFlipCoinCompeleteCount(Context cntx) {
        SharedPreferences settings;
        int value;
        settings = getSharedPreferences(cntx);
        value = settings.getInt("FlipCoinCompeleteCount", 0);
        return value;

    }
    /**
     * Writes the same FlipCoinCompeleteCount key that the getter above reads.
     */
    public static void setFlipCoinCompeleteCount(Context cntx,int value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("FlipCoinCompeleteCount", value);
        editor.commit();
    }
    /**
     * Returns 0 when BrainGameCompeleteCount was never stored; the spelling matches its setter.
     */
    public static int getBrainGameCompeleteCount(Context cntx) {
        SharedPreferences settings;
        int value;
        settings = getSharedPreferences(cntx);
        value = settings.getInt("BrainGameCompeleteCount", 0);
        return value;

    }
    /**
     * Writes the same BrainGameCompeleteCount key that the getter above reads.
     */
    public static void setBrainGameCompeleteCount(Context cntx,int value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putInt("BrainGameCompeleteCount", value);
        editor.commit();
    }

    /**
     * Ad-unit settings are kept as plain strings; an empty result means nothing was stored for
     * GoogleFullScreenAD.
     */
    public static String getGoogleFullScreenAD(Context cntx) {
        SharedPreferences settings;
        String   value;
        settings = getSharedPreferences(cntx);
        value = settings.getString("GoogleFullScreenAD", "");
        return value;

    }
    /**
     * Stores the given text under GoogleFullScreenAD.
     */
    public static void setGoogleFullScreenAD(Context cntx,String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("GoogleFullScreenAD", value);
        editor.commit();
    }
    /**
     * Returns the GoogleBannerAD text, or an empty string when it was never stored.
     */
    public static String getGoogleBannerAD(Context cntx) {
        SharedPreferences settings;
        String   value;
        settings = getSharedPreferences(cntx);
        value = settings.getString("GoogleBannerAD", "");
        return value;

    }
    /**
     * Stores the given text under GoogleBannerAD.
     */
    public static void setGoogleBannerAD(Context cntx,String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("GoogleBannerAD", value);
        editor.commit();
    }
    /**
     * Stores the given text under GoogleNativeAD.
     */
    public static void setGoogleNativeAD(Context cntx,String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("GoogleNativeAD", value);
        editor.commit();
    }
    /**
     * Returns the FacebookFullscreenAD text, or an empty string when it was never stored.
     */
    public static String getFacebookFullscreenAD(Context cntx) {
        SharedPreferences settings;
        String   value;
        settings = getSharedPreferences(cntx);
        value = settings.getString("FacebookFullscreenAD", "");
        return value;

    }
    /**
     * Stores the given text under FacebookFullscreenAD.
     */
    public static void setFacebookFullscreenAD(Context cntx,String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("FacebookFullscreenAD", value);
        editor.commit();
    }
    /**
     * The key is FacebookBANNER_AD, not the method name's spelling; the getter and setter use the
     * same literal.
     */
    public static String getFacebookBannerAD(Context cntx) {
        SharedPreferences settings;
        String   value;
        settings = getSharedPreferences(cntx);
        value = settings.getString("FacebookBANNER_AD", "");
        return value;

    }
    /**
     * Writes the same FacebookBANNER_AD literal that getFacebookBannerAD reads.
     */
    public static void setFacebookBannerAD(Context cntx,String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("FacebookBANNER_AD", value);
        editor.commit();
    }
    /**
     * Returns the AppnextFullscreenAD text, or an empty string when it was never stored.
     */
    public static String getAppnextFullscreenAD(Context cntx) {
        SharedPreferences settings;
        String   value;
        settings = getSharedPreferences(cntx);
        value = settings.getString("AppnextFullscreenAD", "");
        return value;

    }
    /**
     * Stores the given text under AppnextFullscreenAD.
     */
    public static void setAppnextFullscreenAD(Context cntx,String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("AppnextFullscreenAD", value);
        editor.commit();
    }
    /**
     * Returns the AppnextBannerAD text, or an empty string when it was never stored.
     */
    public static String getAppnextBannerAD(Context cntx) {
        SharedPreferences settings;
        String   value;
        settings = getSharedPreferences(cntx);
        value = settings.getString("AppnextBannerAD", "");
        return value;

    }
    /**
     * Stores the given text under AppnextBannerAD.
     */
    public static void setAppnextBannerAD(Context cntx,String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("AppnextBannerAD", value);
        editor.commit();
    }
    /**
     * Returns the stored AdsType text, or an empty string when no type has been saved.
     */
    public static String getAdsType(Context cntx) {
        SharedPreferences settings;
        String   value;
        settings = getSharedPreferences(cntx);
        value = settings.getString("AdsType", "");
        return value;

    }
    /**
     * Stores the given text under AdsType.
     */
    public static void setAdsType(Context cntx,String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("AdsType", value);
        editor.commit();
    }
    /**
     * Returns the AppnextNativeAD text, or an empty string when it was never stored.
     */
    public static String getAppnextNativeAD(Context cntx) {
        SharedPreferences settings;
        String   value;
        settings = getSharedPreferences(cntx);
        value = settings.getString("AppnextNativeAD", "");
        return value;

    }
    /**
     * Stores the given text under AppnextNativeAD.
     */
    public static void setAppnextNativeAD(Context cntx,String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("AppnextNativeAD", value);
        editor.commit();
    }
    /**
     * Uses the key FacebookNATIVE_AD, in the same form as the Facebook banner key.
     */
    public static String getFacebookNativeAD(Context cntx) {
        SharedPreferences settings;
        String   value;
        settings = getSharedPreferences(cntx);
        value = settings.getString("FacebookNATIVE_AD", "");
        return value;

    }
    /**
     * Writes the same FacebookNATIVE_AD literal that getFacebookNativeAD reads.
     */
    public static void setFacebookNativeAD(Context cntx,String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.putString("FacebookNATIVE_AD", value);
        editor.commit();
    }
    /**
     * Returns the VideoOne text, or an empty string when that key holds nothing.
     */
    public static String getVideoOne(Context cntx) {
        SharedPreferences settings;
        String   value;
        settings = getSharedPreferences(cntx);
        value = settings.getString("VideoOne", "");
        return value;

    }

    /**
     * Removes every key in this preferences file in one commit, including the login, token,
     * profile, counter and ad keys. Afterwards each getter returns its default: false, 0 or an
     * empty string.
     */
    public static void ClearData(Context cntx) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences(cntx);
        editor = settings.edit();
        editor.clear();
        editor.commit();
    }


}
