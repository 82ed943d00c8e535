package com.lansatro.pharos.net;

import com.lansatro.pharos.model.BaseInfoModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.RxSchedulers;

/**
 * Addresses the app builds from the server: the update check, and the page links that
 * getBaseUrl loads from api_base/getbaseinfo and getBaseInfo hands out.
 */
public class Contens {

    public static final String GETUPGRADELOG = Constant.BASEURL + "api_base/getupgradelog";

    private static BaseInfoModel baseInfo = new BaseInfoModel();

    /**
     * The last links loaded; every field stays null until getBaseUrl has had a reply.
     */
    public static BaseInfoModel getBaseInfo() {
        return baseInfo;
    }

    /**
     * Loads the links, then runs callback on the main thread, whether the load worked or not.
     */
    public static void getBaseUrl(Runnable callback) {
        RetrofitManager.getInstance().getApiBaseService().getBaseInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<GlobalBeanModel<BaseInfoModel>>() {
                    @Override
                    public void success(GlobalBeanModel<BaseInfoModel> model) {
                        if (model.data != null) {
                            baseInfo = model.data;
                        }
                        callback.run();
                    }

                    @Override
                    public void onServerError(GlobalBeanModel<BaseInfoModel> data) {
                        super.onServerError(data);
                        callback.run();
                    }

                    @Override
                    public void error(NetException.ResponseException responseException) {
                        callback.run();
                    }
                });
    }
}
