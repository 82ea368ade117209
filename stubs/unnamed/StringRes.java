// Stand-in for compose-resources' StringResource under the name AppUiHelpers casts to.
package unnamed;

import java.util.Collection;

public class StringRes extends StringResource {
   public StringRes(String id, Collection variants) {
      super(id, variants);
   }
}
