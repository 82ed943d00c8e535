/*
 * Empty subclass of the JPush common service that adds no behaviour of its own.
 */
package com.lansatro.pharos.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

}
