/*
 * Gson type token that captures the nested generic type GlobalBeanModel<HomePageModel>, which a
 * plain Class object cannot express because of type erasure.
 */
package com.lansatro.pharos.fragment;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.HomePageModel;
import com.lansatro.pharos.net.GlobalBeanModel;

class HomePageTypeToken extends TypeToken<GlobalBeanModel<HomePageModel>> {
  final RecommendFragment fragment;

  HomePageTypeToken(RecommendFragment recommendFragment) {
    this.fragment = recommendFragment;
  }
}
