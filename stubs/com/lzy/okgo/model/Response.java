// Stand-in for OkGo 3 (not the real library): no registry here serves it. GET downloads to a file through OkHttp.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;

    private Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body) { return new Response<>(body, null); }
    public static <T> Response<T> error(Throwable exception) { return new Response<>(null, exception); }

    public T body() { return body; }
    public boolean isSuccessful() { return exception == null; }
    /** "OK", or the failure's message. */
    public String message() { return exception == null ? "OK" : String.valueOf(exception.getMessage()); }
}
