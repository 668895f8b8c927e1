// Stand-in for Jetpack Compose UI's UriHandler (not served here).
package androidx.compose.ui.platform;

public interface UriHandler {
    void openUri(String uri);
}
