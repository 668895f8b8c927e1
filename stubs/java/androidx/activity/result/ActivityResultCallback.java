// Stand-in for androidx.activity's ActivityResultCallback (AndroidX Activity is not served here).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
