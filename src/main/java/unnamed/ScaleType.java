package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** How a photo widget fits its picture; WidgetConfigUi.scaleTypeLabel names them by ordinal. */
public enum ScaleType {
    Fit,
    Fill,
    Crop,
    CenterInside;

    public static final List<ScaleType> ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
