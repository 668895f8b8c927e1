/*
 * Component interface that exposes a ScopeHandle through getScope.
 */
package unnamed;

public interface ScopeProvider extends BaseComponent {

    ScopeHandle getScope();
}
