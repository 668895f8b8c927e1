// Holder for `ContentTransitions`, a name the recovered code calls only statically: the AnimatedContent
// content of the album picker's selection badge (the app's SelectionBadgeContent).
package unnamed;

import kotlin.jvm.functions.Function4;

public final class ContentTransitions {
    private ContentTransitions() {
    }

    public static final Function4 standard = new SelectionBadgeContent();
}
