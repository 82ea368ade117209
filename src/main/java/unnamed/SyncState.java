/*
 * State source and holder that also reports sync type, change scope, attributes and baseline.
 */
package unnamed;

import java.util.Map;

public interface SyncState extends StateSource, CameraWrapper {
   SyncType type();

   boolean fullChange();

   Map getAttributes();

   long baseline();
}
