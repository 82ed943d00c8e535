package com.lansatro.pharos.net;

/**
 * Server addresses and SDK ids. The addresses all hang off one root, read once from the system
 * property "pharos.server" (default http://127.0.0.1:8090/, where the stand-in server listens).
 * Ids and keys are placeholders.
 */
public class Constant {

    public static final String SERVER = System.getProperty("pharos.server", "http://127.0.0.1:8090/");

    public static final String DOMAINURL = SERVER;
    public static final String BASEURL = SERVER + "api/v1/";
    public static final String TYBASEURL = SERVER + "ty/";

    public static final String APPID = "YOUR_WECHAT_APP_ID";
    public static final int IMSDKAPPID = 0;

    public static final String LICENCE_URL = "YOUR_LICENCE_URL";
    public static final String LICENCE_KEY = "YOUR_LICENCE_KEY";
}
