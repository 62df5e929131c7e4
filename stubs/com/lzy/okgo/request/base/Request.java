// Stand-in for OkGo 3 (not the real library): no registry here serves it. GET downloads to a file through OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Runs the call on OkHttp's threads; every callback method is delivered on the main thread. */
public abstract class Request<T, R extends Request<?, ?>> {
    private static OkHttpClient sClient;

    protected final String url;
    protected Object tag;

    protected Request(String url) { this.url = url; }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) { this.tag = tag; return (R) this; }

    /**
     * All requests here share one OkHttpClient with OkHttp's defaults, whereas OkGo uses the
     * client held by its OkGo instance, which init can replace.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) sClient = new OkHttpClient();
        return sClient;
    }

    public void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onStart(this));
        okhttp3.Request request;
        try {
            request = new okhttp3.Request.Builder().url(url).tag(tag).build();
        } catch (IllegalArgumentException e) {
            deliver(main, callback, Response.<T>error(e));
            return;
        }
        client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override public void onFailure(Call call, IOException e) {
                deliver(main, callback, Response.<T>error(e));
            }

            @Override public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try (okhttp3.Response r = raw) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + r.message());
                    result = Response.success(callback.convertResponse(r));
                } catch (Throwable t) {
                    result = Response.error(t);
                }
                deliver(main, callback, result);
            }
        });
    }

    private static <T> void deliver(Handler main, AbsCallback<T> callback, Response<T> result) {
        main.post(() -> {
            if (result.isSuccessful()) callback.onSuccess(result);
            else callback.onError(result);
            callback.onFinish();
        });
    }
}
