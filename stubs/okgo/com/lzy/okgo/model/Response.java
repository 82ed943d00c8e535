// Stand-in for OkGo's Response (OkGo is not served at the API this app calls): the converted body
// of a successful call, or the exception of a failed one.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
