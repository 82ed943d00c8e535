/*
 * Builds the form for creating or editing a stage activity and submits it to the server. onCreate
 * binds the views, registers for EventBus events and parses an optional activity model from the
 * intent. initViews then wires the listeners; when that model exists, it also fills the form from
 * it, which puts the screen in edit mode. Labels, the address, sign ids and the rich-text
 * introduction arrive later through onEvent, and the cover and gallery images arrive through
 * onActivityResult. submitActivity checks the collected state in a fixed order, then sends one map
 * to either the edit endpoint or the add endpoint.
 */
package com.lansatro.pharos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.AddLableAdapter;
import com.lansatro.pharos.adapter.UploadImgAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.SelecotLableDialog;
import com.lansatro.pharos.model.GetaAtivityInfoModel;
import com.lansatro.pharos.model.RichTextModel;
import com.lansatro.pharos.model.StationAddressModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.utils.AddressLocator;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.UploadImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class CreatActivitiesActivity extends BaseActivity {

    @BindView(R.id.rv_actionImg)
    RecyclerView rv_actionImg;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_nameNuber)
    TextView tv_nameNuber;
    @BindView(R.id.rg_activitiesType)
    RadioGroup rg_activitiesType;
    @BindView(R.id.rb_free)
    RadioButton rb_free;
    @BindView(R.id.rb_pay)
    RadioButton rb_pay;
    @BindView(R.id.rg_upTime)
    RadioGroup rg_upTime;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_man)
    EditText etMan;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.iv_station_img)
    UploadImageView iv_station_img;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;

    private UploadImgAdapter uploadImgAdapter;

    private AddLableAdapter addLableAdapter;


    /**
     * Label names shown in rvLable. submitActivity only checks that this list is non-empty; the
     * ids actually sent to the server are kept in signs.
     */
    private List<String> labelList = new ArrayList<>();
    private List<String> signList = new ArrayList<>();
    /**
     * Gallery image paths. On submit they are joined with commas into imgpathurl, and at least one
     * entry is required.
     */
    private List<String> imgList = new ArrayList<>();
    private List<RichTextModel> richTextList = new ArrayList<>();
    private List<StationAddressModel> addressList;

    /**
     * The region codes start empty so the map always carries strings. They are filled from the
     * edit model or from an address event (code 68).
     */
    private String provinceId = "", cityId = "", districtId = "";
    /**
     * Comma-joined sign ids, each followed by a comma. This string is sent unchanged as the signs
     * parameter.
     */
    private String signs = "";

    /**
     * True while a cover pick is in progress. While it is set, onActivityResult hands results to
     * the cover view instead of the gallery adapter.
     */
    private boolean coverSelecting;

    /**
     * 编辑时的活动model
     */
    private GetaAtivityInfoModel activityInfo;

    /**
     * 时间选择器
     */
    private Calendar startCalendar, endCalendar;

    /**
     * payType 1 means free and 2 means paid, matching the paytype values read in edit mode. status
     * is sent as is for a new activity and is replaced by 1 when editing.
     */
    int payType = 1, status = 2;

    private void initViews() {
        initStateLayout(R.id.ll_containerCreat);

        // nameWatcher is set by a field initializer, which runs during construction. It is
        // therefore already non-null here, even though it is declared further down.
        etName.addTextChangedListener(nameWatcher);

        // The picker window starts at the current minute. This set call leaves the current seconds
        // and milliseconds unchanged because it does not touch them.
        startCalendar = Calendar.getInstance();
        startCalendar.set(startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DATE),
                startCalendar.get(Calendar.HOUR_OF_DAY),
                startCalendar.get(Calendar.MINUTE));

        // Calendar is lenient by default, so adding 7 to the day rolls into the next month when
        // needed. For example, the 28th of a 31-day month becomes the 4th of the following month.
        endCalendar = Calendar.getInstance();
        endCalendar.set(startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DATE) + 7,
                startCalendar.get(Calendar.HOUR_OF_DAY),
                startCalendar.get(Calendar.MINUTE));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLable.setLayoutManager(linearLayoutManager);
        addLableAdapter = new AddLableAdapter(labelList);
        rvLable.setAdapter(addLableAdapter);

        // The gallery is laid out as a grid of three columns.
        rv_actionImg.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        uploadImgAdapter = new UploadImgAdapter(currentActivity, imgList, 3, 4);
        uploadImgAdapter.bindToRecyclerView(rv_actionImg);
        rv_actionImg.setAdapter(uploadImgAdapter);

        // The price box stays hidden until the paid type is chosen or an edit model with a paid
        // type is loaded.
        etPrice.setVisibility(View.GONE);

        etPrice.addTextChangedListener(new PriceTextWatcher(CreatActivitiesActivity.this));
        /**
         * 设置收费类型
         */
        rg_activitiesType.setOnCheckedChangeListener(new PriceTypeListener(CreatActivitiesActivity.this));
        /**
         * 设置上线时间
         */
        rg_upTime.setOnCheckedChangeListener(new CreatActivitiesCheckListener(CreatActivitiesActivity.this));

        //编辑
        if (activityInfo != null) {
            //设置活动详情
            introduction = new Gson().toJson(activityInfo.contlist);
            // The counter shows the title length over 20; for example, a 6-character title gives
            // "6/20".
            etName.setText(activityInfo.title);
            tv_nameNuber.setText(activityInfo.title.length() + "/20");

            tv_startTime.setText(activityInfo.starttime);
            tv_endTime.setText("");
            tv_endTime.setText(activityInfo.endtime);

            tv_address.setText(activityInfo.address);
            // Only non-null ids overwrite the empty defaults, so any missing region code is sent
            // as an empty string.
            if (activityInfo.provinceid != null) provinceId = activityInfo.provinceid;
            if (activityInfo.cityid != null) cityId = activityInfo.cityid;
            if (activityInfo.districtid != null) districtId = activityInfo.districtid;
            // The coordinates are parsed from the model values' text through toString. If the
            // model holds none, longitude and latitude stay 0.0.
            if (activityInfo.xyzlongitude != null) longitude = Double.parseDouble(activityInfo.xyzlongitude.toString());
            if (activityInfo.xyzlatitude != null) latitude = Double.parseDouble(activityInfo.xyzlatitude.toString());

            // faceImgPath must be filled here as well, because submitActivity refuses an empty
            // cover path.
            if (activityInfo.faceimgpath != null) {
                faceImgPath = activityInfo.faceimgpath;
                iv_station_img.setImage(activityInfo.faceimgpath);
            }

            // The stored paths form one comma-joined string, the reverse of the imgpathurl built
            // on submit; for example, "a,b" gives two gallery entries.
            String[] imgPath = activityInfo.imgpath.split(",");
            for (int i = 0; i < imgPath.length; i++) {
                imgList.add(imgPath[i]);
            }
            uploadImgAdapter.notifyDataSetChanged();

            // Names go to the visible label list, while ids build the signs string with a comma
            // after each id.
            for (int i = 0; i < activityInfo.signslist.size(); i++) {
                labelList.add(activityInfo.signslist.get(i).name);
                signs += activityInfo.signslist.get(i).id + ",";
            }
            addLableAdapter.notifyDataSetChanged();

            // Kept alongside introduction, but submitActivity sends only introduction.
            richTextList.addAll(activityInfo.contlist);
            // Any paytype other than "1" is treated as paid, which reveals the price box and
            // restores the stored amount.
            if (activityInfo.paytype.equals("1")) {
                rb_free.setChecked(true);
                payType = 1;
            } else {
                rb_pay.setChecked(true);
                payType = 2;
                etPrice.setVisibility(View.VISIBLE);
                etPrice.setText(activityInfo.money);
            }
            etMan.setText(activityInfo.maxuser);
            etNumber.setText(activityInfo.quota);
        }
    }

    private TextWatcher nameWatcher = new ActivityNameWatcher(CreatActivitiesActivity.this);

    /**
     * dateType 1 picks the start time and 2 the sign-up deadline. Both share the seven-day range
     * and open at startCalendar.
     */
    private void showDatePicker(int dateType) {
        // The type flags enable year, month, day, hour and minute, with no seconds column. The
        // picked date goes to the listener together with dateType.
        new TimePickerBuilder(this, new CreatActivitiesDatePickListener(this, dateType)).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(14)
                .setTitleText("请选择日期")
                .setCyclic(true)
                .setOutSideCancelable(false)
                .setTitleColor(ContextCompat.getColor(currentActivity, R.color.textclore_2c))
                .setSubmitColor(ContextCompat.getColor(currentActivity, R.color.textclore_2c))
                .setCancelColor(ContextCompat.getColor(currentActivity, R.color.textclore_2c))
                .setRangeDate(startCalendar, endCalendar)//起始终止年月日设定
                .setDate(startCalendar)
                .setLabel("年", "月", "日", "时", "分", "")
                .setCenterLabel(false)
                .setDialog(false)
                .build()
                .show();
    }

    /**
     * 提交活动
     */
    private void submitActivity() {
        // The checks run in this order and stop at the first failure with a toast, so one tap
        // shows at most one message.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.show("请输入活动名称");
            return;
        }
        if (TextUtils.isEmpty(tv_startTime.getText().toString().trim())) {
            ToastUtils.show("请选择活动时间");
            return;
        }
        if (TextUtils.isEmpty(tv_endTime.getText().toString().trim())) {
            ToastUtils.show("请选择报名截止日期");
            return;
        }
        if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
            ToastUtils.show("请选择活动地址");
            return;
        }
        // faceImgPath starts as "" and is set only by the edit model or by the cover upload
        // callback.
        if (faceImgPath.isEmpty()) {
            ToastUtils.show("请上传活动封面");
            return;
        }
        if (imgList.size() == 0) {
            ToastUtils.show("请添加活动图片");
            return;
        }
        // This is built only after the gallery is known to be non-empty, so the trailing comma
        // removed later always exists. For example, [a, b] gives "a,b," and then "a,b".
        String imgPathUrl = "";
        for (int i = 0; i < imgList.size(); i++) {
            imgPathUrl += imgList.get(i) + ",";
        }

        if (labelList.size() == 0) {
            ToastUtils.show("请选择活动标签");
            return;
        }
        // Only null is rejected here. introduction becomes non-null through the edit model or
        // through event 70.
        if (introduction == null) {
            ToastUtils.show("请添加图文详情");
            return;
        }
        // A paid activity needs a price that parses to a nonzero number, so both "0" and "0.00"
        // are refused. Free activities skip this check.
        if (payType == 2 && (TextUtils.isEmpty(etPrice.getText().toString().trim())
                || Double.parseDouble(etPrice.getText().toString().trim()) == 0.00)) {
            ToastUtils.show("请输入活动报名价格");
            return;
        }
        if (etMan.getText().toString().trim().equals("")) {
            ToastUtils.show("请输入活动总名额");
            return;
        }
        if (etNumber.getText().toString().trim().equals("")) {
            ToastUtils.show("请输入每人限购量");
            return;
        }
        // Total places must not be 0 or above 200, and the per-person limit must not be 0 or above
        // 10. Either failure stops the submit.
        if (Integer.valueOf(etMan.getText().toString().trim()) == 0 || Integer.valueOf(etMan.getText().toString().trim()) > 200) {
            ToastUtils.show("请输入1-200活动名额");
            return;
        }
        if (Integer.valueOf(etNumber.getText().toString().trim()) == 0 || Integer.valueOf(etNumber.getText().toString().trim()) > 10) {
            ToastUtils.show("每人限购量10");
            return;
        }

        // Every key is sent each time, including money for a free activity and coordinates that
        // remain 0.0 if they were never set.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("stageid", UserSession.getInstance().getUserInfo().stageid);
        map.put("title", etName.getText().toString().trim());
        map.put("starttime", tv_startTime.getText().toString().trim());
        map.put("endtime", tv_endTime.getText().toString().trim());
        map.put("address", tv_address.getText().toString().trim());
        map.put("imgpathurl", imgPathUrl.substring(0, imgPathUrl.length() - 1));
        map.put("signs", signs);
        map.put("paytype", payType);
        map.put("money", etPrice.getText().toString().trim());
        map.put("maxuser", etMan.getText().toString().trim());
        map.put("quota", etNumber.getText().toString().trim());
        map.put("status", status);
        map.put("introduction", introduction);
        map.put("xyzlongitude", longitude);
        map.put("xyzlatitude", latitude);

        map.put("districtid", districtId);
        map.put("cityid", cityId);
        map.put("provinceid", provinceId);
        /**
         * 活动封面
         */
        map.put("faceimgpath", faceImgPath);


        // ArrayMap.put replaces the earlier status, so an edited activity is always submitted with
        // status 1 and its id.
        if (activityInfo != null) {
            map.put("id", activityInfo.id);
            map.put("status", 1);
        }
        KeyboardUtils.hideKeyboard(currentActivity);

        // Edits and new activities use different endpoints. Both requests run on the io scheduler
        // and deliver on the main thread. Both stop once the lifecycle subject emits DESTROY, so
        // the observers are not called after the screen is destroyed.
        if (activityInfo != null) {
            RetrofitManager.getInstance().getApiStageService()
                    .editActivityStatus(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new CreatActivitiesActivityObserver(CreatActivitiesActivity.this));
        } else {
            RetrofitManager.getInstance().getApiStageService()
                    .addStageActivity(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new CreatActivitiesAddObserver(CreatActivitiesActivity.this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // While a cover pick is pending, results go to the cover view. A non-OK result clears the
        // flag at once. An OK result leaves the flag set until the upload callback clears it, so
        // results keep going to the cover view until then.
        if (coverSelecting) {
            iv_station_img.onActivityResult(requestCode, resultCode, data);
            if (resultCode != Activity.RESULT_OK) coverSelecting = false;
        } else uploadImgAdapter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before initViews, because initViews
        // uses the bound views.
        setContentView(R.layout.activity_creat_activities);

        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the label, address, introduction and
        // sign events reach onEvent only while this screen is alive.
        EventBus.getDefault().register(this);
        setTitleText("创建活动");
        Intent intent = getIntent();
        // If the extra is absent, getStringExtra returns null and Gson returns null for null
        // input. activityInfo then stays null and the screen is in create mode.
        activityInfo = new Gson().fromJson(intent.getStringExtra("activityinfomodel"), new ActivityInfoTypeToken(CreatActivitiesActivity.this).getType());
        adjustStatusBarPlaceholder();
        // Must run after activityInfo is parsed, because initViews decides from it whether to
        // prefill the form.
        initViews();
        card_view.setBackgroundResource(R.drawable.bg_35dp_lefttop);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Like every field initializer, this runs during construction, so the value is "" before any
     * method runs.
     */
    private String faceImgPath = "";

    @Subscribe
    public void onEvent(TaggedValue taggedValue) {
        switch (taggedValue.code) {
            case 69:
                // clear empties the old list object before the reference is replaced. A new
                // adapter is built because the previous one was created on that old list.
                labelList.clear();
                labelList = (List<String>) taggedValue.value;
                addLableAdapter = new AddLableAdapter(labelList);
                rvLable.setAdapter(addLableAdapter);
                addLableAdapter.notifyDataSetChanged();
                break;
            case 68:
                // HEAD holds the address list, read as province, city and district at indices 0 to
                // 2, followed by the detailed address string. The list must therefore have at
                // least three entries.
                Object[] args = taggedValue.HEAD;
                addressList = (List<StationAddressModel>) args[0];
                String detailAddress = (String) args[1];
                tv_address.setText(addressList.get(0).address_name + addressList.get(1).address_name + addressList.get(2).address_name + detailAddress);
                provinceId = addressList.get(0).address_code;
                cityId = addressList.get(1).address_code;
                districtId = addressList.get(2).address_code;

                // The joined region names and the detailed address are handed to AddressLocator,
                // with a callback bound to this activity.
                AddressLocator.locate(addressList.get(0).address_name + addressList.get(1).address_name + addressList.get(2).address_name, detailAddress, new CreatActivitiesLocationCallback(this));


                break;
            case 70:
                introduction = "";
                introduction = (String) taggedValue.value;
                break;
            case 73:
                // signs is rebuilt from scratch with a comma after each id; for example, ["3",
                // "7"] gives "3,7,".
                signs = "";
                signList.clear();
                signList = (List<String>) taggedValue.value;
                for (int i = 0; i < signList.size(); i++) {
                    signs += signList.get(i) + ",";
                }
                Log.d("CreatActivitiesActivity", "onEvent: " + signs);
                break;
        }
    }

    double longitude;
    double latitude;

    String introduction;

    @OnClick({R.id.tv_endTime, R.id.tv_startTime, R.id.tv_imgAndWord, R.id.tv_address, R.id.iv_addLabel, R.id.iv_station_img, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_station_img:
                // The flag is set before the picker opens so that the result is routed to the
                // cover view. The upload callback stores the returned path, clears the flag and
                // shows the image.
                coverSelecting = true;
                iv_station_img.pickFromActivity(this);
                iv_station_img.setClipType(1);
                iv_station_img.setUploadCallBack(response -> {
                    faceImgPath = response;
                    coverSelecting = false;
                    iv_station_img.setImage(faceImgPath);
                });
                break;
            case R.id.iv_addLabel:
                // Nothing is read back from the dialog here. The label list changes only through
                // onEvent.
                SelecotLableDialog selecotLableDialog = new SelecotLableDialog(currentActivity, R.style.dialog_style);
                selecotLableDialog.show();
                break;
            case R.id.tv_address:
                // No result is read back from this screen here. tv_address and the region ids
                // change only in onEvent case 68 or in the edit-mode prefill.
                navigateTo(currentActivity, StationAppendAddressActivity.class);
                break;
            case R.id.tv_sure:
                submitActivity();
                break;
            case R.id.tv_startTime:
                // The keyboard is hidden first so it is not left open over the picker.
                KeyboardUtils.hideKeyboard(currentActivity);
                showDatePicker(1);
                break;
            case R.id.tv_endTime:
                KeyboardUtils.hideKeyboard(currentActivity);
                showDatePicker(2);
                break;
            case R.id.tv_imgAndWord:
                // Passes the current introduction to the editor, or "" when it is null or empty.
                startActivity(RichTextEditActivity.newIntent(currentActivity, !TextUtils.isEmpty(introduction) ? introduction : ""));
                break;
        }
    }

    String formatDate(Date date) {
        // Minute precision without seconds, using the default locale and time zone. A new
        // formatter is created on every call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
}
