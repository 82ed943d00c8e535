/*
 * Declares one form-encoded POST, api_lecturer/getlecturerinfo, that sends the params map in the
 * body and returns a TeacherModel wrapped in GlobalBeanModel.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.TeacherModel;
import com.lansatro.pharos.net.GlobalBeanModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit rejects a null map or null entries.
 */
public interface ApiLecturerService {
    /*******************************************************
                    讲师模块接口
     *******************************************************/
    /**
     * 讲师信息
     */
    @FormUrlEncoded
    @POST("api_lecturer/getlecturerinfo")
    Observable<GlobalBeanModel<TeacherModel>> getLecturerInfo(@FieldMap ArrayMap<String, Object> params);
}
