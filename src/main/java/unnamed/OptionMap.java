/*
 * Looks up options in a TreeMap from each Option to a map of OptionPriority to value, returning
 * the value whose priority key is smallest by natural ordering.
 */
package unnamed;

import androidx.camera.core.impl.Config.Option;
import androidx.camera.core.impl.Config.OptionPriority;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class OptionMap {

    public static final ff ORDER = new ff(15);

    public final TreeMap values;

    static {
        new TreeMap(ORDER);
    }

    public OptionMap(TreeMap values) {
        this.values = values;
    }

    // Returns the value stored under the lowest-ordered config for the option.
    public final Object getOption(Option option) {
        // The inner map must not be empty, because Collections.min throws NoSuchElementException
        // on an empty key set.
        Map optionValues = (Map) this.values.get(option);
        if (optionValues != null) {
            OptionPriority bestConfig = (OptionPriority) Collections.min(optionValues.keySet());
            return optionValues.get(bestConfig);
        } else {
            // For an absent option, cw0.x receives the option and the message text; if that call
            // returns normally, the method returns null.
            cw0.x(option, "Option does not exist: ");
            return null;
        }
    }
}
