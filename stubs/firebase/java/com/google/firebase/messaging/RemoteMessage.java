// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage, written from the app's callers.
package com.google.firebase.messaging;

import android.os.Bundle;

/** A push message as its Bundle of "gcm.notification.*" and data keys. */
public final class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Bundle mBundle;

    public RemoteMessage(Bundle bundle) {
        mBundle = bundle;
    }

    /** The notification part, or null when the message carries none. */
    public Notification getNotification() {
        for (String key : mBundle.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                return new Notification(mBundle);
            }
        }
        return null;
    }

    public static class Notification {
        private final String mBody;

        Notification(Bundle bundle) {
            mBody = bundle.getString(NOTIFICATION_PREFIX + "body");
        }

        public String getBody() {
            return mBody;
        }
    }
}
