/*
 * Collects a station application: name, manager avatar, region and detailed address, introduction,
 * mobile number and showcase images, then submits it. The address arrives through EventBus code
 * 68, and the avatar URL arrives through the upload callback of iv_station_img. The uploading flag
 * is set when the avatar picker opens, and it decides whether onActivityResult goes to the avatar
 * view or to the image grid adapter. On the next tap, fields are checked in a fixed order, and the
 * first missing one shows a toast and stops. When all checks pass, the form is posted to addStage.
 */
package com.lansatro.pharos.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.StationAppendAddressActivity;
import com.lansatro.pharos.adapter.UploadImgAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.StationAddressModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.view.UploadImageView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StationApplyInfoFragment extends BaseFragment {
    @BindView(R.id.et_station_name)
    EditText et_station_name;
    @BindView(R.id.tv_station_name_exit)
    TextView tv_station_name_exit;
    @BindView(R.id.tv_station_address)
    TextView tv_station_address;
    @BindView(R.id.et_station_mobile)
    EditText et_station_mobile;
    @BindView(R.id.et_station_intro)
    EditText et_station_intro;
    @BindView(R.id.tv_intro_num)
    TextView tv_intro_num;
    @BindView(R.id.iv_station_img)
    UploadImageView iv_station_img;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;


    /**
     * Set only by the avatar upload callback. While it is empty, submission is blocked.
     */
    String avatarUrl;
    /**
     * True from the avatar tap until the upload callback fires or the picker returns without
     * RESULT_OK.
     */
    boolean uploading;
    String stationName;
    String detailAddress;
    List<String> imgList = new ArrayList<>();
    UploadImgAdapter imgAdapter;
    /**
     * The region list from event 68. Index 0 is sent as province, 1 as city and 2 as district on
     * submit.
     */
    List<StationAddressModel> addressList;


    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_station_apply_info, null);
    }

    @Override
    protected void initView() {
        super.initView();

        // The adapter receives this fragment so that picker results can come back through
        // onActivityResult.
        imgAdapter = new UploadImgAdapter(this, imgList, 3, 3);
        imgAdapter.bindToRecyclerView(recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(activity, 3));
        recycler_view.setAdapter(imgAdapter);

        et_station_intro.addTextChangedListener(new StationIntroWatcher(this));
        et_station_name.addTextChangedListener(new StationNameWatcher(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only one receiver handles each result. The flag is cleared by the upload callback, or
        // here when the picker returns without a result.
        if (uploading) {
            if (resultCode != Activity.RESULT_OK) {
                uploading = false;
            }
            iv_station_img.onActivityResult(requestCode, resultCode, data);
        } else {
            imgAdapter.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.tv_station_address, R.id.iv_station_img, R.id.tv_next})
    public void onClick(View view) {
        // When isFastClick returns true the tap is ignored. This applies on top of the binding's
        // debounce.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_station_address:
                navigateTo(activity, StationAppendAddressActivity.class);
                break;
            case R.id.iv_station_img:
                // Set before the picker launches so that its result is routed to the avatar view
                // rather than to the adapter.
                uploading = true;
                iv_station_img.pickFromFragment(this);
                iv_station_img.setClipType(1);
                iv_station_img.setUploadCallBack(url -> {
                    avatarUrl = url;
                    uploading = false;
                });

                break;
            case R.id.tv_next:
                String mobile = et_station_mobile.getText().toString().trim();
                String intro = et_station_intro.getText().toString().trim();
                // Non-empty image URLs are joined with a trailing comma, so ["a", "", "b"] gives
                // "a,b,". If every URL is empty the result is "", which fails the image check
                // below.
                String img = "";
                List<String> img_url = imgAdapter.getData();
                for (String url : img_url) {
                    if (!TextUtils.isEmpty(url)) {
                        img +=url+",";
                    }
                }
                // The checks run in this order and stop at the first failure, so each tap shows at
                // most one toast.
                if (TextUtils.isEmpty(stationName)) {
                    ToastUtils.show("请核实驿站名称");
                    return;
                }
                if (TextUtils.isEmpty(avatarUrl)) {
                    ToastUtils.show("请上传站长头像");
                    return;
                }

                // This rejects an empty region list. The reads below take indexes 0 to 2, so the
                // list needs three entries.
                if (addressList != null && addressList.isEmpty()) {
                    ToastUtils.show("请核实驿站地址");
                    return;
                }

                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtils.show("请输入驿站详细地址");
                    return;
                }
                if (TextUtils.isEmpty(intro)) {
                    ToastUtils.show("请输入驿站介绍");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("请输入站长手机号");
                    return;
                }

                if (TextUtils.isEmpty(img)) {
                    ToastUtils.show("请上传驿站风采图片");
                    return;
                }

                // The region codes are sent as districtid, cityid and provinceid, taken from
                // indexes 2, 1 and 0.
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("districtid", addressList.get(2).address_code);
                map.put("cityid", addressList.get(1).address_code);
                map.put("provinceid", addressList.get(0).address_code);
                map.put("imgpathurl", img);
                map.put("introduction", intro);
                map.put("xyzlongitude", 1);
                map.put("xyzlatitude", 1);
                map.put("address", detailAddress);
                map.put("usermobile", mobile);
                map.put("userphoto", avatarUrl);
                map.put("name", stationName);

                RetrofitManager.getInstance().getApiStageService().addStage(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                        .subscribe(new StationApplyInfoObserver(this));

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than initView, so the address event is received from
        // creation until onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * With no thread mode given, EventBus delivers on the posting thread, and this handler sets
     * text on a view directly.
     */
    @Subscribe
    public void onEvent(TaggedValue event) {
        switch (event.code) {
            case 68:
                addressList = (List<StationAddressModel>) event.HEAD[0];
                detailAddress = (String) event.HEAD[1];

                // The label is the province, city and district names followed by the detail
                // address, with no separators.
                tv_station_address.setText(addressList.get(0).address_name + addressList.get(1).address_name + addressList.get(2).address_name + detailAddress);
                break;

        }
    }


}
