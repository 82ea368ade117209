// Stand-in for compose-resources' ResourceItem (final there, Kotlin-internal): the qualifiers, path, offset and size of one .cvr line; item() hands on to the real ResourceItem.
package unnamed;

import java.util.Set;

import org.jetbrains.compose.resources.ResourceItem;

public final class ResourceVariant {
   public final Set qualifiers;
   public final String path;
   public final long offset;
   public final long size;

   public ResourceVariant(Set qualifiers, String path, long offset, long size) {
      this.qualifiers = qualifiers;
      this.path = path;
      this.offset = offset;
      this.size = size;
   }

   public ResourceItem item() {
      return new ResourceItem(this.qualifiers, this.path, this.offset, this.size);
   }
}
