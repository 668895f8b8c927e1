/*
 * A v72 that also exposes an a82 through getConfig.
 */
package unnamed;

public interface ConfigProvider extends v72 {

    a82 getConfig();
}
