// Stand-in for Compose's LinkAnnotation (Url or Clickable): a URL or a listener, and its styles.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LinkItem {
    public final String url;
    public final Function1 listener;
    private final LinkStyles styles;

    /** A URL link when `url` is set; `listener`, when set, takes the click instead of the URL handler. */
    public LinkItem(String url, LinkStyles styles, Function1 listener) {
        this.url = url;
        this.styles = styles;
        this.listener = listener;
    }

    public LinkStyles styles() {
        return styles;
    }
}
