/*
 * Fills a RedPacketGetActivity's red-envelope screen from a network response. On success it writes
 * the message, avatar, formatted amount and button text into the activity's views. It then
 * replaces the contents of the activity's two lists and refreshes their adapters. A failed request
 * leaves the screen as it was.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.HelpRedEnvelopeModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.FormatUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

class HelpRedEnvelopeObserver extends BaseObserver<GlobalBeanModel<HelpRedEnvelopeModel>> {
   final RedPacketGetActivity activity;

   HelpRedEnvelopeObserver(RedPacketGetActivity activity) {
      this.activity = activity;
   }

   @Override
   public void success(GlobalBeanModel<HelpRedEnvelopeModel> model) {
      HelpRedEnvelopeModel data = model.data;
      this.activity.tv_desc.setText(data.message);
      ImageLoadUtils.loadImage(this.activity.iv_avatar, data.userimg);
      this.activity.tv_money.setText(FormatUtils.format(data.money));
      this.activity.tv_withdraw.setText(data.btnmessage);
      // Each list is refilled in place and its own adapter is notified afterwards; cashlist and
      // invitelist must be non-null, because addAll on a null collection throws.
      this.activity.primaryList.clear();
      this.activity.primaryList.addAll(data.cashlist);
      this.activity.primaryAdapter.notifyDataSetChanged();
      this.activity.secondaryList.clear();
      this.activity.secondaryList.addAll(data.invitelist);
      this.activity.secondaryAdapter.notifyDataSetChanged();
   }

   @Override
   public void error(NetException.ResponseException e) {
   }
}
