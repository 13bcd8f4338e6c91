// Stand-in for Google Play services' com.google.android.gms.tasks.Tasks, written from its caller (the FirebaseInstanceId stand-in).
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>(result);
    }
}
