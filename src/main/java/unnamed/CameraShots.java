/*
 * The photo files the camera screen took and the inspect screen has not picked up yet, by inspection id and slot:
 * the camera's result handed back to the screen under it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CameraShots {
    private static final Map<String, Map<Integer, String>> shots = new LinkedHashMap<>();

    private CameraShots() {
    }

    public static synchronized void put(String inspectionId, int slot, String path) {
        shots.computeIfAbsent(inspectionId, id -> new LinkedHashMap<>()).put(slot, path);
    }

    /** The photo files of the inspection by slot, removed from the store. */
    public static synchronized Map<Integer, String> take(String inspectionId) {
        Map<Integer, String> taken = shots.remove(inspectionId);
        return taken == null ? new LinkedHashMap<>() : taken;
    }
}
