/*
 * ButterKnife binding that runs the base binding, then looks up the required WebView by id and
 * assigns it to the fragment's webView field. unbind clears both the target and the field, and a
 * second unbind throws IllegalStateException.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class WebFragment_ViewBinding extends BaseFragment_ViewBinding {
    private WebFragment target;

    @UiThread
    public WebFragment_ViewBinding(WebFragment target, View source) {
        super(target, source);
        this.target = target;
        // The lookup throws an exception naming the field if the layout has no view with that id
        // or the view is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.webView = null;
            super.unbind();
        }
    }
}
