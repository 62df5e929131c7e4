// Stand-in for OkGo 3 (not the real library): no registry here serves it. GET downloads to a file through OkHttp.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {
    public static <T> GetRequest<T> get(String url) { return new GetRequest<>(url); }
}
