/*
 * The photos the camera screen took and the inspect screen has not picked up yet, by inspection id and slot: the
 * camera's result handed back to the screen under it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CameraShots {
    private static final Map<String, Map<Integer, byte[]>> shots = new LinkedHashMap<>();

    private CameraShots() {
    }

    public static synchronized void put(String inspectionId, int slot, byte[] jpeg) {
        shots.computeIfAbsent(inspectionId, id -> new LinkedHashMap<>()).put(slot, jpeg);
    }

    /** The photos of the inspection by slot, removed from the store. */
    public static synchronized Map<Integer, byte[]> take(String inspectionId) {
        Map<Integer, byte[]> taken = shots.remove(inspectionId);
        return taken == null ? new LinkedHashMap<>() : taken;
    }
}
