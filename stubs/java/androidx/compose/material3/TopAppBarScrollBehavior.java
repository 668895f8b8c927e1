// Stand-in (Compose Material3): the top app bar's scroll behaviour, passed through the album and
// gallery pages to their content; nothing in the app reads its members.
package androidx.compose.material3;

public interface TopAppBarScrollBehavior {
}
