/*
 * Holds one shared OkHttpClient behind a lazily created singleton and lets callers reconfigure it.
 * Each setter rebuilds the current client with newBuilder, stores the result in mOkHttpClient and
 * returns it. Settings therefore accumulate across calls, while clients fetched earlier keep their
 * old settings, so callers should fetch getOkHttpClient again after configuring. When no client is
 * supplied, the default one accepts a TLS hostname only if it contains a fixed substring.
 */
package cloud.lanvotia.safeguard.common.https;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private OkHttpClient mOkHttpClient;
    private static OkHttpUtils mInstance;

    /**
     * @param okHttpClient OkHttp客户端，为null时创建默认的客户端
     */
    public OkHttpUtils(OkHttpClient okHttpClient)
    {
        if (okHttpClient == null)
        {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //只有host包含指定字符串且证书与host匹配时才验证通过
            builder.hostnameVerifier(new HostnameVerifier()
            {
                @Override
                public boolean verify(String hostname, SSLSession session)
                {
                    // A hostname without the substring fails at once. One that contains it must
                    // still pass the platform's default check against the certificate: a host
                    // containing "api.example" with a matching certificate passes, and any other
                    // host fails.
                    if (hostname.contains("api.example"))
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    else
                        return false;
                }
            });

            mOkHttpClient = builder.build();
        } else
        {
            mOkHttpClient = okHttpClient;
        }
    }

    //获取OkHttpUtils的单例
    public static OkHttpUtils getInstance(OkHttpClient okHttpClient)
    {
        // Creation is double-checked under the class lock. The first call decides the client, and
        // later calls ignore their argument once mInstance exists.
        if (mInstance == null)
        {
            synchronized (OkHttpUtils.class)
            {
                if (mInstance == null)
                {
                    mInstance = new OkHttpUtils(okHttpClient);
                }
            }
        }
        return mInstance;
    }

    //获取OkHttpUtils的单例，使用默认的OkHttpClient
    public static OkHttpUtils getInstance()
    {
        if (mInstance == null)
        {
            synchronized (OkHttpUtils.class)
            {
                if (mInstance == null)
                {
                    // Passing null makes the constructor build the default client with the
                    // restricted hostname verifier.
                    mInstance = new OkHttpUtils(null);
                }
            }
        }
        return mInstance;
    }

    //返回mOkHttpClient
    public OkHttpClient getOkHttpClient()
    {
        return mOkHttpClient;
    }


    /**
     * 使用指定的证书设置SSLSocketFactory
     *
     * @param certificates 证书输入流
     */
    public OkHttpClient setCertificates(InputStream... certificates)
    {

        // Passes no key store or password, unlike the two-way overload below, which supplies a BKS
        // stream and its password.
        SSLSocketFactory sslSocketFactory = HttpsUtils.getSslSocketFactory(certificates, null, null);
        mOkHttpClient = getOkHttpClient().newBuilder()
                .sslSocketFactory(sslSocketFactory)
                .build();
        return mOkHttpClient;
    }

    /**
     * @param hostname 证书授权的地址
     * @param pin      证书认证码
     */
    public OkHttpClient setCertificatePinner(String hostname, String pin)
    {
        if (mOkHttpClient == null)
        {
            return null;
        }
        // Replaces any earlier pinner on the client, so afterwards only this one hostname and pin
        // pair is pinned.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(hostname, pin).build();
        mOkHttpClient = getOkHttpClient().newBuilder().certificatePinner(certificatePinner).build();
        return mOkHttpClient;
    }

    /**
     * 双向认证
     */
    public OkHttpClient setCertificates(InputStream[] certificates, InputStream bksFile, String password)
    {

        mOkHttpClient = getOkHttpClient().newBuilder()
                .sslSocketFactory(HttpsUtils.getSslSocketFactory(certificates, bksFile, password))
                .build();
        return mOkHttpClient;
    }

    /**
     * 自定义HostnameVerifier
     */
    public OkHttpClient setHostNameVerifier(HostnameVerifier hostnameVerifier)
    {
        // Replaces the verifier, including the substring check that the constructor sets on the
        // default client.
        mOkHttpClient = getOkHttpClient().newBuilder()
                .hostnameVerifier(hostnameVerifier)
                .build();
        return mOkHttpClient;
    }

    /**
     * 全局设置超时时间
     */
    public OkHttpClient setConnectTimeout(int connectTimeout, TimeUnit time_unit) {
        // Timeouts apply to calls made through the client returned here or fetched afterwards, not
        // to clients obtained before this call.
        mOkHttpClient = getOkHttpClient().newBuilder()
                .connectTimeout(connectTimeout, time_unit)
                .build();
        return mOkHttpClient;
    }

    public OkHttpClient setReadTimeout(int readTimeout, TimeUnit time_unit) {
        mOkHttpClient = getOkHttpClient().newBuilder()
                .readTimeout(readTimeout, time_unit)
                .build();
        return mOkHttpClient;
    }

    public OkHttpClient setWriteTimeout(int writeTimeout, TimeUnit time_unit) {
        mOkHttpClient = getOkHttpClient().newBuilder()
                .writeTimeout(writeTimeout, time_unit)
                .build();
        return mOkHttpClient;
    }

    /**
     * String names of HTTP methods, held as constants.
     */
    public static class METHOD {
        public static final String HEAD = "HEAD";
        public static final String DELETE = "DELETE";
        public static final String PUT = "PUT";
        public static final String PATCH = "PATCH";
    }
}
