// Stand-in for Google Sign-In: the sign-in screen is the service's; it answers with the chosen account in the result
// Intent (see GoogleSignInAccount). The account signed in last is kept until revokeAccess.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    static GoogleSignInAccount sLastAccount;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return sLastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null)
            return new Task<>(null, new ApiException(12501));
        sLastAccount = new GoogleSignInAccount(data);
        return new Task<>(sLastAccount, null);
    }
}
