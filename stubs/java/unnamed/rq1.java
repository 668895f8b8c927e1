// Holder for `rq1`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's Alignment (androidx.compose.ui.Alignment); `L` is Material3's
// OutlinedTextFieldDefaults.
package unnamed;

import androidx.compose.ui.Alignment;

public final class rq1 {
    private rq1() {
    }

    public static final Alignment m = Alignment.m;
    public static final Alignment n = Alignment.n;
    public static final Alignment q = Alignment.q;
    public static final Alignment t = Alignment.t;
    public static final Alignment.Vertical v = Alignment.v;
    public static final Alignment.Vertical w = Alignment.w;
    public static final Alignment.Horizontal y = Alignment.y;
    public static final Alignment.Horizontal z = Alignment.z;
    public static final Alignment.Horizontal A = Alignment.A;

    /** Material3's OutlinedTextFieldDefaults object (R8 merged it into this class's name). */
    public static final androidx.compose.material3.OutlinedTextFieldDefaults L = androidx.compose.material3.OutlinedTextFieldDefaults.INSTANCE;
}
