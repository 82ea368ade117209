// Stand-in for Compose's intl LocaleList.
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Equality is by identity here, while Compose's LocaleList compares its locales.
 */
public final class LocaleListWrapper implements Iterable<LocaleWrapper> {
    public final List<LocaleWrapper> locales;

    public LocaleListWrapper(List<LocaleWrapper> locales) {
        this.locales = locales;
    }

    @Override
    public Iterator<LocaleWrapper> iterator() {
        return locales.iterator();
    }
}
