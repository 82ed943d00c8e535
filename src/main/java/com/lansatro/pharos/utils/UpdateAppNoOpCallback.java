package com.lansatro.pharos.utils;

import com.vector.update_app.a.c_2;

/**
 * 无操作
 */
final class UpdateAppNoOpCallback implements c_2 {
}
