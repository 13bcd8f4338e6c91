// Stand-in for Google Play services' com.google.android.gms.tasks.OnCompleteListener, written from the app's callers.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
