/*
 * Extends ki2 with one accessor that returns its SourceConfig.
 */
package unnamed;

public interface ConfigurableSource extends ki2 {
    SourceConfig getConfig();
}
