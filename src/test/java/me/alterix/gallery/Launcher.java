package me.alterix.gallery;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/**
 * The start command: runs an activity of the app under Robolectric (the host) and prints its screens.
 *
 * <pre>
 * --files DIR          copy DIR's tree into the emulated external storage (DCIM/Camera/a.jpg ...)
 * --activity NAME      the activity to start (default MainActivity; WidgetConfigActivity ...)
 * --action ACTION      the starting intent's action (default: MAIN)
 * --data URI           its data; a path under the storage (DCIM/Camera/a.jpg) becomes its MediaStore URI
 * --type MIME          its type
 * --extra KEY=VALUE    a string extra ("true"/"false" become booleans)
 * --int-extra KEY=N    an int extra
 * --models ZIP|tiny    serve the model download's zip (tiny: the test model TinyClipModel builds)
 * --stickers DIR       serve the sticker packs under DIR as the Telegram Bot API
 * --step STEP          click:LABEL | longclick:LABEL | type:LABEL=TEXT | toggle:LABEL | set:LABEL=VALUE
 *                      | drag:LABEL=DX,DY | pinch:LABEL=SCALE | ime:LABEL | back | approve | restart | wait:MS
 * </pre>
 */
public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) {
        // Robolectric runs the session in its own class loader: the arguments travel as a property.
        System.setProperty("launcher.args", String.join("\u0001", args));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Request.method(LaunchSession.class, "run"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static List<String> values(String name) {
        String[] arguments = System.getProperty("launcher.args", "").split("\u0001");
        List<String> values = new ArrayList<>();
        for (int i = 0; i + 1 < arguments.length; i++) {
            if (arguments[i].equals(name)) {
                values.add(arguments[++i]);
            }
        }
        return values;
    }

    static String value(String name) {
        List<String> values = values(name);
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
