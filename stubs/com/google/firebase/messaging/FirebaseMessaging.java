// Stand-in for Firebase Cloud Messaging: subscribeToTopic does nothing; no message ever arrives here.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging sInstance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return sInstance;
    }

    public void subscribeToTopic(String topic) {
    }
}
