// Stand-in for kotlinx.serialization's JsonBuilder as the app's Json set-up lambda fills it; applyTo hands the values on.
package unnamed;

import kotlinx.serialization.json.JsonBuilder;

public final class ParserSettings {
    public boolean ignoreUnknown;
    public boolean writeNulls = true;
    public boolean lenient;

    public void applyTo(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(ignoreUnknown);
        builder.setExplicitNulls(writeNulls);
        builder.setLenient(lenient);
    }
}
