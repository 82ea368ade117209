/*
 * Gathers small platform helpers behind many one-method interfaces: protocol name encoding,
 * typeface creation, session creation, file operations on JvmPaths, image-to-bitmap conversion
 * and list growth. Most interface methods return fixed values or forward to the static helpers; b
 * and d both go through createTypeface. Several methods, such as c, g, k and l, do nothing. The
 * file methods work on the java.io.File held in JvmPath.file and report problems through hc1 or
 * UncheckedThrows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.camera.core.ImageProcessingUtil;

import com.entrega.staff.R;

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

public final class PlatformServices implements o81, ii4, yv1, be0, cp0, c75, o15,
    hy1, ie3 {
      // Static helper methods
      public static ArrayList protocolNames(List protocols) {
         // Drops HTTP_1_0 entries and keeps the rest in their order, then maps each one to its X
         // name.
         ArrayList filtered = new ArrayList<>();
         Iterator iterator1 = protocols.iterator();

         while (iterator1.hasNext()) {
            Object element = iterator1.next();
            if ((lk3) element != lk3.HTTP_1_0) {
               filtered.add(element);
            }
         }

         ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
         Iterator namesIterator = filtered.iterator();

         while (namesIterator.hasNext()) {
            names.add(((lk3)namesIterator.next()).X);
         }

         return names;
	}

    public static byte[] encodeProtocols(List protocols) throws EOFException {
        cu buffer = new cu();
        Iterator iterator = protocolNames(protocols).iterator();

        // Each name is written as its length followed by its characters, so a four-character name
        // adds the value 4 and then those four characters.
        while (iterator.hasNext()) {
            String protocol = (String) iterator.next();
            buffer.a0(protocol.length());
            buffer.s0(protocol);
        }

        // The result is read from the buffer, using its Y field as the count.
        return buffer.w(buffer.Y);
	}


	public static nx2 createSession(d9 owner, cy2 config, Bundle arguments, wh2 isPrivate, wj2 handler) {
		// Each call gets a new random UUID as its id. The getClass calls throw
		// NullPointerException early when config or isPrivate is null.
		String id = UUID.randomUUID().toString();
		id.getClass();
		config.getClass();
		isPrivate.getClass();

			return new nx2(owner, config, arguments, isPrivate, handler, id, null);
	}

    public static Typeface createTypeface(String familyName, fl1 weight, int italic) {
        Typeface base;
        // With no italic and no family name, weights b0 and e0 reuse the shared DEFAULT and
        // DEFAULT_BOLD instances. In any other case an empty but non-null name goes to
        // Typeface.create unchanged.
        if (italic == 0 && Intrinsics.areEqual(weight, fl1.b0) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        } else if (italic == 0 && Intrinsics.areEqual(weight, fl1.e0) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
		} else {
			if (familyName == null) {
				base = Typeface.DEFAULT;
			} else {
				base = Typeface.create(familyName, 0);
			}
		}

		// The final typeface applies weight.X, and it is italic only when italic is exactly 1.
		return Typeface.create(base, weight.X, italic == 1);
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

      public static g52 findByName(String name) {
         name.getClass();
         EnumEntries entries = g52.c0;
         entries.getClass();
         Iterator iterator = entries.iterator();

         // A linear scan of g52.c0 for an entry whose X equals name. If none matches,
         // UncheckedThrows.noSuchElement is called with the no-element message, and null comes back
         // only if that call returns.
         while (iterator.hasNext()) {
            g52 candidate = (g52) iterator.next();
            if (candidate.X.equals(name)) {
               return candidate;
            }
         }

         UncheckedThrows.noSuchElement("Collection contains no element matching the predicate.");

         return null;
    }

    @Override
	public ym2 a(String eventName) {
		// Returns hx2.X whatever eventName is.
		return hx2.X;
	}

	@Override
	public Typeface b(fl1 weight, int italic) {
		return createTypeface(null, weight, italic);
	}

    @Override
	public void c(PlatformEvent event) {
	}

	@Override
	public Typeface d(final jp1 familyName, fl1 weight, int italic) {
		return createTypeface(familyName.c0, weight, italic);
	}

	@Override
	public void e(Object plugin, ClientInstance action) {
		sx1 uiStore = (sx1) plugin;
		uiStore.getClass();

		// plugin must be an sx1. The work goes to action.a0 as an rx1 built from that store and
		// the action.
		action.a0.f(sw1.m, new rx1(uiStore, action, null));
	}


    @Override
	public ji4 f(bc1 credentials) {
		return new xm1((Context) credentials.c, (String) credentials.d, (hh0) credentials.e, credentials.a, credentials.b);
	}

    @Override
	public void g(mm0 dispatchers) {
	}

    @Override
	public bl getKey() {
        return sx1.c;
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
	public Timestamp m() {
		// The current wall-clock milliseconds become the result through Timestamp.fromEpochMilliseconds.
		long now = System.currentTimeMillis();
		return Timestamp.fromEpochMilliseconds(now);
	}

	@Override
	public Object o(Function1 builder) {
		// Registers an a11 on the builder and then returns a new sx1.
		builder.invoke(new a11());
		return new sx1();
	}

    public Object imageToBitmap(Object image) throws kz1 {
       gm packet = (gm) image;
       int format = packet.c;
       Object imageProxy = packet.a;
       int rotationDegrees = packet.f;
       fn3 managedImage = null;
       Bitmap bitmap;
        try {
            // 35 is the YUV format; 256 and 4101 are JPEG formats
            if (format == 35) {
               wz1 yuvImage = (wz1) imageProxy;
               // A 90 or 270 degree rotation swaps the output size, so a 640 by 480 source gives a
               // 480 by 640 target. The scratch buffer always holds 4 bytes per source pixel.
               boolean isRotationDegreesSupportedByYuvToRgb = rotationDegrees % 180 != 0;
               int width = isRotationDegreesSupportedByYuvToRgb ? yuvImage.b() : yuvImage.d();
               int height = isRotationDegreesSupportedByYuvToRgb ? yuvImage.d() : yuvImage.b();
               managedImage = new fn3(ImageReaders.createIsolated(width, height, 1, 2, 0L));
               cz1 rgbImage = ImageProcessingUtil.b(yuvImage, managedImage, ByteBuffer.allocateDirect(yuvImage.d() * yuvImage.b() * 4), 
                       rotationDegrees, false);
               // The source is closed before the null check, so it is released whether or not the
               // conversion worked.
               yuvImage.close();
               if (rgbImage == null) {
                  throw new kz1(0, "Can't covert YUV to RGB", null);
               }

               bitmap = mj.V(rgbImage);
               rgbImage.close();
            } else {
               if (format != 256 && format != 4101) {
                  throw new IllegalArgumentException("Invalid postview image format : " + format);
               }
               wz1 wImage = (wz1) imageProxy;
               Bitmap imageBitmap = mj.V(wImage);
               wImage.close();
               Matrix matrix = new Matrix();
               matrix.postRotate((float) rotationDegrees);
               // The decoded bitmap is copied through a matrix rotated by rotationDegrees, with
               // filtering turned on.
               bitmap = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);
            }
		}
		catch (UnsupportedOperationException e) {
           // An UnsupportedOperationException from either path is wrapped in a kz1 that names the
           // format.
           String formatString = (format == 35) ? "YUV" : "JPEG";
           throw new kz1(0, "Can't convert " + formatString + " to bitmap", e);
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

	public h72 ensureMutableList(long offset, Object container) {
       h72 mutableList = (h72) xz4.h(offset, container);
       // When X is false on the list read from container at offset, a copy with more capacity
       // replaces it there. Capacity 0 grows to 10 and capacity 4 grows to 8.
       if (!((kk3)mutableList).X) {
       kk3 dynamicList = (kk3) mutableList;
       int capacity = dynamicList.Z;

       h72 newList = dynamicList.e((capacity == 0) ? 10 : (capacity * 2));
       xz4.o(container, offset, newList);
       return newList;
       }

       return mutableList;
	}
}
