/*
 * Abstract base for the app's dialogs. Subclasses supply a layout id and an initView hook.
 * onCreate makes the window transparent, inflates the layout, binds Butter Knife fields, then
 * calls initView; binding must come first so the fields are set when initView runs. It also offers
 * a 300 ms double-tap check and an RxJava transformer that moves work to the io scheduler and back
 * to the main thread.
 */
package com.lansatro.pharos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.lansatro.pharos.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableTransformer;

public abstract class BaseDialog extends Dialog {
    /**
     * Time of the most recent doubleClick call in milliseconds. It starts at 0, so the first call
     * always returns false.
     */
    public long lastClickTime;
    Context mContext;

    public BaseDialog(@NonNull Context context) {
        super(context,R.style.dialog_style);
        this.mContext = context;
    }

    /**
     * Returns true when called within 300 ms of the previous call, and updates lastClickTime on
     * every call. Example: calls at 1000 and 1250 differ by 250, so the second returns true; a
     * call at 1600 differs by 350 and returns false.
     */
    public boolean doubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        //两次按钮点击间隔 300
        if (timeD < 300) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Subscribes upstream on the io scheduler and delivers results on the Android main thread.
     */
    public <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on API 23 and above, since the check is strictly greater than LOLLIPOP_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // 设置状态栏透明
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(mContext).inflate(getLayout(), null);
        setContentView(view);
        // Bound before initView, so @BindView fields are non-null inside the subclass hook.
        ButterKnife.bind(this,view);
        initView(view);
    }

    protected abstract int getLayout();
    protected abstract void initView(View view);


    /**
     * Unlike the one-argument constructor, this one uses the caller's theme instead of
     * dialog_style.
     */
    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * Passes cancelable and the cancel listener to Dialog and applies no dialog_style theme.
     */
    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }
}
