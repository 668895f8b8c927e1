// Holder for `wo`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose Foundation's Arrangement (androidx.compose.foundation.layout.Arrangement).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class wo {
    private wo() {
    }

    public static final Arrangement.Horizontal a = Arrangement.a;
    public static final Arrangement.Horizontal b = Arrangement.b;
    public static final Arrangement.Vertical c = Arrangement.c;
    public static final Arrangement.HorizontalOrVertical d = Arrangement.d;
    public static final Arrangement.HorizontalOrVertical f = Arrangement.f;
}
