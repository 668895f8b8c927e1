/*
 * Holds two shared static u80 patterns built from q60 matchers for ':' and '*'. Each instance also
 * has a count, an item list and an index that starts at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class TokenPatterns {
    public static final u80 COLON_PATTERN;
    public static final u80 ASTERISK_PATTERN;
    public int count;
    public final ArrayList items = new ArrayList();
    public int index = 0;

    static {
        q60 colonMatcher = new q60(':');
        COLON_PATTERN = new u80(new StreamHolder(colonMatcher, 21));
        ASTERISK_PATTERN = new u80(new StreamHolder(new q60('*'), 21));
    }
}
