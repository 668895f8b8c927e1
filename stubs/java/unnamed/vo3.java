// Holder for `vo3`, a name the recovered code reads only statically: `D` is Material3's
// TextFieldDefaults object (androidx.compose.material3.TextFieldDefaults).
package unnamed;

import androidx.compose.material3.TextFieldDefaults;

public final class vo3 {
    private vo3() {
    }

    public static final TextFieldDefaults D = TextFieldDefaults.INSTANCE;
}
