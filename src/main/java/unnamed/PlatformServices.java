/*
 * Gathers small platform helpers behind many one-method interfaces: protocol name encoding,
 * typeface creation, session creation, file operations on JvmPaths, image-to-bitmap conversion
 * and list growth. Most interface methods return fixed values or forward to the static helpers;
 * createDefault and createNamed both go through createTypeface. Several methods, such as c, g, k
 * and l, do nothing. The file methods work on the java.io.File held in JvmPath.file and report
 * problems through UncheckedThrows.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.camera.core.ImageProcessingUtil;

import com.entrega.staff.R;
import com.google.protobuf.Internal;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;
import okhttp3.TlsVersion;
import okio.Buffer;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

public final class PlatformServices implements ILoggerFactory, PlatformTypefaces, yv1, HttpClientPlugin,
    SupportSQLiteOpenHelperFactory, c75, o15, hy1, Clock {
      // Static helper methods
      public static ArrayList protocolNames(List protocols) {
         // Drops HTTP_1_0 entries and keeps the rest in their order, then maps each one to its protocol
         // name.
         ArrayList filtered = new ArrayList<>();
         Iterator iterator1 = protocols.iterator();

         while (iterator1.hasNext()) {
            Object element = iterator1.next();
            if ((Protocol) element != Protocol.HTTP_1_0) {
               filtered.add(element);
            }
         }

         ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
         Iterator namesIterator = filtered.iterator();

         while (namesIterator.hasNext()) {
            names.add(((Protocol)namesIterator.next()).toString());
         }

         return names;
	}

    public static byte[] encodeProtocols(List protocols) throws EOFException {
        Buffer buffer = new Buffer();
        Iterator iterator = protocolNames(protocols).iterator();

        // Each name is written as its length followed by its characters, so a four-character name
        // adds the value 4 and then those four characters.
        while (iterator.hasNext()) {
            String protocol = (String) iterator.next();
            buffer.writeByte(protocol.length());
            buffer.writeUtf8(protocol);
        }

        // The result is read from the buffer, using its size as the count.
        return buffer.readByteArray(buffer.size());
	}


	public static NavBackStackEntry createSession(NavContext context, NavDestination destination, Bundle arguments, Lifecycle.State hostLifecycleState, NavViewModelStoreProvider viewModelStoreProvider) {
		// Each call gets a new random UUID as its id. The getClass calls throw
		// NullPointerException early when destination or hostLifecycleState is null.
		String id = UUID.randomUUID().toString();
		id.getClass();
		destination.getClass();
		hostLifecycleState.getClass();

			return new NavBackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null);
	}

    public static Typeface createTypeface(String familyName, FontWeight weight, int italic) {
        Typeface base;
        // With no italic and no family name, weights Normal and Bold reuse the shared DEFAULT and
        // DEFAULT_BOLD instances. In any other case an empty but non-null name goes to
        // Typeface.create unchanged.
        if (italic == 0 && Intrinsics.areEqual(weight, FontWeight.Normal) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        } else if (italic == 0 && Intrinsics.areEqual(weight, FontWeight.Bold) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
		} else {
			if (familyName == null) {
				base = Typeface.DEFAULT;
			} else {
				base = Typeface.create(familyName, 0);
			}
		}

		// The final typeface applies weight.weight, and it is italic only when italic is exactly 1.
		return Typeface.create(base, weight.weight, italic == 1);
	}


      public static void ensureDirectory(PlatformServices services, JvmPath path) {
         services.getClass();
         File file = path.file;
         // mkdirs returns false both when the directory already exists and when a plain file sits
         // at the path, and only the file case is reported.
         if (!file.mkdirs() && file.isFile()) {
            UncheckedThrows.ioException(path, "Path already exists and it's a file: ");
         }
	}

      public static TlsVersion findByName(String name) {
         name.getClass();
         EnumEntries entries = TlsVersion.getEntries();
         entries.getClass();
         Iterator iterator = entries.iterator();

         // A linear scan of the entries for one whose javaName equals name. If none matches,
         // UncheckedThrows.noSuchElement is called with the no-element message, and null comes back
         // only if that call returns.
         while (iterator.hasNext()) {
            TlsVersion candidate = (TlsVersion) iterator.next();
            if (candidate.javaName().equals(name)) {
               return candidate;
            }
         }

         UncheckedThrows.noSuchElement("Collection contains no element matching the predicate.");

         return null;
    }

    @Override
	public Logger getLogger(String name) {
		// Returns NOPLogger.NOP_LOGGER whatever name is.
		return NOPLogger.NOP_LOGGER;
	}

	@Override
	public Typeface createDefault(FontWeight weight, int italic) {
		return createTypeface(null, weight, italic);
	}

    @Override
	public void c(PlatformEvent event) {
	}

	@Override
	public Typeface createNamed(final GenericFontFamily familyName, FontWeight weight, int italic) {
		return createTypeface(familyName.name, weight, italic);
	}

	@Override
	public void install(Object plugin, ClientInstance action) {
		PluginInstance instance = (PluginInstance) plugin;
		instance.getClass();

		// plugin must be a PluginInstance. The work goes to action.requestPipeline as a RequestInterceptor built from it and
		// the action.
		action.requestPipeline.intercept(Phases.requestBefore, new RequestInterceptor(instance, action, null));
	}


    @Override
	public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
		return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
	}

    @Override
	public void g(mm0 dispatchers) {
	}

    @Override
	public PluginKey getKey() {
        return PluginInstance.key;
    }

    @Override
	public int h() {
		return R.id.view_tree_view_model_store_owner;
	}

    @Override
	public xv2 i() {
        return xv2.p();
    }

    @Override
	public p15 j() {
		return new cs2();
	}

    @Override
	public void k() {
	}

    @Override
	public void l() {
	}

    @Override
	public Timestamp now() {
		// The current wall-clock milliseconds become the result through Timestamp.fromEpochMilliseconds.
		long now = System.currentTimeMillis();
		return Timestamp.fromEpochMilliseconds(now);
	}

	@Override
	public Object prepare(Function1 builder) {
		// Applies the block to a new PluginInstanceConfig and then returns a new PluginInstance.
		builder.invoke(new PluginInstanceConfig());
		return new PluginInstance();
	}

    public Object imageToBitmap(Object image) throws ImageCaptureException {
       Packet packet = (Packet) image;
       int format = packet.format;
       Object imageProxy = packet.data;
       int rotationDegrees = packet.rotationDegrees;
       SafeCloseImageReaderProxy managedImage = null;
       Bitmap bitmap;
        try {
            // 35 is the YUV format; 256 and 4101 are JPEG formats
            if (format == 35) {
               ImageProxy yuvImage = (ImageProxy) imageProxy;
               // A 90 or 270 degree rotation swaps the output size, so a 640 by 480 source gives a
               // 480 by 640 target. The scratch buffer always holds 4 bytes per source pixel.
               boolean isRotationDegreesSupportedByYuvToRgb = rotationDegrees % 180 != 0;
               int width = isRotationDegreesSupportedByYuvToRgb ? yuvImage.getHeight() : yuvImage.getWidth();
               int height = isRotationDegreesSupportedByYuvToRgb ? yuvImage.getWidth() : yuvImage.getHeight();
               managedImage = new SafeCloseImageReaderProxy(ImageReaders.createIsolated(width, height, 1, 2, 0L));
               ForwardingImageProxy rgbImage = ImageProcessingUtil.b(yuvImage, managedImage, ByteBuffer.allocateDirect(yuvImage.getWidth() * yuvImage.getHeight() * 4), 
                       rotationDegrees, false);
               // The source is closed before the null check, so it is released whether or not the
               // conversion worked.
               yuvImage.close();
               if (rgbImage == null) {
                  throw new ImageCaptureException(0, "Can't covert YUV to RGB", null);
               }

               bitmap = ImageUtil.createBitmapFromImageProxy(rgbImage);
               rgbImage.close();
            } else {
               if (format != 256 && format != 4101) {
                  throw new IllegalArgumentException("Invalid postview image format : " + format);
               }
               ImageProxy wImage = (ImageProxy) imageProxy;
               Bitmap imageBitmap = ImageUtil.createBitmapFromImageProxy(wImage);
               wImage.close();
               Matrix matrix = new Matrix();
               matrix.postRotate((float) rotationDegrees);
               // The decoded bitmap is copied through a matrix rotated by rotationDegrees, with
               // filtering turned on.
               bitmap = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);
            }
		}
		catch (UnsupportedOperationException e) {
           // An UnsupportedOperationException from either path is wrapped in an ImageCaptureException
           // that names the format.
           String formatString = (format == 35) ? "YUV" : "JPEG";
           throw new ImageCaptureException(0, "Can't convert " + formatString + " to bitmap", e);
		}
		finally {
           // Runs on success and on failure, so the intermediate image is always released once it
           // has been created.
           if (managedImage != null) {
              managedImage.close();
           }
		}
		return bitmap;
	}

    public void deleteFile(JvmPath handle) {
       File file = handle.file;
       if (file.exists()) {
          // Missing files are ignored, and only a failed delete of an existing file is reported.
          if (!file.delete()) {
              UncheckedThrows.ioException("Deletion failed");
          }
       }
    }

    public List listFiles(JvmPath path) throws IOException {
       path.getClass();
       File file = path.file;

       if (!file.exists()) {
          throw new FileNotFoundException(file.getAbsolutePath());
       }

       if (file.isDirectory()) {
          List result = CollectionsKt.createListBuilder();
          String[] names = file.list();
          // File.list returns null on an I/O error, which gives an empty list instead of an
          // exception.
          if (names != null) {
             int count = names.length;

             for (int index = 0; index < count; index++) {
                result.add(JvmPath.child(path, new String[] {names[index]}));
             }
          }

          return CollectionsKt.build(result);
       } else {
          // null comes back only if UncheckedThrows.ioException returns.
          UncheckedThrows.ioException(file.getAbsolutePath(), "Not a directory: ");
          return null;
       }
    }

    public FileInfo getFileInfo(JvmPath handle) {
       handle.getClass();

       File file = handle.file;
       if (!file.exists()) {
          return null;
       } else {
          boolean isFile = file.isFile();
          boolean isDirectory = file.isDirectory();
          long size = file.isFile() ? file.length() : 0L;
          // Only the directory flag goes to FileInfo.
          return new FileInfo(isDirectory);
       }
    }

	public Internal.ProtobufList<?> ensureMutableList(long offset, Object container) {
       Internal.ProtobufList<?> mutableList = (Internal.ProtobufList<?>) UnsafeUtil.getObject(container, offset);
       // When the list read from container at offset is not modifiable, a copy with more capacity
       // replaces it there. Capacity 0 grows to 10 and capacity 4 grows to 8.
       if (!((ProtobufArrayList)mutableList).isModifiable()) {
       ProtobufArrayList dynamicList = (ProtobufArrayList) mutableList;
       int capacity = dynamicList.size();

       Internal.ProtobufList<?> newList = dynamicList.mutableCopyWithCapacity((capacity == 0) ? 10 : (capacity * 2));
       UnsafeUtil.putObject(container, offset, newList);
       return newList;
       }

       return mutableList;
	}
}
