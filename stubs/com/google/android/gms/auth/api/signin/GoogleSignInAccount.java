// Stand-in for Google Sign-In's GoogleSignInAccount: the account the sign-in screen hands back, read from its
// result Intent's extras "id", "displayName", "givenName", "familyName", "email" and "photoUrl".
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

public class GoogleSignInAccount {
    private final Intent mData;

    GoogleSignInAccount(Intent data) {
        mData = data;
    }

    public String getId() {
        return mData.getStringExtra("id");
    }

    public String getDisplayName() {
        return mData.getStringExtra("displayName");
    }

    public String getGivenName() {
        return mData.getStringExtra("givenName");
    }

    public String getFamilyName() {
        return mData.getStringExtra("familyName");
    }

    public String getEmail() {
        return mData.getStringExtra("email");
    }

    public Uri getPhotoUrl() {
        String url = mData.getStringExtra("photoUrl");
        return url == null ? null : Uri.parse(url);
    }
}
