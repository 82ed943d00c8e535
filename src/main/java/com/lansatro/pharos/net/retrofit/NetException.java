/*
 * Turns a network or parsing Throwable into a ResponseException that carries a numeric ERROR code
 * and a user-facing message. handleException picks the category from the exception's type and, for
 * retrofit2 HttpException, picks the text from the HTTP status. ERROR holds two groups of codes:
 * the 1000–1005 values that handleException assigns, and the server business codes that callers
 * compare against.
 */
package com.lansatro.pharos.net.retrofit;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class NetException {

    /**
     * HTTP status codes matched in handleException's switch.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;

    /**
     * 自定义异常
     */
    public static class ResponseException extends Exception {

        /**
         * Holds one of the ERROR constants. The constructor leaves message null, and only
         * handleException fills it. getMessage() does not return this field: it returns the detail
         * that Exception builds from the cause.
         */
        public int code;
        public String message;

        public ResponseException(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }


    /**
     * 解析异常信息，实现异常分装
     */
    public static ResponseException handleException(Throwable e) {
        ResponseException responseException;


        // Example: an HttpException with status 404 gives code HTTP_ERROR (1003) and the "service
        // does not exist" text.
        if (e instanceof HttpException) {   //HTTP错误
            HttpException httpException = (HttpException) e;
            responseException = new ResponseException(e, ERROR.HTTP_ERROR);
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    responseException.message = "未验证";
                    break;
                case FORBIDDEN:
                    responseException.message = "服务禁止访问";
                    break;
                case NOT_FOUND:
                    responseException.message = "服务不存在";
                    break;
                case REQUEST_TIMEOUT:
                    responseException.message = "请求超时";
                    break;
                case GATEWAY_TIMEOUT:
                    responseException.message = "网关超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    responseException.message = "服务器内部错误";
                    break;
                // Statuses 502 and 503 share the generic "request failed" text with any status not
                // listed here.
                case BAD_GATEWAY:
                    responseException.message = "请求失败";
                    break;
                case SERVICE_UNAVAILABLE:
                    responseException.message = "请求失败";
                    break;
                default:
                    responseException.message = "请求失败";
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            //均视为解析错误
            responseException = new ResponseException(e, ERROR.PARSE_ERROR);
            // Gson, org.json and java.text parse failures all map to PARSE_ERROR (1001).
            responseException.message = "数据解析异常";
        } else if (e instanceof ConnectException) {//连接失败
            // Only ConnectException maps here. A read timeout throws SocketTimeoutException, which
            // is not a subclass of ConnectException, so it falls through to UNKNOWN.
            responseException = new ResponseException(e, ERROR.NETWORD_ERROR);
            responseException.message = "请求失败";
        } else if (e instanceof SSLHandshakeException) {  //证书验证失败
            // A TLS handshake failure maps to SSL_ERROR (1005).
            responseException = new ResponseException(e, ERROR.SSL_ERROR);
            responseException.message = "证书验证失败";
        } else {
            //未知错误
            responseException = new ResponseException(e, ERROR.UNKNOWN);
            responseException.message = "未知错误";
        }
        return responseException;
    }


    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 无效授权
         */
        public static final int INVALID_AUTHORIZED = 10000;
        /**
         * 参数缺失
         */
        public static final int PARAM_NOT_EMPTY = 10001;
        /**
         * token过期,去登录
         */
        public static final int TOKEN_OUT_TO_LOGIN = 401;
        /**
         * token过期,刷新token
         */
        public static final int TOKEN_OUT_DATE = 403;
        /**
         * 系统维护
         */
        public static final int SYSTEM_MAINTENANCE = 50000;
        /**
         * 手机号已注册
         */
        public static final int MOBILE_ALREADY_REGISTER = 12001;

        /**
         * 参数错误
         */
        public static final int PARAM_ERROR = 13001;
        /**
         * BaseObserver.onServerError has no case for 14001–18001, so these codes reach its default
         * branch, which toasts the server's msg.
         */
        public static final int PASS_ERROR = 14001;
        public static final int PAY_PASS_ERROR = 15001;
        public static final int NUMBER_ERROR = 16001;
        /**
         * 前一次支付密码错误
         */
        public static final int LAST_PAY_PASS_ERROR = 17001;

        public static final int PASS_AUTH_ERROR = 18001;
        /**
         * 余额不足
         */
        public static final int MONEY_NOT_ENOUGH = 19001;
    }

}
