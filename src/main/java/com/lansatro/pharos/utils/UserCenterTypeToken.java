/*
 * Gson TypeToken that captures UserCenterModel as its type; the session field is only stored.
 */
package com.lansatro.pharos.utils;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.UserCenterModel;

/**
 * 获取用户信息
 */
class UserCenterTypeToken extends TypeToken<UserCenterModel> {
    final UserSession session;

    UserCenterTypeToken(UserSession session) {
        this.session = session;
    }
}
