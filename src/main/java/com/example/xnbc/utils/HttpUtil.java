/*
 * Sends every request as a JSON POST through one shared OkHttpClient, with an optional progress
 * dialog. The body is read on OkHttp's background thread. Everything after that runs on the
 * activity's UI thread: dismissing the dialog, checking the code, then calling back or toasting.
 * The flag is handed back unchanged to flush, so one screen can tell its requests apart. Each call
 * reads host when it builds its URL, so setHost affects only requests made after it.
 */
package com.example.xnbc.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts JSON to the API server. A reply whose code is 200 goes whole to the callback's flush on the
 * main thread; any other code toasts its msg.
 */
public class HttpUtil {

    /** The origin that the code's URLs name; each request goes to the host setting instead. */
    private static final String ORIGIN = "https://api.example";
    /**
     * Starts equal to ORIGIN, so without a setHost call every URL goes out unchanged.
     */
    private static String host = ORIGIN;
    /**
     * One client shared by all calls, so OkHttp pools connections and threads across requests.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface CallBack {
        void flush(String json, String flag);
    }

    public static void setHost(String apiHost) {
        host = apiHost;
    }

    public static void loadOk(final Activity activity, String url, String json, final CallBack callBack,
                              final String flag, boolean showLoading) {
        // Null when showLoading is false; dismiss accepts null for that case.
        final ProgressDialog dialog = showLoading ? ProgressDialog.show(activity, null, "加载中...") : null;
        // Replaces the ORIGIN prefix with host. For example, with host set to another origin,
        // ORIGIN plus /api/member/getSkillList becomes that origin plus the same path. A URL that
        // does not contain ORIGIN is sent as given.
        Request request = new Request.Builder()
                .url(url.replace(ORIGIN, host))
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp calls back on its own thread, but dialogs and toasts must be touched on
                // the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss(dialog);
                        ToastUtils.showToast(activity, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read here, off the UI thread, because string() blocks until the whole body has
                // arrived. A body can be read only once.
                final String body = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss(dialog);
                        // fastjson returns null for an empty body, which leads to the failure
                        // toast below.
                        JSONObject reply = JSON.parseObject(body);
                        // getIntValue gives 0 when code is missing, so a reply without a code is
                        // treated as an error.
                        if (reply != null && reply.getIntValue("code") == 200) {
                            // Passes the raw body rather than the parsed object, so each screen
                            // parses it into its own root class.
                            callBack.flush(body, flag);
                        } else {
                            ToastUtils.showToast(activity, reply == null ? "网络连接失败" : reply.getString("msg"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Skips a null dialog and one that is no longer showing.
     */
    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
