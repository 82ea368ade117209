/*
 * Runs one of three cleanup actions when an image closes, chosen by kind. It notifies a weakly
 * held image analysis, closes a single image, or releases one reference on a shared image. The
 * two-image constructor always selects kind 1 and keeps only target.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

import java.lang.ref.WeakReference;

public final class ImageCloser implements OnImageCloseListener {
    public ImageCloser(ImageProxy source, ImageProxy target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onImageClose(ImageProxy closedImage) {
        switch (this.kind) {
            case 0: {
                ForwardingImageProxy imageAnalysisSession = (ForwardingImageProxy)this.target;
                // The weak reference lets the analysis be collected, and once it has been, nothing
                // is posted.
                ImageAnalysisNonBlockingAnalyzer imageAnalysis = (ImageAnalysisNonBlockingAnalyzer)((WeakReference)imageAnalysisSession.analyzerReference).get();
                if(imageAnalysis != null) {
                    imageAnalysis.backgroundExecutor.execute(new AnalyzeCachedImageTask(22, imageAnalysis));
                }
                break;
            }
            case 1: {
                ImageProxy image = (ImageProxy)this.target;
                // Reading the field makes sure ImageProcessingUtil is initialized.
                int initMarker = ImageProcessingUtil.a;
                image.close();
                break;
            }
            default: {
                SafeCloseImageReaderProxy managedImage = (SafeCloseImageReaderProxy)this.target;
                OnImageCloseListener callback;
                synchronized(managedImage.lock) {
                    // Each call drops one reference under the lock, so with outstandingImages at 1 and isClosed set
                    // the count reaches 0 and the image closes. The callback is read inside the
                    // lock but runs after the lock is released.
                    int remaining = managedImage.outstandingImages - 1;
                    managedImage.outstandingImages = remaining;
                    if(managedImage.isClosed && remaining == 0) {
                        managedImage.close();
                    }

                    callback = managedImage.forwardingImageCloseListener;
                }
                if(callback != null) {
                    callback.onImageClose(closedImage);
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
