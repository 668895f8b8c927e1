// App enum (defined beside the editor's SwatchColors): the swatch state SettingsStateSetter kind 4
// resets; None is the value with no swatch chosen. Other constants are not recovered.
package unnamed;

public enum SwatchMode {
    None
}
