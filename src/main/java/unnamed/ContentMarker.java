/*
 * Marker interface that adds nothing to NodeMarker beyond a distinct type.
 */
package unnamed;

public interface ContentMarker extends NodeMarker {
}
