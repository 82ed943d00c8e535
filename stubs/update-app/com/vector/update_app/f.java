// Stand-in for update_app's update-check callback, under the shrunk name f that the app's callers
// use (the update_app library is not served at the API this app calls). UpdateAppManager calls
// b() before asking, a() after the answer, b(json) to parse it, then a(bean, manager) when a
// newer version is offered or a(message) when not.
package com.vector.update_app;

public abstract class f {
    public void b() {
    }

    public void a() {
    }

    protected abstract UpdateAppBean b(String json);

    protected abstract void a(UpdateAppBean updateApp, UpdateAppManager manager);

    public void a(String message) {
    }
}
