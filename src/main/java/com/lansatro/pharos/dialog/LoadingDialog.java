/*
 * Shows a loading animation that Glide loads into the layout's image view. On API 21 and above it
 * also makes the window's status bar transparent, so the dialog's content can lay out beneath it.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lansatro.pharos.R;

public class LoadingDialog extends BaseDialog {

    /**
     * Kept from the constructor for Glide.with in initView.
     */
    private Context context;


    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void initView(View view) {
        Window window = getWindow();
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // The window must draw system bar backgrounds for setStatusBarColor to take effect.
            // The translucent-status flag is cleared because it would override the color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Fullscreen layout with stable insets lets content extend under the status bar while
            // the insets stay constant.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        ImageView imageView = (ImageView) findViewById(R.id.iv_loading);
        // Glide ties the load to the given context's lifecycle.
        Glide.with(context)
                .load(R.drawable.loading)
                .into(imageView);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_loading;
    }

}
