/*
 * Appends the rich-text content of a fetched manuscript to RadioDraftActivity's richTexts and
 * refreshes richTextAdapter. A null body or null Content leaves the list untouched, and errors are
 * ignored.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.AuditManuscriptModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RadioDraftArticleObserver extends BaseObserver<GlobalBeanModel<AuditManuscriptModel>> {
    final RadioDraftActivity activity;

    RadioDraftArticleObserver(RadioDraftActivity radioDraftActivity) {
        this.activity = radioDraftActivity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }

    @Override
    public void success(GlobalBeanModel<AuditManuscriptModel> globalBeanModel) {
        if (globalBeanModel.data == null) {
            return;
        }
        if (globalBeanModel.data.Content == null) {
            return;
        }
        // Items are appended, not replaced, so a second reply adds its Content after whatever
        // richTexts already holds.
        this.activity.richTexts.addAll(globalBeanModel.data.Content);
        this.activity.richTextAdapter.notifyDataSetChanged();
    }
}
