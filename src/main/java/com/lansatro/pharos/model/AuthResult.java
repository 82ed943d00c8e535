package com.lansatro.pharos.model;

import java.util.Map;

/**
 * The map that the pay SDK's authV2 returns: resultStatus, and result, an &-separated key=value
 * list whose result_code is the code. removeBrackets strips the quotes around the values.
 */
public class AuthResult {

    private final String resultStatus;
    private final String result;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        String r = rawResult == null ? null : rawResult.get("result");
        if (r != null && removeBrackets) {
            r = r.replace("\"", "");
        }
        result = r;
        if (r != null) {
            for (String part : r.split("&")) {
                if (part.startsWith("result_code=")) {
                    resultCode = part.substring("result_code=".length());
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }
}
