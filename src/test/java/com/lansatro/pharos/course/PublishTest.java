package com.lansatro.pharos.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.CreatActivitiesActivity;
import com.lansatro.pharos.activity.PublishMaterialActivity;
import com.lansatro.pharos.activity.RichTextEditActivity;
import com.lansatro.pharos.adapter.UploadImgAdapter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class PublishTest extends CourseAppTest {

    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP438AARwzEcQB+ohfxXaFgBQAAAABJRU5ErkJggg==");

    final Context app = RuntimeEnvironment.getApplication();

    /** The user picks a picture in Android's picker, which the app asked for. */
    static void pickPicture(Activity activity) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(PNG));
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Uploaded pictures the server keeps. */
    static boolean uploaded(String value) {
        return value.contains("upload/");
    }

    /** A new picture for a material is picked, cropped (the crop app writes the file it was given) and uploaded. */
    static void addCroppedPicture(PublishMaterialActivity publish) throws IOException {
        tap(publish, "添加图片");
        pickPicture(publish);
        ShadowActivity.IntentForResult crop = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, crop.intent.getAction());
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "crop.jpg"))) {
            out.write(PNG);
        }
        shadowOf(publish).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    }

    /** A station keeper writes a material, adds a picture and publishes it: the server stores both. */
    @Test
    public void materialIsPublishedWithPicture() throws IOException {
        logIn();
        PublishMaterialActivity publish = launch(PublishMaterialActivity.class, PublishMaterialActivity.createIntent(app, "1"));
        ((EditText) publish.findViewById(R.id.et_input)).setText("周末共读活动花絮");
        addCroppedPicture(publish);
        List<String> pictures = ((UploadImgAdapter) ((RecyclerView) publish.findViewById(R.id.recycler_view)).getAdapter()).getData();
        waitUntil(() -> pictures.size() == 1 && uploaded(pictures.get(0)));
        tap(publish, "发布");
        waitUntil(publish::isFinishing);
        assertEquals("素材发布成功", toast());
        JsonObject moment = stored("moments", "stageid", "1", "introduction", "周末共读活动花絮").get(0);
        assertTrue(moment.get("imgpath").getAsString().contains(pictures.get(0)));
    }

    /** Publishing needs text first, then a picture: each missing part shows the code's message and nothing is sent. */
    @Test
    public void materialNeedsTextAndPicture() {
        logIn();
        PublishMaterialActivity publish = launch(PublishMaterialActivity.class, PublishMaterialActivity.createIntent(app, "1"));
        int before = stored("moments").size();
        tap(publish, "发布");
        assertEquals("请输入素材内容", toast());
        ((EditText) publish.findViewById(R.id.et_input)).setText("只有文字");
        tap(publish, "发布");
        assertEquals("请上传素材", toast());
        assertEquals(before, stored("moments").size());
    }

    /** The event form's detail editor takes text and an uploaded picture; confirming hands them back to the form, which reopens them. */
    @Test
    public void richTextReturnsToEventForm() {
        logIn();
        CreatActivitiesActivity form = launch(CreatActivitiesActivity.class);
        click(form, R.id.tv_imgAndWord);
        RichTextEditActivity editor = follow(RichTextEditActivity.class);
        ((EditText) editor.findViewById(R.id.edit_input)).setText("活动亮点：亲子共读");
        click(editor, R.id.tv_append);
        pickPicture(editor);
        // the picture's row and a new text row below it, above the footer
        RecyclerView rows = editor.findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        tap(editor, "确定");
        assertTrue(editor.isFinishing());
        click(form, R.id.tv_imgAndWord);
        RichTextEditActivity again = follow(RichTextEditActivity.class);
        String detail = again.getIntent().getStringExtra("rich_text");
        assertTrue(detail, detail.contains("活动亮点：亲子共读") && detail.contains("upload/"));
        assertTrue(shows(again, "活动亮点：亲子共读"));
    }
}
