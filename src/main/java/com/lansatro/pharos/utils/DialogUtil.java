/*
 * Builds one-off Android dialogs from layout resources: each method inflates a layout, fills its
 * text views, wires click handlers, then sets the content view and shows the dialog. Most handlers
 * dismiss the dialog before calling the caller's listener, so the listener runs with the dialog
 * already closed. No dialog is cached, and every call creates a new Dialog on the given Context.
 * Methods that return the Dialog let callers close it themselves, which the input dialogs rely on
 * because their confirm buttons leave it open. showAutoDismissToast instead closes itself with an
 * RxJava timer.
 */
package com.lansatro.pharos.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.VipNewActivity;
import com.lansatro.pharos.dialog.CustomToastDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 公用Dialog
 */

public class DialogUtil {
    /**
     * 自定义常用dialog
     *
     * @param context
     * @param tip      dialog提示语
     * @param leftStr  按钮左文字
     * @param rightStr 按钮右文字
     * @param listener 按钮监听
     */
    public static void showTwoButtonDialog(Context context, String tip,
                                           String leftStr, String rightStr, TwoButtonListener listener) {
        // Both buttons dismiss first and then call listener, so the callback can open another
        // dialog without this one still showing. listener must be non-null, because neither
        // handler checks it.
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_tip, null);

        TextView tip_txt = (TextView) view.findViewById(R.id.tv_tip_message);
        tip_txt.setText(tip);

