// Stand-in for update_app's exception handler (the update_app library is not served at the API
// this app calls): told of an exception thrown while the check's answer is handled.
package com.vector.update_app.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
