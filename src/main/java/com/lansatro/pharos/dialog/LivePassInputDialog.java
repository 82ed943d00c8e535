/*
 * Asks for a six-character code in a VerificationCodeView and passes the full entry to a listener.
 * After a short delay it focuses the view and opens the keyboard. The dialog ignores touches
 * outside it. The listener must be set with setOnInputFinishedListener before the user finishes
 * typing, or completion throws.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.view.verification_view.VerificationCodeView;

public class LivePassInputDialog extends BaseDialog {
    @BindView(R.id.verification_code_view)
    VerificationCodeView verification_code_view;
    /**
     * Stays null until setOnInputFinishedListener is called.
     */
    OnInputFinishedListener listener;

    public LivePassInputDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_live_pass_input;
    }


    @Override
    protected void initView(View view) {
        // The delay of 500 ms lets the dialog appear before focus is requested and the keyboard is
        // opened.
        verification_code_view.postDelayed(() -> {
            verification_code_view.requestFocus();
            KeyboardUtils.showKeyboard(mContext);
        }, 500);
        verification_code_view.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Only input of exactly six characters is passed on. Any other length is ignored,
                // so the listener sees only complete codes.
                if (verification_code_view.getInputContent().length() == 6) {
                    listener.onInputFinished(verification_code_view.getInputContent());
                }
            }

            // Deleting characters triggers nothing.
            public void deleteContent() {

            }
        });
        // A touch outside the dialog does not cancel it, so the user has to finish or leave by
        // other means.
        setCanceledOnTouchOutside(false);
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.listener = onInputFinishedListener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }


}