        TextView leftText = (TextView) view.findViewById(R.id.tv_left_text);
        leftText.setText(leftStr);
        leftText.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onLeftClick();
        });
        TextView rightText = (TextView) view.findViewById(R.id.tv_right_text);
        rightText.setText(rightStr);
        rightText.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onRightClick();
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 自定义常用dialog
     *
     * @param context
     * @param tip      dialog提示语
     * @param confirm  确定按钮文字
     * @param listener 按钮监听
     */
    public static void showConfirmDialog(Context context, String tip,
                                         String confirm, View.OnClickListener listener) {
        // Single-button variant: the tip goes to tv_title, and the confirm handler passes the
        // clicked text view to listener after dismissing. Unlike showTipDialog, listener is called
        // without a null check.
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_tip_4, null);

        TextView tip_txt = (TextView) view.findViewById(R.id.tv_title);
        tip_txt.setText(tip);

        TextView text = (TextView) view.findViewById(R.id.tv_confirm);
        text.setText(confirm);
        text.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(text);
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 公用对话框:单个确认按钮
     */
    public static Dialog showTipDialog(Context context, String desc, String confirm, View.OnClickListener listener) {
        // Touching outside cancels the dialog without calling listener. A null listener is allowed
        // and makes confirm only dismiss. The Dialog is returned so the caller can dismiss it
        // early.
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_dialog_tip_5, null);

        TextView textView = view.findViewById(R.id.tv_message);
        textView.setText(desc);
        TextView confirmText = view.findViewById(R.id.tv_confirm);
        confirmText.setText(confirm);
        confirmText.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null)
                listener.onClick(confirmText);
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    /**
     * Shows text only: tv_right_text just dismisses, and nothing is reported back to the caller.
     */
    public static void showDescDialog(Context context, String desc) {
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_tip_2, null);

        TextView tip_txt = (TextView) view.findViewById(R.id.tv_tip_desc);
        tip_txt.setText(desc);
        TextView text = view.findViewById(R.id.tv_right_text);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Loads url in a WebView with JavaScript and DOM storage enabled and caching off. Neither
     * button handler dismisses the dialog; both only forward to listener.
     */
    public static void showWebDialog(Context context, String url, String leftStr, String rightStr, TwoButtonListener listener) {
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_web, null);
        WebView webView = view.findViewById(R.id.web_view);
        TextView leftText = (TextView) view.findViewById(R.id.tv_left_text);
        TextView rightText = (TextView) view.findViewById(R.id.tv_right_text);//添加点击事件
        leftText.setText(leftStr);
        rightText.setText(rightStr);
        leftText.setOnClickListener(v -> listener.onLeftClick());
        rightText.setOnClickListener(v -> {
            listener.onRightClick();
        });

        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);//是否可以执行js脚本
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setDomStorageEnabled(true); // 开启DOM存储API功能
        webSettings.setLoadWithOverviewMode(true); // 页面缩小到适应屏幕
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//使用无缓存模式加载
        dialog.setContentView(view);
        // Both flags are false, so back presses and outside touches leave this dialog open.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }



    /**
     * 自定义常用dialog
     *
     * @param context
     * @param tip
     * @param confirm
     * @param listener
     */

    public static void showCloseableDialog(Context context, String tip, String confirm, View.OnClickListener listener) {
        // There are two ways out: the iv_close icon only dismisses, while bt_confirm dismisses and
        // then calls listener with the clicked view.
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_tip_3, null);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());


        TextView tip_txt = (TextView) view.findViewById(R.id.tv_title);
        tip_txt.setText(tip);

        TextView text = (TextView) view.findViewById(R.id.bt_confirm);
        text.setText(confirm);
        text.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(text);
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 输入框
     *
     * @param context
     * @param placeholder
     * @param confirm
     * @param listener
     */
    public static Dialog showInputDialog(Context context, String placeholder, String confirm, InputDialogListener listener) {
        // Input is trimmed before both the empty check and the callback, so "  ab " arrives as
        // "ab". onLeftClick is never called from this dialog.
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_edit_2, null);
        EditText inputTxt = view.findViewById(R.id.et_input);
        inputTxt.setHint(placeholder);
        TextView confirmTxt = view.findViewById(R.id.tv_right_text);
        confirmTxt.setText(confirm);
        // Confirm never dismisses; the caller closes the returned dialog. Blank or whitespace-only
        // input is passed to ToastUtils.show with the placeholder instead of going to listener.
        confirmTxt.setOnClickListener(v -> {
            if (TextUtils.isEmpty(inputTxt.getText().toString().trim())) {
                ToastUtils.show(placeholder);
            } else {
                listener.onConfirm(inputTxt.getText().toString().trim());
            }
        });
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    /**
     * Prefills the field with content and shows placeholder as the hint. The left button dismisses
     * and then calls onLeftClick, while confirm leaves the dialog open.
     */
    public static Dialog showEditDialog(Context context, String title, String placeholder, String content, String left, String right, InputDialogListener listener) {
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_edit_3, null);
        TextView editTile = view.findViewById(R.id.tv_title);
        editTile.setText(title);
        // A view holds a single click listener, so the handler set on tv_left_text below replaces
        // this one and is the one that runs.
        view.findViewById(R.id.tv_left_text).setOnClickListener(v -> dialog.dismiss());
        EditText editText = view.findViewById(R.id.et_input);
        editText.setHint(placeholder);
        editText.setText(content);
        TextView leftTxt = view.findViewById(R.id.tv_left_text);
        leftTxt.setText(left);
        leftTxt.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onLeftClick();
        });
        TextView confirmTxt = view.findViewById(R.id.tv_right_text);
        confirmTxt.setText(right);
        // Unlike showInputDialog there is no empty check here, so clearing the field and
        // confirming delivers "".
        confirmTxt.setOnClickListener(v -> {
            listener.onConfirm(editText.getText().toString().trim());
        });
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    /**
     * 自动消失提示框
     *
     * @param context 上下文
     * @param title   标题
     * @param desc    描述
     */
    public static void showAutoDismissToast(Context context, String title, String desc) {
        CustomToastDialog dialog = new CustomToastDialog(context, title, desc);
        dialog.show();
        // The timer runs on the io scheduler, but its result is observed on the main thread
        // because dismiss touches views. For example, a toast shown at t=0 closes at t=3s unless
        // it was closed earlier.
        Disposable disposable = Observable.timer(3L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(time -> dialog.dismiss());
        // When the dialog's window view detaches, for example because it was closed before the
        // three seconds passed, the timer is disposed so dismiss is not called on a gone dialog.
        // getWindow() is read after show(), when the decor view exists.
        dialog.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                disposable.dispose();
            }
        });
    }


    /**
     * Returns without showing anything when context is null. isOutSide decides whether touching
     * outside cancels the dialog, which bypasses both callbacks.
     */
    public static void showQuitDialog(Context context, String tip,
                                      String leftStr, String rightStr, boolean isOutSide, TwoButtonListener listener) {
        if (context == null) return;
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_dialog_quit, null);

        TextView tip_txt = (TextView) view.findViewById(R.id.tv_tip_message);
        tip_txt.setText(tip);

        TextView leftText = (TextView) view.findViewById(R.id.tv_left_text);
        leftText.setText(leftStr);
        leftText.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onLeftClick();
        });
        TextView rightText = (TextView) view.findViewById(R.id.tv_right_text);
        rightText.setText(rightStr);
        rightText.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onRightClick();
        });
        dialog.setCanceledOnTouchOutside(isOutSide);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Outside touches cancel the dialog without calling onClickListener. The confirm Button
     * dismisses first and tolerates a null listener, and the Dialog is returned for early
     * dismissal.
     */
    public static Dialog showNotifyDialog(Context context, String title, String desc,
                                          String confirm, View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_dialog_notify, null);

        TextView titleTxt = (TextView) view.findViewById(R.id.tv_title);
        titleTxt.setText(title);
        TextView descTxt = (TextView) view.findViewById(R.id.tv_message);
        descTxt.setText(desc);
        Button text = (Button) view.findViewById(R.id.bt_confirm);
        text.setText(confirm);
        text.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickListener != null)
                onClickListener.onClick(text);
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }


    /**
     * tv_watch builds the intent from the activity and starts VipNewActivity before dismissing. No
     * other control here closes the dialog, so back or outside touch, left at Dialog defaults, is
     * the only other way out.
     */
    public static Dialog showDonationDialog(Activity activity, String title,
                                            String desc) {
        final Dialog dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_donation_info_dialog, null);

        TextView titleTxt = (TextView) view.findViewById(R.id.tv_title);
        titleTxt.setText(title);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        tv_desc.setText(desc);
        TextView tvWatch = (TextView) view.findViewById(R.id.tv_watch);
        tvWatch.setOnClickListener(v -> {
            activity.startActivity(VipNewActivity.newIntent(activity, 1));
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }


    /**
     * Callbacks for the two-button dialogs: each is called after the dialog is dismissed, except
     * in showWebDialog, where nothing dismisses it.
     */
    public interface TwoButtonListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * onConfirm receives trimmed text, and onLeftClick is called only by showEditDialog's left
     * button.
     */
    public interface InputDialogListener {
        void onConfirm(String input);

        void onLeftClick();
    }
}
