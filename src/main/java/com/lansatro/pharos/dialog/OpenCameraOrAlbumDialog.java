package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;

import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.TaggedValue;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks whether to take a photo or pick one from the album. The choice goes out on the event bus
 * as code 53 (camera) or 54 (album), which the screen that opened the dialog handles.
 */
public class OpenCameraOrAlbumDialog extends BaseDialog {

    public OpenCameraOrAlbumDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_open_camera_or_album;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tv_camera).setOnClickListener(v -> choose(53));
        view.findViewById(R.id.tv_album).setOnClickListener(v -> choose(54));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void choose(int code) {
        dismiss();
        EventBus.getDefault().post(new TaggedValue(code));
    }
}
