/*
 * Base RxJava observer that sorts each network result into a success, server-error or failure
 * callback for its subclasses. onNext sends a GlobalModel with code 0, or any TokenModel, to
 * success; a GlobalModel with another code goes to onServerError; values of any other type reach
 * no callback. onError passes ResponseException on to error, turns an HTTP 400 body into a
 * TokenModel for onLoginError, and wraps every other failure as a ResponseException with the
 * UNKNOWN code. onServerError reacts to a few server codes by posting events, changing the user
 * session or showing a toast.
 */
package com.lansatro.pharos.net.retrofit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.model.TokenModel;
import com.lansatro.pharos.net.GlobalModel;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * The Disposable is not kept, so a subclass that needs to cancel the request must override
     * this method and store it.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * 处理onError回调时引起的异常
     */
    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof NetException.ResponseException) {
            //ResponseException回调处理错误
            throwable.printStackTrace();
            error((NetException.ResponseException) throwable);
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int code = httpException.code();
            // Only status 400 reads the response body; every other HTTP status skips it and
            // reaches error with ERROR.UNKNOWN (1000).
            if (code == 400) {
                Response response = httpException.response();
                try {
                    // If reading the body throws an IOException, the trace is printed and no
                    // callback runs at all.
                    String string = new String(response.errorBody().bytes());
                    // The anonymous TypeToken supplies the TokenModel type to Gson for the error
                    // body.
                    onLoginError(new Gson().fromJson(string, new TypeToken<TokenModel>() {
                    }.getType()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                error(new NetException.ResponseException(throwable, NetException.ERROR.UNKNOWN));
            }
        } else {
            //未知异常回调处理错误
            throwable.printStackTrace();
            // The wrapped exception is a ResponseException, so this second call takes the first
            // branch and the recursion stops after one level.
            onError(new NetException.ResponseException(throwable, NetException.ERROR.UNKNOWN));
        }
    }

    @Override
    public void onComplete() {

    }


    /**
     * 处理onNext回调时引起的异常
     */
    @Override
    public void onNext(T t) {
        // GlobalModel is tested first, so any value that is both kinds takes the code check.
        if (t instanceof GlobalModel) {
            if (((GlobalModel) t).code == 0) {
                //回调成功状态
                success(t);
            } else {
                //回调失败状态
                onServerError(t);
            }
        } else if (t instanceof TokenModel) {
            success(t);
        }
    }


    /**
     * 回调请求错误信息
     */
    public void onLoginError(TokenModel tokenModel) {

    }

    /**
     * 回调请求成功
     */
    public abstract void success(T t);

    /**
     * 回调异常信息
     */
    public abstract void error(NetException.ResponseException responseException);


    /**
     * 处理服务器错误状态码
     */
    public void onServerError(T data) {
        if (data instanceof GlobalModel) {
            GlobalModel globalModel = (GlobalModel) data;
            // These literals are the same values as NetException.ERROR's SYSTEM_MAINTENANCE,
            // INVALID_AUTHORIZED, TOKEN_OUT_DATE and TOKEN_OUT_TO_LOGIN; any other code falls to
            // default and shows the server's msg.
            switch (globalModel.code) {
                case 50000:
                    EventBus.getDefault().post(new TaggedValue(24, globalModel.msg));
                    break;
                case 10000://无效授权
                    UserSession.getInstance().logoutAndNavigate(MyApplication.appContext, false);
                    // A sticky post is kept by EventBus, so a subscriber that registers after the
                    // logout still receives it.
                    EventBus.getDefault().postSticky(new TaggedValue(18));
                    break;
                case 403://token过期
                    UserSession.getInstance().refreshToken();
                    break;
                case 401://登录失效
                    ToastUtils.show("登录状态失效，请重新登录");
                    UserSession.getInstance().logout(MyApplication.instance);
                    UserSession.getInstance().gotoLogin();
                    break;
                default:
                    ToastUtils.show(globalModel.msg);
                    break;
            }
        }
    }
}
