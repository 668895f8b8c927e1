// App enum: the crop panel's two modes, Resize (output width and height) and Rotate (quarter turn,
// mirror, straighten); SettingsStateSetter kind 2 switches a state holding one to the other.
package unnamed;

public enum CropPanelMode {
    Resize,
    Rotate
}
