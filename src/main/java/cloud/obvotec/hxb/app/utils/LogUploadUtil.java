/*
 * Posts a log entry to the backend as JSON, asynchronously. The request is skipped when no login
 * token is stored; otherwise the token is sent as the Authorization header. The outcome is only
 * written to the debug log, with no retry.
 */
package cloud.obvotec.hxb.app.utils;

import android.text.TextUtils;
import android.util.Log;

import cloud.obvotec.hxb.common.UrlConstant;
import cloud.obvotec.hxb.mvp.model.entity.LogUploadRequest;
import cloud.lanvotia.safeguard.common.https.OkHttpUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

public class LogUploadUtil {

    public static void uploadLog(LogUploadRequest logUploadRequest) {
        Log.d("uploadLog", "logUploadRequest: " + logUploadRequest);
        String token = SPUtils.getInstance()
                .getString("token");
        // Without a stored token, the entry is dropped silently rather than sent without
        // authorization.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Timber.e(logUploadRequest.toString());
        MediaType mediaTypeJson = MediaType.parse(
                "application/json");
        // The body is the Gson JSON of the request object with an application/json media type,
        // even though it is built through FormBody.
        RequestBody requestBody = FormBody.create(
                mediaTypeJson, new Gson().toJson(logUploadRequest));
        Request request = new Request.Builder()
                .url(UrlConstant.BASE_URL + "log/v1/addLog")
                .addHeader("Authorization", token)
                .addHeader("Accept", "*/*")
                .addHeader("user-agent", "Android")
                .addHeader("Content-type", "application/json")
                .post(requestBody).build();

        // enqueue returns at once, and the callbacks run on an OkHttp worker thread rather than
        // the caller's.
        OkHttpUtils.getInstance().getOkHttpClient()
                .newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("uploadLog", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("uploadLog", "response: " + response);
                // Closing the response releases its body and connection; the body content is never
                // read.
                response.close();
            }
        });
    }

}
