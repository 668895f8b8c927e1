// Holder for `vo3`, a name the recovered code reads only statically: `D` is Material3's
// TextFieldDefaults object (androidx.compose.material3.TextFieldDefaults); `q` is the runtime's
// persistent ordered set's EndOfChain marker (SuspendTaskRunner step 8).
package unnamed;

import androidx.compose.material3.TextFieldDefaults;

public final class vo3 {
    private vo3() {
    }

    public static final TextFieldDefaults D = TextFieldDefaults.INSTANCE;
    public static final Object q = new Object();
}
