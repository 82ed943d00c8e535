/*
 * Edits rich text as an ordered list of RichTextModel entries, each with text or an image, shown
 * in a RecyclerView. It starts from the JSON passed in the intent. A picked photo is compressed,
 * then uploaded with RichTextImageUploadCallback handling the result. On confirm, the list is
 * encoded as JSON, posted through EventBus with tag 70, and the screen closes. The adapter is
 * built on richTextModels itself, and convert reads that field by position, so both must remain
 * the same list.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nanchen.compresshelper.CompressHelper;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.RichTextModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.EasyPhotosUtils;
import com.lansatro.pharos.utils.LoadingUtils;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.TaggedValue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RichTextEditActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The rich_text extra carries existing content as JSON; a null or empty value starts the
     * editor with one blank entry.
     */
    public static Intent newIntent(Context context, String rich_text) {
        return new Intent(context, RichTextEditActivity.class).putExtra("rich_text", rich_text);
    }

    List<RichTextModel> richTextModels = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, which matches selector.start(1) in the footer's append
        // button. Only the first picked photo is used.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                LoadingUtils.show(currentActivity, "图片上传中");
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                // Compresses to JPEG at quality 90, written under the fixed name upload_img in the
                // shared Pictures directory.
                CompressHelper mCompressHelper = new CompressHelper.Builder(currentActivity)
                        .setQuality(90)
                        .setFileName("upload_img")
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build();
                //压缩后的图片文件path
                String path = mCompressHelper.compressToFile(new File(resultPhotos.get(0).path)).getPath();
                // Width and height are those of the original picked photo, not of the compressed
                // copy.
                uploadImage(path, resultPhotos.get(0).width, resultPhotos.get(0).height);
            }
        }
    }

    private void uploadImage(String path, int img_width, int img_height) {
        File file = new File(path);
        DensityUtils.uploadFile(currentActivity, file, new RichTextImageUploadCallback(this));
    }

    RichTextAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_text_edit);
        setTitleText("图文详情编辑");
        // Confirm serialises the whole list, blank entries included, and posts it with tag 70 for
        // any subscriber to that tag, then closes the screen.
        setRightText("确定", v -> {
            Gson gson = new Gson();
            String rich_text = gson.toJson(richTextModels);
            EventBus.getDefault().post(new TaggedValue(70, rich_text));
            finish();
        });

        String rich_text = getIntent().getStringExtra("rich_text");
        if (!TextUtils.isEmpty(rich_text)) {
            Gson gson = new Gson();
            // The type token supplies the generic List<RichTextModel> type, so Gson builds model
            // objects rather than plain maps.
            List<RichTextModel> richTextModels1 = gson.fromJson(rich_text, new RichTextListTypeToken2(this).getType());
            richTextModels.addAll(richTextModels1);
        }
        // Guarantees at least one row, so new content opens with an input box that shows the
        // first-row hint.
        if (richTextModels.isEmpty()) {
            richTextModels.add(new RichTextModel());
        }

        // The footer holds the append button; it is added after the data rows, so it stays at the
        // end of the list.
        View view = LayoutInflater.from(currentActivity).inflate(R.layout.footer_rich_text_edit, null);
        view.findViewById(R.id.tv_append).setOnClickListener(v -> {
            AlbumBuilder selector = com.huantansheng.easyphotos.EasyPhotos.createAlbum(currentActivity, false, EasyPhotosUtils.getImageEngine());
            selector.setCount(1);
            selector.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
            // Request code 1 routes the picker's result to onActivityResult; setCount(1) allows
            // one photo.
            selector.start(1);
        });
        adapter = new RichTextAdapter2(richTextModels);
        adapter.addFooterView(view);

        recycler_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view.setAdapter(adapter);
    }

    class RichTextAdapter2 extends BaseQuickAdapter<RichTextModel, BaseViewHolder> {

        public RichTextAdapter2(@Nullable List<RichTextModel> data) {
            super(R.layout.item_rich_text_edit, data);
            setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.iv_close) {
                    // an empty item right after the removed image goes with it
                    RichTextModel next = position + 1 < getData().size() ? getData().get(position + 1) : null;
                    if (next != null) {
                        if (TextUtils.isEmpty(next.text) && TextUtils.isEmpty(next.img)) {
                            getData().remove(next);
                        }
                    }
                    // Removing the later blank entry first keeps position valid, because only
                    // indices after it shift. E.g. with [text, image, blank], closing position 1
                    // removes the blank at 2, then the image, leaving [text].
                    getData().remove(position);
                    // A full refresh is needed because one or two rows may vanish and the later
                    // positions shift.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, RichTextModel item) {
            // Reads the entry from richTextModels by adapter position rather than from item, which
            // works only while the adapter's data is that same list.
            LogUtils.log("富文本", richTextModels.get(helper.getAdapterPosition()).toString());
            RichTextModel richTextModel = richTextModels.get(helper.getAdapterPosition());

            EditText editText = helper.getView(R.id.edit_input);
            ImageView iv_img = helper.getView(R.id.iv_img);
            ImageView iv_close = helper.getView(R.id.iv_close);
            // The text box shows only when there is text and the image only when there is an
            // image. The close button follows the image, so only image rows can be removed.
            editText.setVisibility(TextUtils.isEmpty(richTextModel.text) ? View.GONE : View.VISIBLE);
            iv_img.setVisibility(TextUtils.isEmpty(richTextModel.img) ? View.GONE : View.VISIBLE);
            iv_close.setVisibility(iv_img.getVisibility());
            helper.addOnClickListener(R.id.iv_close);

            editText.setHint(helper.getAdapterPosition() == 0 ? "请输入图文详情" : "");
            editText.setText(richTextModel.text);
            if (!TextUtils.isEmpty(richTextModel.img)) {
                RequestBuilder<Bitmap> bitmapRequestBuilder = com.bumptech.glide.Glide.with(mContext).asBitmap();
                bitmapRequestBuilder.load(richTextModel.img);
                // The image is loaded as a bitmap into a RichTextImageTarget built with this
                // adapter and the row's ImageView.
                bitmapRequestBuilder.into(new RichTextImageTarget(this, iv_img));
            }

            // An entry with neither text nor image still shows an input box, so a blank row can be
            // typed into.
            if (TextUtils.isEmpty(richTextModel.img) && TextUtils.isEmpty(richTextModel.text)) {
                editText.setVisibility(View.VISIBLE);
            }

            editText.addTextChangedListener(new RichTextTextWatcher(this,helper));
        }


    }
}
