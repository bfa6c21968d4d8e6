package com.pelrivel.movespuz.services;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

public class GetData {

    //----------------------Client for the backend; with the login token the server knows the user ----------------------//
    public static AsyncHttpClient GetClient(Context context, boolean IsToken) {
        AsyncHttpClient client = new AsyncHttpClient();
        if (IsToken) {
            client.addHeader("token", SaveData.getLoginToken(context));
        }
        return client;
    }
}
