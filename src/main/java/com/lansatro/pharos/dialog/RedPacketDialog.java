/*
 * Shows a red-packet popup whose panel, texts and animations are picked by the type given to the
 * constructor. A tap either opens a packet, starts a WeChat share, or passes a withdraw request to
 * the caller. Types 2 to 5 read signModel while the view is set up, and share() reads it on click,
 * so setData must come first; for type 6, setOtherUserId is needed too. initView shows one of
 * three ConstraintLayout panels, plays a scale-in, and starts a looping pulse on that panel's main
 * button. dismiss cancels the looping animator sets, and every share outcome is reported through
 * the same onComplete callback.
 */
package com.lansatro.pharos.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.RedPacketActivity;
import com.lansatro.pharos.activity.RedPacketGetActivity;
import com.lansatro.pharos.model.RedEnvelopeDetailModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.AppInstallChecker;
import com.lansatro.pharos.utils.FormatUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

import java.util.HashMap;

public class RedPacketDialog extends BaseDialog implements PlatformActionListener {
    @BindView(R.id.cl_open_dialog)
    ConstraintLayout cl_open_dialog;
    @BindView(R.id.cl_packet_ing)
    ConstraintLayout cl_packet_ing;
    @BindView(R.id.cl_packet_exit)
    ConstraintLayout cl_packet_exit;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.iv_invite)
    ImageView iv_invite;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_invite_wechat_quickly)
    ImageView iv_invite_wechat_quickly;

    @BindView(R.id.tv_last_money)
    TextView tv_last_money;//当前差多少钱显示提现
    @BindView(R.id.tv_exit_desc)
    TextView tv_exit_desc;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_withdraw_desc)
    TextView tv_withdraw_desc;

    /**
     * Fixed at construction; picks the panel in initView and decides what iv_open and iv_invite do
     * in onClick.
     */
    private int currType;
    //打开红包
    public static final int TYPE_OPEN_PACKET = 1;
    //红包进行中，已达提现门槛，未达提现门槛，退出挽留
    public static final int TYPE_PACKET_ING = 2, TYPE_PACKET_FINISH_WITHDRAW = 3, TYPE_PACKET_UN_FINISH_WITHDRAW = 4, TYPE_PACKET_EXIT = 5;
    //点开别人的红包
    public static final int TYPE_OPEN_OTHER_PACKET = 6;

    public interface onShareCompleteListener {
        void onComplete();
    }

    public interface OnWithDrawListener {
        void onWithDrawClick();
    }

    /**
     * Called from onClick when iv_invite is pressed in any type other than 2 or 4.
     */
    OnWithDrawListener listener;
    /**
     * Repeating pulse of iv_open for types 1 and 6. openAnimControl(true) starts it, opening the
     * packet ends it, and dismiss cancels it.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Looping heartbeat started by startHeartAnim, kept so it can be ended with the pulse.
     */
    AnimatorSet heartSet = new AnimatorSet();
    /**
     * password is handed to RedPacketGetActivity when someone else's packet is opened. otherUserId
     * is compared with the logged-in user's id to choose which screen opens.
     */
    String password, otherUserId;
    String avatar;
    RedEnvelopeDetailModel signModel;
    /**
     * Created with share type 4 in initView and filled from signModel by share() just before each
     * share.
     */
    Platform.ShareParams sp;
    onShareCompleteListener onShareCompleteListener;

    public RedPacketDialog(@NonNull Context context, int type) {
        super(context);
        this.currType = type;
    }

    /**
     * Constructor for type 6; avatar is loaded into iv_avatar only for that type.
     */
    public RedPacketDialog(@NonNull Context context, String avatar, String password, int type) {
        super(context);
        this.currType = type;
        this.avatar = avatar;
        this.password = password;
    }

    public void addOnShareCompleteListener(onShareCompleteListener onShareCompleteListener) {
        this.onShareCompleteListener = onShareCompleteListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_red_package;
    }

    /**
     * 初始化View
     *
     * @param rootView
     */
    @Override
    protected void initView(View rootView) {
        // Built here so share() finds an instance whenever it is clicked after setup.
        sp = new Platform.ShareParams();
        sp.setShareType(4);

        switch (currType) {
            case TYPE_OPEN_PACKET:
            case TYPE_OPEN_OTHER_PACKET:
                if (currType == TYPE_OPEN_OTHER_PACKET) {
                    ImageLoadUtils.loadImage(iv_avatar, avatar);
                    cl_open_dialog.setBackgroundResource(R.mipmap.bg_red_packet_dialog);
                }
                // Both axes swing 1.05 to 0.95 and back, repeating without end, in 700 ms cycles.
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(iv_open, "scaleX", 1.05f, .95f, 1.05f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(iv_open, "scaleY", 1.05f, .95f, 1.05f);
                animatorX.setRepeatCount(ObjectAnimator.INFINITE);
                animatorY.setRepeatCount(ObjectAnimator.INFINITE);
                animatorSet.play(animatorX).with(animatorY);
                animatorSet.setDuration(700);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                // openAnimControl(true) starts the pulse; tapping iv_open calls
                // openAnimControl(false) to end it.
                openAnimControl(true);

                cl_open_dialog.setVisibility(View.VISIBLE);
                showDialogAnim(cl_open_dialog);
                // iv_open now has both animatorSet and heartSet driving its scale.
                startHeartAnim(iv_open);
                break;
            case TYPE_PACKET_ING:
                cl_packet_ing.setVisibility(View.VISIBLE);
                // The shortfall topmoney - amount (for example 10 - 7.5 = 2.5) goes through
                // FormatUtils.format before it is placed in the text.
                tv_last_money.setText(String.format("差%s元即可提现", FormatUtils.format(signModel.topmoney - signModel.amount)));
                // Amount is shown by plain string concatenation, without FormatUtils.
                tv_price.setText(signModel.amount + "");
                showDialogAnim(cl_packet_ing);
                iv_close.setImageResource(R.mipmap.icon_packet_close);
                startHeartAnim(iv_invite);
                break;
            case TYPE_PACKET_FINISH_WITHDRAW:
                cl_packet_ing.setVisibility(View.VISIBLE);
                // The withdraw icon goes with onClick sending this type's iv_invite tap to
                // listener rather than to share().
                iv_invite.setImageResource(R.mipmap.icon_packet_withdraw);
                tv_price.setText(signModel.amount + "");
                tv_last_money.setText("已达到提现门槛");
                tv_withdraw_desc.setText("恭喜达到提现门槛");
                showDialogAnim(cl_packet_ing);
                startHeartAnim(iv_invite);
                iv_close.setImageResource(R.mipmap.icon_packet_close);
                break;
            case TYPE_PACKET_UN_FINISH_WITHDRAW:
                cl_packet_ing.setVisibility(View.VISIBLE);
                tv_last_money.setText(String.format("仅差%s元即可提现", FormatUtils.format(signModel.topmoney - signModel.amount)));
                tv_price.setText(signModel.amount + "");
                // The (int) cast drops any fraction of topmoney, so 10.5 would show as 10.
                tv_withdraw_desc.setText("累计到" + (int) signModel.topmoney + "元就能提现");
                showDialogAnim(cl_packet_ing);
                startHeartAnim(iv_invite);
                iv_close.setImageResource(R.mipmap.icon_packet_close);
                break;
            case TYPE_PACKET_EXIT:
                cl_packet_exit.setVisibility(View.VISIBLE);
                tv_exit_desc.setText("别放弃，马上就能提现" + (int) signModel.topmoney + "元啦");
                showDialogAnim(cl_packet_exit);
                startHeartAnim(iv_invite_wechat_quickly);
                // The close button is hidden, so this panel is left through the share or iv_wait
                // buttons.
                iv_close.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.iv_open, R.id.iv_invite, R.id.iv_close, R.id.iv_invite_wechat_quickly, R.id.iv_wait})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_open://开红包
                UserSession userSession = UserSession.getInstance();
                // Nothing happens on this tap unless requireLogin returns true.
                if (userSession.requireLogin()) {
                    // Ends both pulse sets before the one-second flip starts.
                    openAnimControl(false);
                    Animation rotateAnimation = new MyYAnimation();
                    iv_open.startAnimation(rotateAnimation);
                    rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // After the flip, type 1 opens RedPacketActivity. For type 6, the same
                            // screen opens when otherUserId matches the current user, otherwise
                            // RedPacketGetActivity opens with the password. TextUtils.equals
                            // treats two nulls as equal.
                            if (currType == TYPE_OPEN_PACKET) {
                                mContext.startActivity(new Intent(mContext, RedPacketActivity.class));
                            } else if (currType == TYPE_OPEN_OTHER_PACKET) {
                                if (TextUtils.equals(otherUserId, UserSession.getInstance().getUserId())) {
                                    mContext.startActivity(new Intent(mContext, RedPacketActivity.class));
                                } else {
                                    mContext.startActivity(RedPacketGetActivity.createIntent(mContext, password));
                                }
                            }
                            // Runs whatever the type, so the dialog closes even when no activity
                            // was started.
                            dismiss();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
                break;
            case R.id.iv_invite_wechat_quickly://微信溜走
                share();
                break;
            case R.id.iv_invite://邀请好友或提现
                // Types 2 and 4 invite through a share; type 3 and every other type go to the
                // withdraw listener.
                if (currType == TYPE_PACKET_ING || currType == TYPE_PACKET_UN_FINISH_WITHDRAW) {
                    share();
                } else {
                    listener.onWithDrawClick();
                }
                break;
            case R.id.iv_close://关闭dialog
                dismiss();
                break;
            case R.id.iv_wait:
                // Requires mContext to be an AppCompatActivity, or this cast throws
                // ClassCastException.
                dismiss();
                ((AppCompatActivity) mContext).finish();
                break;
        }
    }

    private void share() {
        // Returns early without dismissing, so the dialog stays open after the toast.
        if (!AppInstallChecker.isWeChatInstalled(mContext)) {
            ToastUtils.show("未检测到安装微信");
            return;
        }

        sp.setTitle(signModel.ttitle);
        sp.setText(signModel.subtitle);
        sp.setImageUrl(signModel.imgsrc);
        // The invite link is hbinvitelink + "?password=" + redpassword and is used as both url and
        // title url.
        sp.setUrl(Contens.getBaseInfo().hbinvitelink + "?password=" + signModel.redpassword);
        sp.setTitleUrl(Contens.getBaseInfo().hbinvitelink + "?password=" + signModel.redpassword);

        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // Results come back to this dialog's onComplete, onError and onCancel, which forward to
        // onShareCompleteListener.
        plat.setPlatformActionListener(RedPacketDialog.this);
        plat.share(sp);
        dismiss();
    }

    /**
     * true starts only animatorSet; false ends both animatorSet and heartSet.
     */
    private void openAnimControl(boolean isRestart) {
        if (isRestart) {
            animatorSet.start();
        } else {
            animatorSet.end();
            heartSet.end();
        }
    }

    /**
     * Turns the view one full 360° around the Y axis over 1000 ms, slowing towards the end.
     */
    class MyYAnimation extends Animation {
        Camera camera = new Camera();
        int centerX, centerY;

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            Matrix matrix = t.getMatrix();
            // save and restore keep each frame's rotation from adding onto the camera's state for
            // the next frame.
            camera.save();

            // 绕Y轴进行旋转
            camera.rotateY(360f * interpolatedTime);
            camera.getMatrix(matrix);

            // 设置翻转中心
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);

            camera.restore();
        }

        public void initialize(int width, int height, int parentWidth,
                               int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // Both pivot values come from width; for a view 200 pixels wide, each is 100.
            centerX = width / 2;
            centerY = centerX;
            this.setDuration(1000);
            this.setInterpolator(new DecelerateInterpolator());
        }
    }

    /**
     * 中心放大动画
     *
     * @param view
     */
    private void showDialogAnim(View view) {
        // Scales from 0.3 up to 1.1, then settles at 1 over 700 ms. Each call makes a new set that
        // is not kept, so dismiss does not cancel it.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1.1f, 1f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1.1f, 1f);
        animatorY.setInterpolator(new DecelerateInterpolator());
        animatorX.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set1 = new AnimatorSet();
        set1.play(animatorY).with(animatorX);
        set1.setDuration(700);
        set1.start();
    }

    /**
     * 心跳动画
     *
     * @param view
     */
    private void startHeartAnim(View view) {
        // Each animator repeats without end in 800 ms cycles. Because heartSet is shared, every
        // call adds its animators to the same set.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.05f, .95f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.05f, .95f);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);
        animatorY.setDuration(800);
        animatorX.setDuration(800);
        heartSet.playTogether(animatorY, animatorX);
        heartSet.start();
    }

    @Override
    public void dismiss() {
        // Both sets hold animators that repeat without end, so they keep running until cancelled
        // here.
        animatorSet.cancel();
        heartSet.cancel();
        super.dismiss();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // onComplete, onError and onCancel all make the same call, so the listener cannot tell
        // success from failure or cancellation.
        if (onShareCompleteListener != null) {
            onShareCompleteListener.onComplete();
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (onShareCompleteListener != null) {
            onShareCompleteListener.onComplete();
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (onShareCompleteListener != null) {
            onShareCompleteListener.onComplete();
        }
    }

    /**
     * Must be called before setup for types 2 to 5 and before any share.
     */
    public void setData(RedEnvelopeDetailModel data) {
        this.signModel = data;
    }

    public void setOnWithDrawListener(OnWithDrawListener listener) {
        this.listener = listener;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }
}
