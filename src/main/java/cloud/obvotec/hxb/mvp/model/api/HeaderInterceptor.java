/*
 * OkHttp interceptor that attaches the saved token and fixed headers to each outgoing request,
 * then reads the response headers to update saved state. Before proceeding it reads "token" from
 * SPUtils and puts it into, or removes it from, the shared header map. After the response it saves
 * the server's Date header as epoch milliseconds under "server_date". It also saves a returned
 * Authorization value when it differs from the token read earlier.
 */
package cloud.obvotec.hxb.mvp.model.api;

import android.text.TextUtils;

import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private static final String TAG = "HeaderInterceptor";
    /**
     * Mutated on every call; when null, no headers are added.
     */
    private Map<String, String> headers;
    private static final String AUTHORIZATION = "Authorization";
    private static final String DATE = "Date";

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        String token = SPUtils.getInstance().getString("token");

        // This writes into the caller's map, and takes the token out of it again once the stored
        // token becomes empty.
        if (headers != null && !TextUtils.isEmpty(token)) {
            LogUtils.d(TAG, "token present");
            headers.put(AUTHORIZATION, token);
        } else if (headers != null) {
            headers.remove(AUTHORIZATION);
        }

        if (headers != null) {
            headers.put("User-Agent", "Android");
            // Each entry is appended with addHeader, which does not replace a header of the same
            // name already on the request.
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        }

        Response response = chain.proceed(builder.build());
        String curToken = response.header(AUTHORIZATION);
        String serverDate = response.header(DATE);

        LogUtils.d(TAG, "curToken present = " + !TextUtils.isEmpty(curToken) + ", date = " + serverDate);

        if (!TextUtils.isEmpty(serverDate)) {
            // Date(String) throws IllegalArgumentException on text it cannot parse, and that
            // exception leaves intercept.
            SPUtils.getInstance().put("server_date", new Date(serverDate).getTime());
        }

        // Store a refreshed token returned by the server
        if (!TextUtils.isEmpty(curToken) && !TextUtils.equals(token, curToken)) {
            // Compared with the token read before the request, so an unchanged value is not
            // rewritten.
            SPUtils.getInstance().put("token", curToken);
        }

        return response;
    }
}
