// Holder under the called name cw0 for an R8-outlined throw: IllegalArgumentException(message + value),
// as CameraX's OptionsBundle throws "Option does not exist: " + option (first commit's OptionMap).
package unnamed;

public final class cw0 {
    private cw0() {
    }

    public static void x(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
