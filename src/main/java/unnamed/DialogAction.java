// App class: one button of a confirm dialog (label and action).
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value pair whose equality covers both the label and the action.
 */
public final class DialogAction {
    public final String label;
    public final Function0 onClick;

    public DialogAction(String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }

    public final String getLabel() {
        return label;
    }

    public final Function0 getOnClick() {
        return onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DialogAction)) return false;
        DialogAction that = (DialogAction) other;
        // Two actions with the same label are equal only if their onClick objects are equal. For
        // plain lambdas that usually means the same instance. A null label or onClick throws here,
        // since the constructor does not check.
        return label.equals(that.label) && onClick.equals(that.onClick);
    }

    @Override
    public int hashCode() {
        // Combines the label's hash times 31 with the action's hash.
        return label.hashCode() * 31 + onClick.hashCode();
    }

    @Override
    public String toString() {
        return "DialogAction(label=" + label + ", onClick=" + onClick + ")";
    }
}
