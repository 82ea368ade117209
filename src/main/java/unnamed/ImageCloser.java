/*
 * Runs one of three cleanup actions when a wl1 task arrives, chosen by kind. It notifies a weakly
 * held image analysis, closes a single image, or releases one reference on a shared image. The
 * two-image constructor always selects kind 1 and keeps only target.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

import java.lang.ref.WeakReference;

public final class ImageCloser implements vl1 {
    public ImageCloser(ImageProxy source, ImageProxy target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void a(wl1 task) {
        switch (this.kind) {
            case 0: {
                ForwardingImageProxy imageAnalysisSession = (ForwardingImageProxy)this.target;
                // The weak reference lets the analysis be collected, and once it has been, nothing
                // is posted.
                dz1 imageAnalysis = (dz1)((WeakReference)imageAnalysisSession.analyzerReference).get();
                if(imageAnalysis != null) {
                    imageAnalysis.m0.execute(new x(22, imageAnalysis));
                }
                break;
            }
            case 1: {
                t02 image = (ImageProxy)this.target;
                // Reading the field makes sure ImageProcessingUtil is initialized.
                int initMarker = ImageProcessingUtil.a;
                image.close();
                break;
            }
            default: {
                SafeCloseImageReaderProxy managedImage = (SafeCloseImageReaderProxy)this.target;
                sl4 callback;
                synchronized(managedImage.lock) {
                    // Each call drops one reference under the lock, so with outstandingImages at 1 and isClosed set
                    // the count reaches 0 and the image closes. The callback is read inside the
                    // lock but runs after the lock is released.
                    int remaining = managedImage.outstandingImages - 1;
                    managedImage.outstandingImages = remaining;
                    if(managedImage.isClosed && remaining == 0) {
                        managedImage.close();
                    }

                    callback = (sl4)managedImage.forwardingImageCloseListener;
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
