/*
 * One watcher is attached per input field. After each edit it records in the activity's shared
 * flags whether that field (company name or credit code) holds non-blank text. It then enables
 * bt_confirm only when licensePath is set and both flags are true. Edits from any other field id
 * change nothing.
 */
package com.lansatro.pharos.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lansatro.pharos.R;

class UploadBusinessLicenseTextWatcher implements TextWatcher {
    final UploadBusinessLicenseActivity activity;
    /**
     * Set in beforeTextChanged to the text as it was just before the current change.
     */
    CharSequence beforeText;
    final EditText editText;

    UploadBusinessLicenseTextWatcher(UploadBusinessLicenseActivity uploadBusinessLicenseActivity, EditText editText) {
        this.activity = uploadBusinessLicenseActivity;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Starts disabled, and is set to true only when all three conditions hold.
        boolean enabled = false;
        switch (this.editText.getId()) {
            case R.id.et_company_name:
                this.activity.hasCompanyName = !TextUtils.isEmpty(editable.toString().trim());
                // Example: licensePath is set, the company name is "  " and a code has been typed;
                // hasCompanyName is false, so the button is disabled.
                if (!(TextUtils.isEmpty(this.activity.licensePath) || !this.activity.hasCompanyName || !this.activity.hasCreditCode)) {
                    enabled = true;
                }
                this.activity.bt_confirm.setEnabled(enabled);
                return;
            case R.id.et_credit_code:
                this.activity.hasCreditCode = !TextUtils.isEmpty(editable.toString().trim());
                if (!(TextUtils.isEmpty(this.activity.licensePath) || !this.activity.hasCompanyName || !this.activity.hasCreditCode)) {
                    enabled = true;
                }
                this.activity.bt_confirm.setEnabled(enabled);
                return;
            default:
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.beforeText = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
