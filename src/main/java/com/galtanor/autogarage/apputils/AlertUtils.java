/*
 * Shared helpers for the app's screens: one Volley queue, image fetching, toasts, list sizing,
 * connectivity checks and a confirm-then-post flow. In the confirm flow, alertDialog or
 * alertDialogView shows a dialog whose OK button calls global_api_action. That call posts a
 * service id and status through the queue from getRequestQueue. When the server reports success,
 * it tells the calling activity to reload its list. The enter code picks that activity, so the
 * Context passed in must be an instance of the activity that matches the code. All members are
 * static except the three view-level methods isNetworkAvaliableCheck, onClickFriend and
 * onClickEnemy.
 */
package com.galtanor.autogarage.apputils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galtanor.autogarage.activity.CancelServiceListActivity;
import com.galtanor.autogarage.activity.CancelServiceOilActivity;
import com.galtanor.autogarage.activity.CompleteServiceListActivity;
import com.galtanor.autogarage.activity.DeliveredServiceListActivity;
import com.galtanor.autogarage.activity.DeliveredServiceOilActivity;
import com.galtanor.autogarage.activity.PendingServiceListActivity;
import com.galtanor.autogarage.activity.PendingServiceOilActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlertUtils {

    /**
     * Process-wide queue, created on first use and reused by every later call to getRequestQueue;
     * nothing here resets it.
     */
    private static RequestQueue sRequestQueue;

    /**
     * Synchronized so two threads calling at once cannot each build a queue. It uses the
     * application context rather than the caller's, so the queue does not keep an activity alive
     * after that activity is destroyed.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /** Decodes the picture at this address on the calling thread and closes its stream. */
    public static Drawable drawableFrom(Context context, URL url) throws IOException {
        // The cast assumes getContent yields a stream; any other result type throws
        // ClassCastException before the try block is reached.
        InputStream inputStream = (InputStream) url.getContent();
        try {
            // BitmapFactory.decodeStream returns null when the bytes are not a decodable image,
            // which gives a drawable with no bitmap rather than an exception.
            return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(inputStream));
        } finally {
            inputStream.close();
        }
    }

    public static void loge(String msg) {
        // Every message is logged at error level under one fixed tag, so filtering logcat by that
        // tag shows them all.
        Log.e("Log Of RealCash :: ", msg);
    }

    /**
     * Keeps a short toast visible for about five seconds instead of its normal short duration. Any
     * exception while building or showing it is printed and swallowed, so the caller never sees a
     * failure.
     */
    public static void SHOW_TOAST(final Context mContext, String msg) {
        try {
            final Toast mToastToShow = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
            // Set the toast and duration
            int toast_duration = 5000;
            int delay = 1000;
            // Set the countdown to display the toast
            CountDownTimer toastCountDown;
            // Ticks roughly once a second over 5000 ms. Each tick calls show again on the same
            // toast so it stays on screen, and onFinish cancels it at the end.
            toastCountDown = new CountDownTimer(toast_duration, delay) {
                public void onTick(long millisUntilFinished) {
                    mToastToShow.show();
                }
                public void onFinish() {
                    mToastToShow.cancel();
                }
            };
            mToastToShow.show();
            toastCountDown.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the list's height to the total height of all its rows, so the list takes its full size
     * inside its parent instead of scrolling on its own. Every row is built through getView, so
     * the cost grows with the item count. A null adapter leaves the layout untouched.
     */
    public static void setListViewHeightBasedOnItems(ListView listView) {
        final ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter!=null) {
            int numberOfItems = listAdapter.getCount();
            int totalItemsHeight = 0;

            for (int itemPos = 0; itemPos<numberOfItems; itemPos++) {
                View item = listAdapter.getView(itemPos, null, listView);
                // measure(0, 0) passes UNSPECIFIED for both width and height, so each row reports
                // its natural size. A row whose height depends on the real width can measure
                // differently from how it is finally drawn.
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }
            // One divider sits between each pair of rows. Example: three rows of 100 px with a 2
            // px divider give 300 + 2 × 2 = 304 px.
            int totalDividersHeight = listView.getDividerHeight()* (numberOfItems-1);
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalItemsHeight + totalDividersHeight;
            listView.setLayoutParams(params);
            // requestLayout makes the new height take effect on the next layout pass.
            listView.requestLayout();
        }
    }

    /**
     * Returns true only when the mobile or Wi-Fi network reports CONNECTED. Other transport types
     * are not checked, and a connecting or suspended state counts as offline. The null checks
     * cover devices that lack one of these network types.
     */
    public static boolean isNetworkAvaliable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)) {
            return true;
        } else
            return false;
    }


    /**
     * Same mobile-or-Wi-Fi test as isNetworkAvaliable, reached through the view's context; it
     * needs an AlertUtils instance to call.
     */
    public boolean isNetworkAvaliableCheck(View view) {
        ConnectivityManager cm = (ConnectivityManager) view.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // test for connection
        if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) ||
                (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)) {
            return true;
        } else
            return false;
    }


    //---------------otherApiAction--------------------------------
    public static void global_api_action(final Context mContext, final String service_id, final int completeStatus, String url, final int enter) {
        // Posts service_id and complete_status to the given address through the shared queue.
        // Volley delivers the reply later on the main thread, so this method returns before the
        // server answers.
        final RequestQueue requestQueue = getRequestQueue(mContext);
        StringRequest responseOilActions = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The reply must be JSON with an integer Success field. A value other than 1,
                    // or a missing field, only shows the server's message. A reply that is not
                    // JSON is caught below, and then no toast appears.
                    if (jsonObject.optInt("Success")!=1) {
                        SHOW_TOAST(mContext, jsonObject.optString("message"));
                    } else {
                        SHOW_TOAST(mContext, jsonObject.optString("message"));
                        // On success the calling screen reloads its list. enter picks the
                        // activity: 0 PendingServiceOilActivity, 1 CancelServiceOilActivity, 2
                        // DeliveredServiceOilActivity, 3 CancelServiceListActivity, 4
                        // CompleteServiceListActivity, 5 DeliveredServiceListActivity, 6
                        // PendingServiceListActivity. The cast throws ClassCastException if
                        // mContext is a different activity, and any other code reloads nothing.
                        switch (enter) {
                            case 0:
                                ((PendingServiceOilActivity) mContext).web_pending_service_list();
                                break;
                            case 1:
                                ((CancelServiceOilActivity) mContext).web_Cancel_service_list();
                                break;
                            case 2:
                                ((DeliveredServiceOilActivity) mContext).web_pending_service_list();
                                break;
                            case 3:
                                ((CancelServiceListActivity) mContext).web_Cancel_service_list();
                                break;
                            case 4:
                                ((CompleteServiceListActivity) mContext).web_Complete_service_list();
                                break;
                            case 5:
                                ((DeliveredServiceListActivity) mContext).web_Delivered_service_list();
                                break;
                            case 6:
                                ((PendingServiceListActivity) mContext).web_pending_service_list();
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged; the user gets no toast.
                loge("responseOilActions @ Error: " + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Although the map is named headers, getParams supplies the POST body, which
                // Volley form-encodes as the service_id and complete_status fields.
                Map<String, String> headers = new HashMap<>();
                headers.put("service_id", service_id);
                headers.put("complete_status",String.valueOf(completeStatus));
                return headers;
            }
        };
        //Adding to RequestQueue
        requestQueue.add(responseOilActions);
        responseOilActions.setShouldCache(false);
        requestQueue.cancelAll(responseOilActions);
        requestQueue.getCache().clear();
    }

    /**
     * Asks the user to confirm before calling global_api_action with the same service id, status,
     * address and enter code; nothing is sent unless OK is pressed. Icon is a drawable resource
     * id.
     */
    public static void alertDialog (final Context mContext, String Title, String Msg, int Icon, final String service_id, final int status, final String url, final int enter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(Title);
        builder.setMessage(Msg);
        builder.setIcon(Icon);

        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        global_api_action(mContext, service_id, status, url, enter);
                    }
                });

        builder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // NO closes the dialog without sending anything.
                        dialog.cancel();
                    }
                });

        builder.show();
    }

    /**
     * Same confirm flow as alertDialog, but it takes a view so a layout can call it. The view's
     * context is read again at click time and must be the activity that matches enter.
     */
    public static void alertDialogView (final View view, String Title, String Msg, int Icon, final String service_id, final int status, final String url, final int enter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(Title);
        builder.setMessage(Msg);
        builder.setIcon(Icon);

        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        global_api_action(view.getContext(), service_id, status, url, enter);
                    }
                });

        builder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        builder.show();
    }

    public void onClickFriend(View view) {
        // Only writes a log line; no other effect.
        Log.i("eorkOnLCickEvent: ", "Now Friend");
    }

    public void onClickEnemy(View view) {
        Log.i("eorkOnLCickEvent: ", "Now Enemy");
    }

}
