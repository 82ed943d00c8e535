// Stand-in for lib_zxing's capture fragment, under the shrunk name d_2 that the app's caller uses
// (lib_zxing is not served at the API this app calls). It shows the layout CodeUtils.a(fragment,
// layout) gave it and keeps the callback for decoded codes; the camera preview that would feed it
// is a device's job.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class d_2 extends Fragment {
    CodeUtils.AnalyzeCallback callback;

    public void a(CodeUtils.AnalyzeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        CodeUtils.context = context.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getArguments() != null ? getArguments().getInt(CodeUtils.LAYOUT_ID) : 0;
        return layout != 0 ? inflater.inflate(layout, container, false) : new FrameLayout(inflater.getContext());
    }
}
