// App class: one summary card of the album detail screen (icon, label, count), shown by StatCard/StatCardGrid.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Two cards are equal when icon, label and count all match, and hashCode mixes the same three
 * fields. This keeps equal cards hashing alike when used as keys.
 */
public final class StatItem {
    public final ImageVector icon;
    public final String label;
    public final int count;

    public StatItem(ImageVector icon, String label, int count) {
        this.icon = icon;
        this.label = label;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatItem)) return false;
        StatItem that = (StatItem) other;
        // The icon goes through Objects.equals and may be null, but label is dereferenced
        // directly, so a null label throws here and in hashCode.
        return java.util.Objects.equals(icon, that.icon) && label.equals(that.label) && count == that.count;
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(icon) * 31 + label.hashCode()) * 31 + count;
    }

    @Override
    public String toString() {
        return "StatItem(icon=" + icon + ", label=" + label + ", count=" + count + ")";
    }
}
