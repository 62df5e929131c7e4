// Stand-in for OkGo 3 (not the real library): no registry here serves it. GET downloads to a file through OkHttp.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** convertResponse runs on a worker thread; the other methods are called on the main thread. */
public abstract class AbsCallback<T> {
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onStart(Request<T, ? extends Request<?, ?>> request) { }
    public void onError(Response<T> response) { }
    public void onFinish() { }
    public void downloadProgress(Progress progress) { }
}
