// Stand-in for Android-PickerView's options listener, under the shrunk name d.e_2 that the app's
// caller uses (Android-PickerView is not served at the API this app calls): told the chosen index
// of each of the three columns when the user confirms an options picker.
package com.bigkoo.pickerview.d;

import android.view.View;

public interface e_2 {
    void a(int options1, int options2, int options3, View v);
}
