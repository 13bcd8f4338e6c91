// Stand-in for Firebase's com.google.firebase.FirebaseApp (the push service can't be reached from here), written from the app's callers.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp sDefault;

    private FirebaseApp() {
    }

    /** Sets up the default app once per process and returns it. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (sDefault == null) {
            sDefault = new FirebaseApp();
        }
        return sDefault;
    }
}
