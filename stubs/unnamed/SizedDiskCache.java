// Stand-in for Coil 3's DiskCache as the image loader's default builds it: DiskCache.Builder over the directory and file system, at the given size.
package unnamed;

import coil3.disk.DiskCache;

public final class SizedDiskCache {
   public final DiskCache cache;

   public SizedDiskCache(long maxSize, FileSystemHandle fileSystem, CacheDirectory directory) {
      this.cache = new DiskCache.Builder().directory(directory.real).fileSystem(fileSystem.real).maxSizeBytes(maxSize).build();
   }
}
