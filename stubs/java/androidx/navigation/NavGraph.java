// Stand-in for AndroidX Navigation's NavGraph (not served here): the destinations of a NavHost and
// its start destination; matchRoute() finds the child a concrete route leads to.
package androidx.navigation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    private final Map<Integer, NavDestination> nodes = new LinkedHashMap<>();
    private String startDestinationRoute;

    public NavGraph() {
        super("navigation");
    }

    public final void addDestination(NavDestination node) {
        if (node.getRoute() == null) {
            throw new IllegalArgumentException("Destinations must have a route.");
        }
        nodes.put(node.getId(), node);
    }

    public final NavDestination findNode(int id) {
        return nodes.get(id);
    }

    /** The child whose pattern is the route, else the first child the route matches. */
    public final NavDestination findNode(String route) {
        if (route == null) {
            return null;
        }
        NavDestination node = nodes.get(createRoute(route).hashCode());
        if (node != null) {
            return node;
        }
        DeepLinkMatch match = matchRoute(route);
        return match != null ? match.destination : null;
    }

    /** The best child match: one whose pattern has no arguments or equals the route, else the first. */
    @Override
    public DeepLinkMatch matchRoute(String route) {
        DeepLinkMatch best = null;
        for (NavDestination node : nodes.values()) {
            DeepLinkMatch match = node.matchRoute(route);
            if (match != null && (best == null || match.exact && !best.exact)) {
                best = match;
            }
        }
        return best;
    }

    public final String getStartDestinationRoute() { return startDestinationRoute; }
    public final void setStartDestination(String route) { this.startDestinationRoute = route; }

    @Override
    public final Iterator<NavDestination> iterator() {
        return nodes.values().iterator();
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && nodes.equals(((NavGraph) other).nodes)
                && Objects.equals(startDestinationRoute, ((NavGraph) other).startDestinationRoute);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /** Real: NavGraph.Companion.findStartDestination(graph). */
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination node = graph.findNode(graph.getStartDestinationRoute());
        return node instanceof NavGraph ? findStartDestination((NavGraph) node) : node;
    }
}
