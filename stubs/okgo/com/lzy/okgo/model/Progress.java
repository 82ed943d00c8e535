// Stand-in for OkGo's Progress (OkGo is not served at the API this app calls): how much of a
// download has been written.
package com.lzy.okgo.model;

public final class Progress {
    public long currentSize;
    public long totalSize;
    /** currentSize / totalSize, from 0 to 1; 0 while the total is unknown. */
    public float fraction;
}
