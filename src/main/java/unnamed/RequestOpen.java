/*
 * Carries the arguments for opening a virtual camera: the camera, the ids of cameras it shares,
 * the graph listener and the foreground observer. It is a value type whose equals, hashCode and
 * toString cover all four fields, plus a prewarm flag that is always false.
 */
package unnamed;

import java.util.List;

public final class RequestOpen extends CameraRequest {
    public final GraphCallbacks graphListener;
    public final VirtualCameraRef virtualCamera;
    public final List sharedCameraIds;
    public final ObserverFlag foregroundObserver;

    public RequestOpen(VirtualCameraRef virtualCameraRef, List list, GraphCallbacks graphCallbacks, ObserverFlag observerFlag) {
        this.virtualCamera = virtualCameraRef;
        this.sharedCameraIds = list;
        this.graphListener = graphCallbacks;
        this.foregroundObserver = observerFlag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestOpen)) {
            return false;
        }
        RequestOpen requestOpen = (RequestOpen) obj;
        // The camera, listener and observer are compared by reference and only the id list by
        // equals, so two requests match only when they hold those exact same objects.
        if (this.virtualCamera != requestOpen.virtualCamera) {
            return false;
        }
        if (!this.sharedCameraIds.equals(requestOpen.sharedCameraIds)) {
            return false;
        }
        if (!(this.graphListener == requestOpen.graphListener)) {
            return false;
        }
        if (this.foregroundObserver == requestOpen.foregroundObserver) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The constant false stands for the prewarm flag, matching the fixed isPrewarm=false in
        // toString.
        int c = ObjectHash.combine(this.virtualCamera.hashCode() * 31, 31, this.sharedCameraIds);
        return this.foregroundObserver.hashCode() + BoolHash.combine((this.graphListener.hashCode() + c) * 31, 31, false);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestOpen(virtualCamera=");
        sb.append(this.virtualCamera);
        sb.append(", sharedCameraIds=");
        sb.append(this.sharedCameraIds);
        sb.append(", graphListener=");
        sb.append(this.graphListener);
        sb.append(", isPrewarm=false, isForegroundObserver=");
        sb.append(this.foregroundObserver);
        sb.append(")");
        return sb.toString();
    }
}
