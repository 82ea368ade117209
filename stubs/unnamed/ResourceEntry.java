// Stand-in for compose-resources' StringResource as the factories build it: ResourceEntry("string:<key>", variants); the key is the id after "string:".
package unnamed;

import java.util.Collection;

public final class ResourceEntry extends StringRes {
   public ResourceEntry(String id, Collection variants) {
      super(id, variants);
   }
}
