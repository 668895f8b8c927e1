package unnamed;

/**
 * A colour offered by the appearance screen's colour picker: its label, ARGB value and the hex
 * string stored as the theme colour seed (8 upper-case digits, "FF1673E1"). The picker reads the
 * hex as {@link #c}.
 */
public final class PresetColor {
    public final String name;
    public final int argb;
    public final String hex;
    public final String a;
    public final int b;
    public final String c;

    public PresetColor(String name, int argb, String hex) {
        this.name = name;
        this.argb = argb;
        this.hex = hex;
        this.a = name;
        this.b = argb;
        this.c = hex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetColor)) {
            return false;
        }
        PresetColor that = (PresetColor) other;
        return argb == that.argb && name.equals(that.name) && hex.equals(that.hex);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + argb) * 31 + hex.hashCode();
    }

    @Override
    public String toString() {
        return "PresetColor(name=" + name + ", argb=" + argb + ", hex=" + hex + ")";
    }
}
