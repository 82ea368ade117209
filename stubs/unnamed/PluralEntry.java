// Stand-in for compose-resources' PluralStringResource (final there): holds the real one built from the variants; ComposeSupport reads it.
package unnamed;

import java.util.Set;

import org.jetbrains.compose.resources.PluralStringResource;

public final class PluralEntry {
   public final PluralStringResource resource;

   public PluralEntry(String id, String key, Set variants) {
      this.resource = new PluralStringResource(id, key, LocaleCode.items(variants));
   }
}
