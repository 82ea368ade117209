/*
 * Extends ki2 with one accessor that returns an o71 configuration.
 */
package unnamed;

public interface ConfigurableSource extends ki2 {
    SourceConfig getConfig();
}
