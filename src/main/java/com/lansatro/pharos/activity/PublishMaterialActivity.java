/*
 * Lets the user write a text and attach images, then publish them as a moment for the stage id in
 * the launch intent. Images live in a three-column UploadImgAdapter. onCreate turns the right
 * title text into the publish button and loads the list stored under material_edit. An optional
 * "json" extra prefills the form from an earlier draft. Back with both text and images opens a
 * dialog whose listener receives the text; otherwise the activity closes.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.UploadImgAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.GetSearchListModel;
import com.lansatro.pharos.model.RichTextModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表内容的activity
 */
public class PublishMaterialActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.et_input)
    EditText et_input;

    UploadImgAdapter adapter;
    List<String> imagePaths = new ArrayList<>();

    /**
     * Holds the JSON image list built on publish; onBackPressed also writes it and uses it for its
     * own emptiness check.
     */
    String imgJson;
    GetSearchListModel draft;

    /**
     * Builds an intent with only the stage id; the overload below also passes a draft JSON that
     * initRecyclerView parses.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, PublishMaterialActivity.class).putExtra("id", id);
    }

    public static Intent createIntent(Context context, String id, String json){
        return new Intent(context, PublishMaterialActivity.class).putExtra("id", id).putExtra("json", json);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_material);
        setLeftIcon(R.mipmap.icon_black, v -> onBackPressed());
        setRightText("发布", v -> {
            String text = et_input.getText().toString().trim();
            List<RichTextModel> richTextModelList = new ArrayList<>();
            // Each adapter item becomes a RichTextModel with only img set; for example, two paths
            // give a two-element JSON array.
            for (int i = 0; i < adapter.getData().size(); i++) {
                RichTextModel richTextModel = new RichTextModel();
                richTextModel.img = adapter.getData().get(i);
                richTextModelList.add(richTextModel);
            }
            imgJson = new Gson().toJson(richTextModelList);

            // The text is checked before the images, so an empty form reports the missing text
            // first.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show("请输入素材内容");
                return;
            }
            if (richTextModelList.isEmpty()) {
                ToastUtils.show("请上传素材");
                return;
            }

            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("stageid", getIntent().getStringExtra("id"));
            map.put("imgpathurl", imgJson);
            map.put("introduction", text);

            // Runs on the io scheduler, delivers on the main thread and is dropped once the
            // activity reaches DESTROY; PublishMaterialObserver gets the result.
            RetrofitManager.getInstance().getApiMomentsService().addMoment(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new PublishMaterialObserver(PublishMaterialActivity.this));
        });

        // A null parse result is replaced by an empty list, so materials is never null after
        // onCreate.
        materials = new Gson().fromJson(SpUtils.get("material_edit", "").toString(), new PublishMaterialSearchTypeToken(this).getType());
        if (materials == null) {
            materials = new ArrayList<>();
        }

        tv_right_text.setTextSize(16);
        tv_right_text.setBackgroundResource(R.drawable.shape_btn_8);
        tv_right_text.setGravity(Gravity.CENTER);
        tv_right_text.setTextColor(ContextCompat.getColor(currentActivity, R.color.white));
        // The size is given in dp and converted to pixels, 70 by 30 dp, so the button keeps its
        // size across screen densities.
        ViewGroup.LayoutParams layoutParams = tv_right_text.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(currentActivity, 70);
        layoutParams.height = DensityUtils.dp2px(currentActivity, 30);
        tv_right_text.setLayoutParams(layoutParams);


        initRecyclerView();

    }

    private void initRecyclerView() {
        adapter = new UploadImgAdapter(this, imagePaths, 6, 3);
        recycler_view.setLayoutManager(new GridLayoutManager(currentActivity, 3));

        recycler_view.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler_view);

        String json = getIntent().getStringExtra("json");
        // A draft is loaded only from a non-empty json extra. Its introduction must be non-null,
        // and the cursor is placed after the restored text.
        if (!TextUtils.isEmpty(json)) {
            draft = new Gson().fromJson(json,new SearchListTypeToken(this).getType());
            et_input.setText(draft.introduction);
            et_input.setSelection(draft.introduction.length());
            adapter.addItems(draft.img_draft_list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        adapter.handleActivityResult(requestCode, resultCode, data);
    }

    List<GetSearchListModel> materials;
    @Override
    public void onBackPressed() {
        String introduction = et_input.getText().toString().trim();
        // Each item overwrites imgJson with its path plus a comma, so only the last one remains;
        // for example, ["a","b"] gives "b,". With no images, imgJson keeps any earlier value and
        // is null if publish never ran.
        for (String item : adapter.getData()) {
            imgJson = item + ",";
        }
        // The dialog needs both the trimmed text and imgJson to be non-empty; otherwise Back
        // closes the activity at once.
        if (!TextUtils.isEmpty(introduction) && !TextUtils.isEmpty(imgJson)) {
            //保存数据
            DialogUtil.showQuitDialog(currentActivity, "是否放弃编辑，放弃编辑将会存储到草稿箱", "取消", "确定", true, new PublishMaterialSaveListener(this, introduction));
        } else {
            super.onBackPressed();
        }

    }
}
