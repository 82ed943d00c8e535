/*
 * Runs a three-step form that creates a live room, or edits one when a JSON LiveDetailModel
 * arrives in the "liveDetail" extra. In edit mode, onCreate pre-fills the form and locks the
 * pay-mode choice. onClick and onBackPressed move currentStep between 1 and 3, switching the three
 * step layouts and the progress indicators, and each forward move first validates that step's
 * fields. Step three passes the collected fields to submitLiveRoom, which calls either
 * editLiveRoom or createLiveRoom. contentJson can also be replaced by an EventBus TaggedValue, so
 * the registration in onCreate must be paired with the unregistration in onDestroy.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.model.RichTextModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.lansatro.pharos.view.UploadImageView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveCreateActivity extends BaseActivity {
    @BindView(R.id.tv_text_1)
    TextView tv_text_1;

    @BindView(R.id.tv_text_2)
    TextView tv_text_2;

    @BindView(R.id.tv_text_3)
    TextView tv_text_3;

    @BindView(R.id.iv_img_1)
    ImageView iv_img_1;

    @BindView(R.id.iv_img_2)
    ImageView iv_img_2;

    @BindView(R.id.iv_img_3)
    ImageView iv_img_3;

    @BindView(R.id.ll_step_1)
    LinearLayout ll_step_1;

    @BindView(R.id.ll_step_2)
    LinearLayout ll_step_2;

    @BindView(R.id.ll_step_3)
    LinearLayout ll_step_3;

    @BindView(R.id.et_title)
    EditText et_title;

    @BindView(R.id.et_desc)
    EditText et_desc;

    @BindView(R.id.iv_upload_img)
    UploadImageView iv_upload_img;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_free_live)
    TextView tv_free_live;

    @BindView(R.id.tv_charge_live)
    TextView tv_charge_live;

    @BindView(R.id.tv_pass_live)
    TextView tv_pass_live;

    @BindView(R.id.et_charge)
    EditText et_charge;

    @BindView(R.id.et_pass)
    EditText et_pass;

    @BindView(R.id.tv_live_detail)
    TextView tv_live_detail;

    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.view_step_1)
    View view_step_1;

    @BindView(R.id.view_step_2)
    View view_step_2;

    @BindView(R.id.tv_desc_index)
    TextView tv_desc_index;

    /**
     * URL of the cover image, set by the upload callback or, in edit mode, from
     * liveDetail.warmimg; step one refuses to advance while it is empty.
     */
    private String coverImage;
    /**
     * Non-null only in edit mode; every branch that hides the price and password inputs, skips
     * their checks or leaves them out of the request tests this for null.
     */
    LiveDetailModel liveDetail;

    /**
     * These values are captured from the form when Next leaves steps one and two, and
     * submitLiveRoom reads them; they hold nothing until the matching step has passed validation.
     */
    String title;
    String introduction;
    /**
     * JSON list of RichTextModel entries for the detail section; step three will not submit while
     * it is empty.
     */
    String contentJson;
    String startTime;
    String money;
    String password;

    private final int stepOne = 1;
    private final int stepTwo = 2;
    private final int stepThree = 3;
    /**
     * Decides which checks Next runs and where Back returns; only the values 1 to 3 are ever
     * assigned.
     */
    int currentStep = stepOne;
    // 1 paid, 2 free, 3 password protected
    int payType = 2;

    /**
     * A non-empty JSON string under "liveDetail" makes onCreate pre-fill the form for editing; a
     * null or empty extra opens a blank create form.
     */
    public static Intent getStartIntent(Context context, String liveDetailStr) {
        return new Intent(context, LiveCreateActivity.class).putExtra("liveDetail", liveDetailStr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_create);
        setTitleText("创建直播");
        setLeftIcon(R.mipmap.icon_black, view -> onBackPressed());

        // The form starts with step one highlighted and the free mode selected by default.
        tv_text_1.setSelected(true);
        iv_img_1.setSelected(true);
        tv_free_live.setSelected(true);

        String liveDetailStr = getIntent().getStringExtra("liveDetail");
        if (!TextUtils.isEmpty(liveDetailStr)) {
            // Gson parses the extra into LiveDetailModel, and the cover, title, introduction,
            // start time and rich text are copied into the fields and widgets so the steps pass
            // validation as already filled.
            liveDetail = new Gson().fromJson(liveDetailStr, new TypeToken<LiveDetailModel>() {
            }.getType());
            coverImage = liveDetail.warmimg;
            contentJson = new Gson().toJson(liveDetail.contlist);

            et_title.setText(liveDetail.title);
            et_desc.setText(liveDetail.introduction);
            // Shows the length against the 60-character counter, e.g. a 12-character introduction
            // shows "12/60".
            tv_desc_index.setText(liveDetail.introduction.length() + "/60");

            iv_upload_img.setImage(liveDetail.warmimg);
            // estimatedstarttime holds seconds, so it is multiplied by 1000 into milliseconds
            // before formatting as yyyy-MM-dd HH:mm; step two later reads this label text back as
            // startTime.
            tv_time.setText(TimeFormatUtil.formatDate(Long.parseLong(liveDetail.estimatedstarttime) * 1000, "yyyy-MM-dd HH:mm"));

            // Only the selector that matches liveDetail.type stays selected: 0 free, 1 charge, 2
            // password.
            tv_free_live.setSelected(false);
            tv_free_live.setSelected(liveDetail.type == 0);
            tv_charge_live.setSelected(liveDetail.type == 1);
            tv_pass_live.setSelected(liveDetail.type == 2);

            // While editing, the pay mode cannot be changed, and the price and password inputs
            // stay hidden.
            tv_free_live.setClickable(false);
            tv_charge_live.setClickable(false);
            tv_pass_live.setClickable(false);

            et_charge.setVisibility(View.GONE);
            et_pass.setVisibility(View.GONE);

            showRichText(liveDetail.contlist);

            // Maps the server type to the payType codes this screen sends: type 0 becomes 2, type
            // 1 becomes 1, and type 2 becomes 3.
            switch (liveDetail.type) {
                case 0:
                    payType = 2;
                    break;
                case 1:
                    payType = 1;
                    break;
                case 2:
                    payType = 3;
                    break;
            }
        }

        et_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the counter on every change, so typing the fifth character shows
                // "5/60".
                tv_desc_index.setText(s.length() + "/60");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_charge.addTextChangedListener(new ChargeTextWatcher(this));

        // Registers for the TaggedValue events handled by onEvent; onDestroy unregisters so the
        // bus no longer holds the destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({
            R.id.tv_next,
            R.id.iv_upload_img,
            R.id.tv_time,
            R.id.tv_free_live,
            R.id.tv_charge_live,
            R.id.tv_pass_live,
            R.id.tv_live_detail
    })
    public void onClick(View view) {
        // When isFastClick() returns true, a click on any of the seven bound views is ignored.
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_upload_img:
                // The upload callback stores the returned URL in coverImage and shows it; step one
                // checks coverImage, not the image view.
                iv_upload_img.pickFromActivity(this);
                iv_upload_img.setClipType(3);
                iv_upload_img.setUploadCallBack(url -> {
                    coverImage = url;
                    iv_upload_img.setImage(coverImage);
                });
                break;
            case R.id.tv_time:
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                // Calendar.set keeps today's date and the current hour and minute; this becomes
                // the lower end of the selectable range below.
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE));
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new LiveTimeListener(this));
                // Shows the year, month, day, hour and minute columns and hides seconds.
                pickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                pickerBuilder.setCancelText("取消");
                pickerBuilder.setSubmitText("确定");
                pickerBuilder.setContentTextSize(14);
                pickerBuilder.setTitleColor(R.color.translate);
                pickerBuilder.setTitleText("选择时间");
                pickerBuilder.setTitleBgColor(getResources().getColor(R.color.white_transparent_11));
                pickerBuilder.setBgColor(getResources().getColor(R.color.white_transparent_11));
                pickerBuilder.setCyclic(true);
                pickerBuilder.setOutSideCancelable(false);
                pickerBuilder.setTitleColor(getResources().getColor(R.color.black_design));
                pickerBuilder.setSubmitColor(getResources().getColor(R.color.app_design));
                pickerBuilder.setCancelColor(getResources().getColor(R.color.black_design));
                // A null end leaves no upper limit, so any time from the current one onward can be
                // picked.
                pickerBuilder.setRangeDate(selectedDate, null);
                pickerBuilder.setDate(Calendar.getInstance());
                pickerBuilder.setLabel("年", "月", "日", "时", "分", "");
                pickerBuilder.setCenterLabel(false);
                pickerBuilder.setDialog(false);
                pickerBuilder.build().show();
                break;
            case R.id.tv_free_live:
                // The three mode selectors act as a radio group: each case selects one and clears
                // the other two.
                tv_free_live.setSelected(true);
                tv_charge_live.setSelected(false);
                tv_pass_live.setSelected(false);

                et_charge.setVisibility(View.GONE);
                et_pass.setVisibility(View.GONE);
                break;
            case R.id.tv_charge_live:
                tv_free_live.setSelected(false);
                tv_charge_live.setSelected(true);
                tv_pass_live.setSelected(false);

                // The price input appears only when creating; in edit mode liveDetail is set, so
                // it stays hidden.
                et_charge.setVisibility(liveDetail == null ? View.VISIBLE : View.GONE);
                et_pass.setVisibility(View.GONE);
                break;
            case R.id.tv_pass_live:
                tv_free_live.setSelected(false);
                tv_charge_live.setSelected(false);
                tv_pass_live.setSelected(true);

                et_charge.setVisibility(View.GONE);
                et_pass.setVisibility(liveDetail == null ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_live_detail:
                // Opens the rich-text editor with the current contentJson, which is null in create
                // mode until an event supplies it.
                Intent intent = RichTextEditActivity.newIntent(currentActivity, contentJson);
                startActivity(intent);
                break;
            case R.id.tv_next:
                if (currentStep == stepOne) {
                    // Step one trims the title and introduction, so input made only of whitespace
                    // fails the empty checks; the cover must already have been uploaded.
                    title = et_title.getText().toString().trim();
                    introduction = et_desc.getText().toString().trim();

                    if (TextUtils.isEmpty(title)) {
                        ToastUtils.show("请输入直播标题");
                        return;
                    }

                    if (TextUtils.isEmpty(coverImage)) {
                        ToastUtils.show("请添加直播封面");
                        return;
                    }

                    if (TextUtils.isEmpty(introduction)) {
                        ToastUtils.show("请输入直播简介");
                        return;
                    }

                    // Once validation passes, only the step-two layout is shown, the first
                    // connector is colored and step two is highlighted.
                    ll_step_1.setVisibility(View.GONE);
                    ll_step_2.setVisibility(View.VISIBLE);
                    ll_step_3.setVisibility(View.GONE);

                    currentStep = stepTwo;
                    view_step_1.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_design));
                    view_step_2.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.grey_4));

                    tv_text_2.setSelected(true);
                    iv_img_2.setSelected(true);
                    tv_text_3.setSelected(false);
                    iv_img_3.setSelected(false);
                } else if (currentStep == stepTwo) {
                    // startTime is the label's display text, not a timestamp; while it still reads
                    // "请选择", no time has been picked.
                    startTime = tv_time.getText().toString();
                    money = et_charge.getText().toString();
                    password = et_pass.getText().toString();

                    if (TextUtils.equals(startTime, "请选择")) {
                        ToastUtils.show("请选择直播时间");
                        return;
                    }

                    // The step is rejected when none of the three mode selectors is selected.
                    if (!tv_free_live.isSelected() && !tv_charge_live.isSelected() && !tv_pass_live.isSelected()) {
                        ToastUtils.show("请选择直播方式");
                        return;
                    }

                    // payType is derived again from the selectors here; the charge and password
                    // branches run only when creating, so in edit mode those modes keep the
                    // payType mapped in onCreate.
                    if (tv_free_live.isSelected()) {
                        payType = 2;
                    }

                    if (tv_charge_live.isSelected() && liveDetail == null) {
                        payType = 1;
                        if (TextUtils.isEmpty(money)) {
                            ToastUtils.show("请输入付费价格");
                            return;
                        }

                        // The price must parse as a number other than zero, e.g. "0.00" is
                        // rejected and "9.9" passes.
                        if (Double.parseDouble(money) == 0) {
                            ToastUtils.show("价格不能为0元");
                            return;
                        }
                    }

                    if (tv_pass_live.isSelected() && liveDetail == null) {
                        payType = 3;
                        if (TextUtils.isEmpty(password)) {
                            ToastUtils.show("请输入课程密码");
                            return;
                        }

                        // The password must be exactly 6 characters long; "12345" and "1234567"
                        // both fail.
                        if (password.length() != 6) {
                            ToastUtils.show("请输入6位数密码");
                            return;
                        }
                    }

                    ll_step_1.setVisibility(View.GONE);
                    ll_step_2.setVisibility(View.GONE);
                    ll_step_3.setVisibility(View.VISIBLE);

                    // Entering step three highlights every step and changes the button label to
                    // 完成, so the next Next press submits.
                    currentStep = stepThree;
                    view_step_2.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_design));

                    tv_text_2.setSelected(true);
                    iv_img_2.setSelected(true);
                    tv_text_3.setSelected(true);
                    iv_img_3.setSelected(true);
                    tv_next.setText("完成");
                } else if (currentStep == stepThree) {
                    // Step three submits only once contentJson holds detail content.
                    if (TextUtils.isEmpty(contentJson)) {
                        ToastUtils.show("请完善直播详情");
                        return;
                    }

                    submitLiveRoom();
                }
                break;
        }
    }

    private void submitLiveRoom() {
        // Builds the request from the fields captured in steps one and two; introimg carries
        // contentJson.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("title", title);
        params.put("warmimg", coverImage);
        params.put("introduction", introduction);
        params.put("startTime", startTime);
        params.put("paytype", payType);
        params.put("introimg", contentJson);

        // Price and password are sent only when creating; in edit mode they are never collected.
        if (payType == 1 && liveDetail == null) {
            params.put("money", money);
        }

        if (payType == 3 && liveDetail == null) {
            params.put("password", password);
        }

        // Edit mode adds the room id and sends startTime again under estimatedstarttime, then
        // calls editLiveRoom instead of createLiveRoom.
        if (liveDetail != null) {
            params.put("roomid", liveDetail.roomid);
            params.put("estimatedstarttime", startTime);
        }

        if (liveDetail != null) {
            // Both requests run on the io scheduler, deliver results on the main thread and end
            // when the activity reaches DESTROY, so no result reaches a destroyed screen.
            RetrofitManager.getInstance().getApiLiveService().editLiveRoom(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .subscribe(new LiveCreateFinishObserver(this));
        } else {
            RetrofitManager.getInstance().getApiLiveService().createLiveRoom(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .subscribe(new LiveCreateObserver(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes every activity result on to iv_upload_img, whose pickFromActivity was started
        // from this activity.
        iv_upload_img.onActivityResult(requestCode, resultCode, intent);
    }

    @Subscribe
    public void onEvent(TaggedValue event) {
        // Only events with code 70 are handled; their value must be a String holding a JSON
        // RichTextModel list, which replaces contentJson and refreshes the preview, and any other
        // value type fails the cast.
        if (event.code == 70) {
            contentJson = (String) event.value;
            showRichText(new Gson().fromJson(contentJson, new TypeToken<List<RichTextModel>>() {
            }.getType()));
        }
    }

    private void showRichText(List<RichTextModel> richTextModels) {
        // A null list leaves the label as it is; otherwise the first model with non-empty text is
        // shown, e.g. entries with text "", null and "Intro" display "Intro", and if no entry has
        // text the label keeps its old value.
        if (richTextModels == null) {
            return;
        }

        for (RichTextModel model : richTextModels) {
            if (!TextUtils.isEmpty(model.text)) {
                tv_live_detail.setText(model.text);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves the form one step backward and leaves the activity only from step one; the
        // entered values are kept.
        switch (currentStep) {
            case stepOne:
                super.onBackPressed();
                break;
            case stepTwo:
                // Returning to step one resets both connectors and the step-two and step-three
                // highlights, and restores the 下一步 label.
                ll_step_1.setVisibility(View.VISIBLE);
                ll_step_2.setVisibility(View.GONE);
                ll_step_3.setVisibility(View.GONE);

                tv_text_2.setSelected(false);
                iv_img_2.setSelected(false);
                tv_text_3.setSelected(false);
                iv_img_3.setSelected(false);
                view_step_1.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.grey_4));
                view_step_2.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.grey_4));
                currentStep = stepOne;
                tv_next.setText("下一步");
                break;
            case stepThree:
                // Returning to step two keeps step two highlighted and the first connector
                // colored, and clears only the step-three state.
                ll_step_1.setVisibility(View.GONE);
                ll_step_2.setVisibility(View.VISIBLE);
                ll_step_3.setVisibility(View.GONE);

                tv_text_2.setSelected(true);
                iv_img_2.setSelected(true);
                tv_text_3.setSelected(false);
                iv_img_3.setSelected(false);
                view_step_1.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.app_design));
                view_step_2.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.grey_4));
                currentStep = stepTwo;
                tv_next.setText("下一步");
                break;
        }
    }
}
