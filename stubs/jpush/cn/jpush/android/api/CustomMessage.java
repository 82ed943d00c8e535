// Stand-in for JPush's CustomMessage: a custom (pass-through) push message as the receiver gets it.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String message;
    public String extra;
}
