/*
 * After a comment is posted, hides the keyboard, resets MoreCommentActivity to page 1 and calls
 * loadComments, so the reload starts again from the first page.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.model.CustomToastModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.KeyboardUtils;

/**
 * Handles the result of posting a comment: shows a reward popup or a toast, then reloads the comments.
 */
class MoreCommentPostObserver extends BaseObserver<GlobalBeanModel<CustomToastModel>>{
final MoreCommentActivity activity;

MoreCommentPostObserver(MoreCommentActivity activity) {

        this.activity=activity;
        }

@Override
public void success(GlobalBeanModel<CustomToastModel> result){
    KeyboardUtils.hideKeyboard(activity.currentActivity);
    activity.pageNum=1;
    // The reward popup appears only when the server sends data with isshowpopup set; in that
    // branch the comment dialog is left as it is, and only the toast branch dismisses it.
    if(result.data!=null&&result.data.isshowpopup){


        DialogUtil.showAutoDismissToast(activity.currentActivity,"评论一节课",result.data.money);

    }else {
        ToastUtils.show("评论成功");
        if(activity.commentDialog!=null&&activity.commentDialog.isShowing()){

            activity.commentDialog.dismiss();
        }
    }
    activity.loadComments();


        }



/**
 * A failed post leaves the keyboard, dialog and page number unchanged.
 */
@Override
public void error(NetException.ResponseException pE){

        }
        }
