// Stand-in for com.mylhyl.acp.AcpListener, which is not served at the API this app calls: the
// outcome of a runtime permission request.
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
