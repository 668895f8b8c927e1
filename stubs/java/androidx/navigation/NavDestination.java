// Stand-in for AndroidX Navigation's NavDestination (not served here): a route pattern such as
// `viewer/{mediaId}?albumId={albumId}` with typed arguments. matchRoute() matches a concrete route
// against the pattern: path placeholders are required, query ones optional; values are URL-decoded
// and parsed by the argument's type. `route`, `navigatorName` and `arguments` are fields because the
// recovered code reads them as fields.
package androidx.navigation;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches concrete routes against its own regular expression built from the route pattern, rather
 * than through the library's deep links, which this stub does not keep.
 */
public class NavDestination {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(.+?)\\}");

    public final String navigatorName;
    public final Map<String, NavArgument> arguments = new LinkedHashMap<>();
    public String route;
    private int id;
    private Pattern pathPattern;
    private final List<String> pathArgs = new ArrayList<>();
    private final Map<String, String> queryArgs = new LinkedHashMap<>();

    /** A route matched to a destination, with the arguments read from it (real: DeepLinkMatch). */
    public static final class DeepLinkMatch {
        public final NavDestination destination;
        public final Bundle matchingArgs;
        final boolean exact;

        DeepLinkMatch(NavDestination destination, Bundle matchingArgs, boolean exact) {
            this.destination = destination;
            this.matchingArgs = matchingArgs;
            this.exact = exact;
        }

        /** Whether the entry's arguments hold every matched argument with an equal value. */
        public boolean hasMatchingArgs(Bundle arguments) {
            if (arguments == null || matchingArgs == null) {
                return false;
            }
            for (String key : matchingArgs.keySet()) {
                if (!arguments.containsKey(key)) {
                    return false;
                }
                NavArgument argument = destination.arguments.get(key);
                if (argument != null && !argument.type.valueEquals(argument.type.get(matchingArgs, key), argument.type.get(arguments, key))) {
                    return false;
                }
            }
            return true;
        }
    }

    public NavDestination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    public static String createRoute(String route) {
        return route != null ? "android-app://androidx.navigation/" + route : "";
    }

    public final String getNavigatorName() { return navigatorName; }
    public final int getId() { return id; }
    public final String getRoute() { return route; }
    public final Map<String, NavArgument> getArguments() { return arguments; }
    public final void addArgument(String name, NavArgument argument) { arguments.put(name, argument); }

    /**
     * This stub accepts a blank route, while the library's setter throws "Cannot have an empty
     * route".
     */
    public final void setRoute(String route) {
        this.route = route;
        this.id = createRoute(route).hashCode();
        pathArgs.clear();
        queryArgs.clear();
        pathPattern = null;
        if (route == null) {
            return;
        }
        int question = route.indexOf('?');
        String path = question < 0 ? route : route.substring(0, question);
        StringBuilder regex = new StringBuilder();
        Matcher m = PLACEHOLDER.matcher(path);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/?#]+?)");
            pathArgs.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        pathPattern = Pattern.compile(regex.toString());
        if (question >= 0) {
            for (String param : route.substring(question + 1).split("&")) {
                int eq = param.indexOf('=');
                Matcher value = PLACEHOLDER.matcher(eq < 0 ? "" : param.substring(eq + 1));
                if (eq > 0 && value.matches()) {
                    queryArgs.put(param.substring(0, eq), value.group(1));
                }
            }
        }
    }

    /** The defaults of the arguments, overlaid with the given ones (real: addInDefaultArgs). */
    public final Bundle addInDefaultArgs(Bundle args) {
        if (args == null && arguments.isEmpty()) {
            return null;
        }
        Bundle defaultArgs = new Bundle();
        for (Map.Entry<String, NavArgument> e : arguments.entrySet()) {
            e.getValue().putDefaultValue(e.getKey(), defaultArgs);
        }
        if (args != null) {
            defaultArgs.putAll(args);
        }
        return defaultArgs;
    }

    /** This destination's match of a concrete route, or null. */
    public DeepLinkMatch matchRoute(String route) {
        if (pathPattern == null || route == null) {
            return null;
        }
        int question = route.indexOf('?');
        Matcher m = pathPattern.matcher(question < 0 ? route : route.substring(0, question));
        if (!m.matches()) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < pathArgs.size(); i++) {
            if (!parseArgument(bundle, pathArgs.get(i), Uri.decode(m.group(i + 1)))) {
                return null;
            }
        }
        if (question >= 0) {
            for (String param : route.substring(question + 1).split("&")) {
                int eq = param.indexOf('=');
                String name = queryArgs.get(Uri.decode(eq < 0 ? param : param.substring(0, eq)));
                if (name != null && !parseArgument(bundle, name, eq < 0 ? "" : Uri.decode(param.substring(eq + 1)))) {
                    return null;
                }
            }
        }
        for (Map.Entry<String, NavArgument> e : arguments.entrySet()) {
            NavArgument argument = e.getValue();
            if (!bundle.containsKey(e.getKey()) && !argument.isNullable() && !argument.isDefaultValuePresent()) {
                return null;
            }
        }
        return new DeepLinkMatch(this, bundle, route.equals(this.route) || pathArgs.isEmpty() && queryArgs.isEmpty());
    }

    private boolean parseArgument(Bundle bundle, String name, String value) {
        NavArgument argument = arguments.get(name);
        try {
            if (argument == null) {
                bundle.putString(name, value);
                return true;
            }
            Object parsed = argument.type.parseAndPut(bundle, name, value);
            return parsed != null || argument.isNullable();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Whether a route names this destination: its pattern, or a match with these arguments. */
    public boolean hasRoute(String route, Bundle arguments) {
        if (route != null && route.equals(this.route)) {
            return true;
        }
        DeepLinkMatch match = matchRoute(route);
        return match != null && match.destination == this && match.hasMatchingArgs(arguments);
    }

    /** Same kind, route and arguments (the content is not compared), as in the real library. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        NavDestination that = (NavDestination) other;
        return id == that.id && Objects.equals(route, that.route) && arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        // The library's hash also mixes in deep links, actions and arguments. Here only id and
        // route are hashed, which still agrees with equals.
        return Objects.hash(id, route);
    }

    @Override
    public String toString() {
        // The library prints the class name with the id in hex (or its id name) in the
        // parentheses, then " route=" and the route. This stub puts only the route in the
        // parentheses.
        return getClass().getSimpleName() + "(route=" + route + ")";
    }
}
