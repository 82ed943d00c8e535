// Stand-in for RxCache's dynamic key, under the shrunk name b_2 that the app's caller uses
// (RxCache is not served at the API this app calls): keeps a separate record per key.
package io.rx_cache2;

public class b_2 {
    public final Object dynamicKey;

    public b_2(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }
}
