/*
 * Shows a rounded image and a QR code built from the "url" and "qr_url" arguments inside a card,
 * and exposes that card view to callers. initView needs both arguments and runs after the views
 * are bound.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

public class RedPacketCardFragment extends BaseFragment {

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.card_view)
    CardView card_view;
    /**
     * Root view inflated in createContentView, kept in a field.
     */
    View rootView5;

    @Override
    protected View createContentView() {
        rootView5 = LayoutInflater.from(activity).inflate(R.layout.fragment_red_packet_card, null);
        return rootView5;
    }

    @Override
    protected void initView() {
        super.initView();
        String url = getArguments().getString("url");
        String qrUrl = getArguments().getString("qr_url");

        // The QR bitmap is 45 dp square, converted to pixels for the current screen density, and
        // no logo is passed.
        iv_qr_code.setImageBitmap(CodeUtils.createImage(qrUrl, DensityUtils.dp2px(activity, 45), DensityUtils.dp2px(activity, 45), null));
        // Corners are rounded by 8 dp, converted to pixels the same way.
        ImageLoadUtils.loadRoundedImage(activity, iv_img, url, DensityUtils.dp2px(activity, 8));
    }


    /**
     * Returns the bound card; it is null before binding and after unbind.
     */
    public View getCardView() {
        return card_view;
    }
}
