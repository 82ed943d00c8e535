// Stand-in for the picker-item interface of Android-PickerView's wheel view, under the shrunk
// name b.a.b.a_2 that the app's model uses (Android-PickerView is not served at the API this app
// calls): the text an option shows.
package b.a.b;

public interface a_2 {
    String getPickerViewText();
}
