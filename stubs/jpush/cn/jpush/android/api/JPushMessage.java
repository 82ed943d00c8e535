// Stand-in for JPush's JPushMessage: the result of an alias operation as the receiver gets it.
package cn.jpush.android.api;

import java.io.Serializable;

public class JPushMessage implements Serializable {
    String alias;
    int sequence;
    int errorCode;

    JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
