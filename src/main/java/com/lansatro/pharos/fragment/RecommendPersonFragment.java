/*
 * Shows the user's referrer, or an empty-state view offering to add one, and lets the user call or
 * text the referrer's mobile number. initView builds the empty view, whose button opens an input
 * dialog answered by ReferrerBindCallback. setReferrer switches between the two layouts and must
 * run after initView, since it uses emptyView. Calls go through a CALL_PHONE permission request
 * handled by DialPermissionCallback, and text messages open an smsto: view intent.
 */
package com.lansatro.pharos.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.acp.AcpOptions;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.RecommendInfoModel;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

public class RecommendPersonFragment extends BaseFragment {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_img_2)
    ImageView iv_img_2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_bind_time)
    TextView tv_bind_time;
    @BindView(R.id.cl_layout)
    ConstraintLayout cl_layout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_empty_data)
    LinearLayout ll_empty_data;

    /**
     * Last value passed to setReferrer; null means no referrer, and the call and message buttons
     * then do nothing.
     */
    RecommendInfoModel.MyreferrerBean referrer;
    /**
     * Built once in initView and reattached to ll_empty_data each time setReferrer receives null.
     */
    View emptyView;
    /**
     * Kept so the input dialog opened from the empty view stays reachable from this fragment.
     */
    Dialog dialog;


    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_recommend_person, null);
    }

    @Override
    protected void initView() {
        super.initView();
        emptyView = createEmptyView("您现在还没有添加推荐人～", R.mipmap.icon_empty_10, true, "一键添加", v -> {
            //输入绑定推荐人号码
            dialog = DialogUtil.showInputDialog(activity, "请输入推荐人ID号码", "确定", new ReferrerBindCallback(RecommendPersonFragment.this));
        });
    }

    @OnClick({R.id.tv_call, R.id.tv_send_message})
    public void onClick(View v) {
        // Extra guard on top of the binding's debounced listeners; a click inside the fast-click
        // window is ignored.
        if (isFastClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.tv_call: //打电话
                if (referrer == null || TextUtils.isEmpty(referrer.mobile)) {
                    return;
                }

                com.mylhyl.acp.Acp acp = com.mylhyl.acp.Acp.getInstance(activity);
                AcpOptions.Builder optionsBuilder = new AcpOptions.Builder();
                optionsBuilder.setPermissions(Manifest.permission.CALL_PHONE);
                // The dial itself happens in DialPermissionCallback once the permission request
                // reports back.
                acp.request(optionsBuilder.build(), new DialPermissionCallback(this));
                break;
            case R.id.tv_send_message: //发短信
                if (referrer != null && !TextUtils.isEmpty(referrer.mobile)) {
                    // Example: mobile "123" yields the URI "smsto:123", which ACTION_VIEW hands to
                    // an app that can send a text.
                    Uri uri = Uri.parse("smsto:" + referrer.mobile);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Must be called after initView and binding, since it uses emptyView and the bound layouts.
     */
    public void setReferrer(RecommendInfoModel.MyreferrerBean referrer) {
        this.referrer = referrer;
        if (referrer == null) {
            cl_layout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            // A view can have only one parent, so it is detached before being added again; without
            // this a second null call would throw.
            ViewGroup parent = (ViewGroup) emptyView.getParent();
            if (parent != null) {
                parent.removeView(emptyView);
            }
            // Index 0 puts the empty view first inside ll_empty_data.
            ll_empty_data.addView(emptyView, 0);
        } else {
            cl_layout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            ImageLoadUtils.loadAvatar(iv_img_2, UserSession.getInstance().getPhotoUrl());
            ImageLoadUtils.loadImage(iv_img, referrer.photo);
            tv_name.setText(referrer.name);
            tv_bind_time.setText(referrer.bindtime);

        }

    }
}
