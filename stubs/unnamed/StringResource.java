// Stand-in for compose-resources' StringResource (final there): holds the real StringResource built from the variants; ComposeSupport reads it.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class StringResource {
   public final org.jetbrains.compose.resources.StringResource resource;

   public StringResource(String id, Collection variants) {
      this.resource = new org.jetbrains.compose.resources.StringResource(id, id.substring(id.indexOf(':') + 1), LocaleCode.items(variants));
   }
}
