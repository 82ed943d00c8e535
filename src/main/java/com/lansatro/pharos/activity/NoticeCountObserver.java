/*
 * Updates NoticeActivity's unread badges from a message-count list reply. Each entry's MessageType
 * selects one of six badge pairs, each made of a dot view and a number text. The entry's
 * MessageCount then sets the visibility of both views and the text of the number. Types outside 1
 * to 6 are skipped, and errors are ignored. If a type appears twice, the later entry overwrites
 * the earlier one.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.model.MessageCountModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

import java.util.List;

class NoticeCountObserver extends BaseObserver<GlobalListModel<MessageCountModel>> {
    final NoticeActivity activity;

    NoticeCountObserver(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }

    @Override
    public void success(GlobalListModel<MessageCountModel> globalListModel) {
        List<MessageCountModel> list = globalListModel.data;
        // A null list returns here, and an empty list runs the loop zero times. In both cases
        // every badge keeps its earlier state.
        if (list == null) {
            return;
        }
        // Show each message type's badge; counts above 99 are shown as "99+"
        for (MessageCountModel messageCountModel : list) {
            // Every case repeats the same three steps on its own views: type 1 drives the system
            // views, 2 coll, 3 comment, 4 bind, 5 order and 6 withdraw.
            switch (messageCountModel.MessageType) {
                case 1:
                    // A count of 0 hides both dot and number; any other value, negatives
                    // included, shows them. Example: 5 shows "5", 100 shows "99+".
                    this.activity.view_point_system.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    this.activity.tv_num_system.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    // The text is written even when the views are hidden, so a count of 0 still
                    // sets the text to "0". 99 shows "99", and 100 shows "99+".
                    this.activity.tv_num_system.setText(messageCountModel.MessageCount <= 99 ? messageCountModel.MessageCount + "" : "99+");
                    break;
                // Same visibility and capping rules as type 1, applied to the coll badge.
                case 2:
                    this.activity.view_coll_system.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    this.activity.tv_num_coll.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    this.activity.tv_num_coll.setText(messageCountModel.MessageCount <= 99 ? messageCountModel.MessageCount + "" : "99+");
                    break;
                case 3:
                    this.activity.view_comment_system.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    this.activity.tv_num_comment.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    this.activity.tv_num_comment.setText(messageCountModel.MessageCount <= 99 ? messageCountModel.MessageCount + "" : "99+");
                    break;
                case 4:
                    this.activity.view_bind_system.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    this.activity.tv_num_bind.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    this.activity.tv_num_bind.setText(messageCountModel.MessageCount <= 99 ? messageCountModel.MessageCount + "" : "99+");
                    break;
                case 5:
                    this.activity.view_order_system.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    this.activity.tv_num_order.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    this.activity.tv_num_order.setText(messageCountModel.MessageCount <= 99 ? messageCountModel.MessageCount + "" : "99+");
                    break;
                // Type 6 is the last type handled. Any other value falls out of the switch with no
                // change.
                case 6:
                    this.activity.view_withdraw_system.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    this.activity.tv_num_withdraw.setVisibility(messageCountModel.MessageCount == 0 ? View.GONE : View.VISIBLE);
                    this.activity.tv_num_withdraw.setText(messageCountModel.MessageCount <= 99 ? messageCountModel.MessageCount + "" : "99+");
                    break;
            }
        }
    }
}
