/*
 * Builds a shareable invite card from a banner passed in as JSON. It loads the banner image and
 * draws a QR code whose payload is the invite URL plus the current user's id. It writes the user's
 * nickname and invite code, then fixes the card to 305 by 430 dp. getCardView hands the sized card
 * to callers.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.SpanText;

public class InviteCardFragment extends BaseFragment {
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_invite_code)
    TextView tv_invite_code;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_invite_card, null);
    }

    @Override
    protected void initView() {
        super.initView();

        // The fragment must be created with a "data" string argument holding BannerModel JSON; the
        // target type comes from BannerTypeToken, and model.img_url is read right after parsing.
        BannerModel model = new Gson().fromJson(getArguments().getString("data"), new BannerTypeToken(this).getType());
        Glide.with(activity).load(model.img_url).into(iv_img);

        // The QR payload is inviteuser + "?fromuserid=" + the user id, so user 42 gives
        // "<inviteuser>?fromuserid=42"; it is drawn as a square bitmap 80 dp per side, converted
        // to pixels for the current screen density.
        iv_qr_code.setImageBitmap(CodeUtils.createImage(
                Contens.getBaseInfo().inviteuser + "?fromuserid=" + UserSession.getInstance().getUserId(),
                DensityUtils.dp2px(activity, 80.0F),
                DensityUtils.dp2px(activity, 80.0F), null));

        // The colour calls sit between the appends so the fixed prefix and the nickname can carry
        // different colours, color_77 and design_1.
        SpanText.Builder builder = SpanText.create("");
        builder.append("我是");
        builder.setForegroundColor(ContextCompat.getColor(activity, R.color.color_77));
        builder.append(UserSession.getInstance().getNickName());
        builder.setForegroundColor(ContextCompat.getColor(activity, R.color.design_1));
        builder.into(tv_name);

        // The invite code shown is the user id itself, the same value carried as fromuserid in the
        // QR code.
        tv_invite_code.setText("我的邀请码：" + UserSession.getInstance().getUserId());

        // Sets the card to 305 by 430 dp, converted to pixels, in code after binding.
        DensityUtils.setViewSize(card_view,
                DensityUtils.dp2px(activity, 305.0F),
                DensityUtils.dp2px(activity, 430.0F));
    }

    /**
     * Returns the bound card view, which the view binding sets when the view is created and sets
     * back to null on unbind.
     */
    public CardView getCardView() {
        return card_view;
    }
}
