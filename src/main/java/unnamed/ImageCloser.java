/*
 * Runs one of three cleanup actions when a wl1 task arrives, chosen by kind. It notifies a weakly
 * held image analysis, closes a single image, or releases one reference on a shared image. The
 * two-image constructor always selects kind 1 and keeps only target.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

import java.lang.ref.WeakReference;

public final class ImageCloser implements vl1 {
    public ImageCloser(wz1 source, wz1 target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void a(wl1 task) {
        switch (this.kind) {
            case 0: {
                cz1 imageAnalysisSession = (cz1)this.target;
                // The weak reference lets the analysis be collected, and once it has been, nothing
                // is posted.
                dz1 imageAnalysis = (dz1)((WeakReference)imageAnalysisSession.b0).get();
                if(imageAnalysis != null) {
                    imageAnalysis.m0.execute(new x(22, imageAnalysis));
                }
                break;
            }
            case 1: {
                t02 image = (wz1)this.target;
                // Reading the field makes sure ImageProcessingUtil is initialized.
                int initMarker = ImageProcessingUtil.a;
                image.close();
                break;
            }
            default: {
                fn3 managedImage = (fn3)this.target;
                sl4 callback;
                synchronized(managedImage.a0) {
                    // Each call drops one reference under the a0 lock, so with Z at 1 and X set
                    // the count reaches 0 and the image closes. The callback is read inside the
                    // lock but runs after the lock is released.
                    int remaining = managedImage.Z - 1;
                    managedImage.Z = remaining;
                    if(managedImage.X && remaining == 0) {
                        managedImage.close();
                    }

                    callback = (sl4)managedImage.c0;
                }
                if(callback != null) {
                    callback.a(task);
                }

                break;
            }
        }
    }

    public ImageCloser(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    public final int kind;
    public final Object target;
}
