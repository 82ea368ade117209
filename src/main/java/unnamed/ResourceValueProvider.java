/*
 * Builds a value on demand, chosen by a fixed integer kind. Each create call switches on kind and
 * returns one of: a localized string resource entry, an empty or zero placeholder, a list of bits
 * read from a system property, a serial descriptor, a validation module, a date-time offset
 * formatter, a disk cache sized from the storage volume, or a vector icon. Only the kind field is
 * shared, so kinds that construct something give a new object on every call, and kinds that return
 * a singleton give that same instance.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;
import java.util.BitSet;
import java.util.List;
import com.entrega.staff.ui.nav.TodayRoute;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class ResourceValueProvider implements ResourceProvider2 {
   /**
    * Chooses the branch of create. A constructor sets it once and it never changes. Any value not
    * listed, 29 and up or negative, falls through to the scooter_front icon.
    */
   public final int kind;

   /**
    * The source argument is ignored, so this constructor always selects kind 6, the system
    * property bitset branch.
    */
   public ResourceValueProvider(ConfigSource source) {
      this.kind = 6;
   }

   public ResourceValueProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object create() {
      int kind = this.kind;
      // Stays empty if the reflective property read fails, and then the parse loop below collects
      // nothing.
      String property = "";
      ClassDescriptor descriptor = null;
      // Start index for the set-bit scan in kind 6, which relies on it starting at 0.
      int bit = 0;
      List variants;
      Object value;
      switch (kind) {
         case 0:
            // Kinds 0 to 2 each build one string entry with a Catalan, a Spanish and a
            // default-locale variant. Each variant points into the matching strings.commonMain.cvr
            // file, and its numeric arguments are passed through as given.
            variants = ArrayConversions.listOf(
               new ResourceVariant[]{
                  new ResourceVariant(
                     LocaleCode.of("ca"),
                     "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr",
                     15172L,
                     27L
                  ),
                  new ResourceVariant(
                     LocaleCode.of("es"),
                     "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr",
                     15220L,
                     31L
                  ),
                  new ResourceVariant(
                     DefaultLocale.INSTANCE,
                     "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr",
                     13448L,
                     35L
                  )
               }
            );
            value = new ResourceEntry("string:settle_late", variants);
            return value;
         case 1:
            variants = ArrayConversions.listOf(
               new ResourceVariant[]{
                  new ResourceVariant(
                     LocaleCode.of("ca"),
                     "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr",
                     15200L,
                     70L
                  ),
                  new ResourceVariant(
                     LocaleCode.of("es"),
                     "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr",
                     15252L,
                     66L
                  ),
                  new ResourceVariant(
                     DefaultLocale.INSTANCE,
                     "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr",
                     13484L,
                     62L
                  )
               }
            );
            value = new ResourceEntry("string:settle_load_failed", variants);
            return value;
         case 2:
            variants = ArrayConversions.listOf(
               new ResourceVariant[]{
                  new ResourceVariant(
                     LocaleCode.of("ca"),
                     "composeResources/com.entrega.staff.resources/values-ca/strings.commonMain.cvr",
                     15271L,
                     175L
                  ),
                  new ResourceVariant(
                     LocaleCode.of("es"),
                     "composeResources/com.entrega.staff.resources/values-es/strings.commonMain.cvr",
                     15319L,
                     171L
                  ),
                  new ResourceVariant(
                     DefaultLocale.INSTANCE,
                     "composeResources/com.entrega.staff.resources/values/strings.commonMain.cvr",
                     13547L,
                     147L
                  )
               }
            );
            value = new ResourceEntry("string:settle_note", variants);
            return value;
         // Kinds 3 and 4 share the empty string, just as kinds 7 and 8 share null below.
         case 3:
         case 4:
            value = "";
            return value;
         case 5:
            return new FloatValue(0.0F);
         case 6: {
            // Reads the comma separated list of longs from the system property and collects its set bits.
            try {
               // SystemProperties is reached by reflection, and any failure, such as a missing
               // class or method, is swallowed so property stays empty.
               Class propertiesClass = Class.forName("android.os.SystemProperties");
               Object propertyValue = propertiesClass.getMethod("get", String.class, String.class)
                  .invoke(propertiesClass, "ro.build.backported_fixes.alias_bitset.long_list", "");
               // If the call returned null, this throws a NullPointerException before the cast,
               // and the catch below swallows it.
               propertyValue.getClass();
               property = (String)propertyValue;
            } catch (Exception e) {
            }

            LongCollection words = LongSets.newLongSet();
            // A piece that is not a valid long, such as an empty one, ends the loop, and every
            // piece after it is dropped.
            for (String part : (List<String>)RegionMatcher.split(property, new char[]{','})) {
               try {
                  words.add(Long.valueOf(Long.parseLong(part)));
                  continue;
               } catch (NumberFormatException e) {
               }

               break;
            }

            // Each long supplies 64 bits of the set, lowest bit first; for example, a property of
            // 5 gives bits 0 and 2.
            BitSet bits = BitSet.valueOf(CollectionConversions.toLongArray(LongSets.copy(words)));
            int size = bits.size();
            // With no parsed longs the size is 0, and DefaultLocale.INSTANCE is returned instead
            // of a list.
            if (size != 0) {
               IntList setBits = new IntList(size);

               // Walks the set bits in ascending order, and nextSetBit returning -1 ends the loop.
               // For bits 0 and 2: bit 0 is added, bit becomes 1 and nextSetBit(1) gives 2, which
               // is added, then nextSetBit(3) gives -1. The MAX_VALUE check keeps ++bit from
               // overflowing.
               for (; bit >= 0; bit = bits.nextSetBit(bit)) {
                  if (bits.get(bit)) {
                     setBits.add(bit);
                  }

                  if (bit == Integer.MAX_VALUE) {
                     break;
                  }

                  ++bit;
               }

               return ImmutableLists.copyOf(setBits);
            }

            return DefaultLocale.INSTANCE;
         }
         case 7:
         case 8:
            return null;
         case 9:
            return NoneValue.INSTANCE;
         case 10:
            return new SizeValue(0L);
         case 11:
            return new SizeValue(0L);
         case 12:
            return EmptyValue.INSTANCE;
         case 13:
            // Kind 13 always throws and never yields a value.
            throw new IllegalStateException("EntregaTheme missing");
         case 14: {
            Descriptor[] typeParameters = new Descriptor[0];
            // A descriptor with one long element named nanoseconds is built only when nothing is
            // registered under that name; otherwise Errors.illegalArgument is called and
            // descriptor keeps its null start value.
            if (!RegionMatcher.isRegistered("kotlinx.datetime.TimeBased")) {
               ClassBuilder builder = new ClassBuilder("kotlinx.datetime.TimeBased");
               Serializers serializers = Serializers.INSTANCE;
               builder.addElement("nanoseconds", Serializers.LONG);
               descriptor = new ClassDescriptor(
                  "kotlinx.datetime.TimeBased", DescriptorKinds.CLASS, builder.elements.size(), ArrayConversions.asList(typeParameters), builder
               );
            } else {
               Errors.illegalArgument("Blank serial names are prohibited");
            }

            return descriptor;
         }
         case 15:
            value = new ObjectDescriptor("com.entrega.staff.ui.nav.TodayRoute", TodayRoute.INSTANCE, new Annotation[0]);
            return value;
         case 16:
            return new RouteOptions(null, null, null, null, null, 32767);
         case 17: {
            // Kinds 17 and 18 differ only in the IntConverter arguments given to
            // ValidatorSetup.validate before the builder is built and wrapped.
            SchemaBuilder builder = new ValidatorBuilder(new ConfigOptions(0, false));
            ValidatorSetup.validate(builder, new Converter[]{new IntConverter(7)}, new IntConverter(8));
            value = new ModuleWrapper(builder.build());
            return value;
         }
         case 18: {
            SchemaBuilder builder = new ValidatorBuilder(new ConfigOptions(0, false));
            ValidatorSetup.validate(builder, new Converter[]{new IntConverter(9)}, new IntConverter(10));
            value = new ModuleWrapper(builder.build());
            return value;
         }
         case 19: {
            ConfigOptions options = new ConfigOptions(0, false);
            PositionOffset offset = PositionOffset.ZERO;
            // Both providers share the zero offset, and only the first is wrapped in a
            // ProviderWrapper. ModuleImpl then receives the options' provider list.
            options.register(new ProviderWrapper(new ProviderFactory(new ZeroProvider(offset))));
            options.register(new ProviderFactory(new DefaultProvider(offset)));
            value = new ModuleWrapper(new ModuleImpl(options.providers));
            return value;
         }
         case 20:
            // Kinds 20 to 22 each return a case-insensitive offset formatter. Kind 20 uses the ISO
            // offset id, 21 the +HHmmss pattern printing a zero offset as Z, and 22 the +HHMM
            // pattern printing it as +0000.
            value = new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            return value;
         case 21:
            value = new DateTimeFormatterBuilder()
               .parseCaseInsensitive()
               .appendOffset("+HHmmss", "Z")
               .toFormatter();
            return value;
         case 22:
            value = new DateTimeFormatterBuilder()
               .parseCaseInsensitive()
               .appendOffset("+HHMM", "+0000")
               .toFormatter();
            return value;
         case 23: {
            FileSystemHandle fileSystem = DiskEnvironment.FILE_SYSTEM;
            CacheDirectory directory = DiskEnvironment.DIRECTORIES.resolve("coil3_disk_cache");
            // Fallback size kept if creating the directory or reading StatFs throws.
            long maxSize = 10485760L;

            // 2% of the disk, kept between 10 MiB and 250 MiB.
            try {
               File file = directory.toFile();
               // The directory is created first so StatFs has an existing path to query; the
               // result of mkdir is ignored.
               file.mkdir();
               String absolutePath = file.getAbsolutePath();
               StatFs stats = new StatFs(absolutePath);
               long blockCount = stats.getBlockCountLong();
               // Volume size is block size times block count. A 64 GiB volume gives about 1.28 GiB
               // and is clamped down to 250 MiB, while a 100 MiB volume gives 2 MiB and is raised
               // to 10 MiB.
               maxSize = RangesKt.coerceIn((long)(0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
            } catch (Exception e) {
            }

            value = new SizedDiskCache(maxSize, fileSystem, directory);
            return value;
         }
         case 24:
            return Unit.INSTANCE;
         case 25:
            // Kinds 25 to 28 and the default each build a named vehicle icon with its own width,
            // height and IconPath variant.
            value = VehicleIcons.create("car_side", 360.0F, 160.0F, new IconPath(8));
            return value;
         case 26:
            value = VehicleIcons.create("car_front", 300.0F, 226.0F, new IconPath(9));
            return value;
         case 27:
            value = VehicleIcons.create("car_rear", 300.0F, 226.0F, new IconPath(6));
            return value;
         case 28:
            value = VehicleIcons.create("scooter_side", 340.0F, 210.0F, new IconPath(3));
            return value;
         default:
            value = VehicleIcons.create("scooter_front", 200.0F, 260.0F, new IconPath(5));
            return value;
      }
   }
}
