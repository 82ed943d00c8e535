/*
 * Gson type token for BannerModel; subclassing TypeToken lets Gson read the type argument at
 * runtime.
 */
package com.lansatro.pharos.fragment;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.BannerModel;

//解析图标广告接口json数据
class BannerTypeToken extends TypeToken<BannerModel> {
  final InviteCardFragment fragment;

  BannerTypeToken(InviteCardFragment inviteCardFragment) {
    this.fragment = inviteCardFragment;
  }
}
