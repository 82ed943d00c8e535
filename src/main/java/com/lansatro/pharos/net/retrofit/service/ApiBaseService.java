/*
 * Declares two api_base/ endpoints: a multipart image upload and a parameterless POST that fetches
 * a BaseInfoModel.
 */
package com.lansatro.pharos.net.retrofit.service;

import com.lansatro.pharos.model.BaseInfoModel;
import com.lansatro.pharos.model.ImageUploadModel;
import com.lansatro.pharos.net.GlobalBeanModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * imageUpload sends requestBody as the part named HttpFile, while file must be a
 * MultipartBody.Part, which carries its own part name and file name.
 */
public interface ApiBaseService {
    /*******************************************************
                    基础模块接口
     *******************************************************/
    /**
     * 上传图片
     */
    @Multipart
    @POST("api_base/imageupload")
    Observable<GlobalBeanModel<ImageUploadModel>> imageUpload(@Part("HttpFile") RequestBody requestBody, @Part
            MultipartBody.Part file);

    /**
     * 基础信息
     */
    @POST("api_base/getbaseinfo")
    Observable<GlobalBeanModel<BaseInfoModel>> getBaseInfo();
}
