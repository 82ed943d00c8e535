// Stand-in for RxCache's dynamic-key eviction, under the shrunk name d_2 that the app's caller
// uses (RxCache is not served at the API this app calls): true drops the key's record and loads
// it again.
package io.rx_cache2;

public class d_2 {
    public final boolean evict;

    public d_2(boolean evict) {
        this.evict = evict;
    }
}
