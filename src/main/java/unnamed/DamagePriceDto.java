/*
 * Serializable price entry that ties a vehicle type, damage kind and severity to a price in cents,
 * with an optional label. Equality and hashing cover all five fields. The static child serializer
 * array lazily supplies serializers for the kind and severity positions only.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@SerialModel
public final class DamagePriceDto {
   public static final DamagePriceDtoSerializers Companion = new DamagePriceDtoSerializers();
   public static final LazyValue[] $childSerializers;
   public final String vehicleType;
   public final DamageKind kind;
   public final DamageSeverity severity;
   public final int priceCents;
   public final String label;

   static {
      // Lazy entries sit at positions 1 and 2, matching kind and severity, while the string and
      // int positions stay null.
      SerializerInitializer kindSerializer = new SerializerInitializer(5);
      LazyMode mode = LazyMode.PUBLICATION;
      $childSerializers = new LazyValue[]{
         null, LazyValue.of(mode, kindSerializer), LazyValue.of(mode, new SerializerInitializer(6)), null, null
      };
   }

   public static kotlinx.serialization.KSerializer<DamagePriceDto> serializer() {
      return Companion.serializer();
   }

   public DamagePriceDto(String vehicleType, DamageKind kind, DamageSeverity severity, int priceCents, String label) {
      this.vehicleType = vehicleType;
      this.kind = kind;
      this.severity = severity;
      this.priceCents = priceCents;
      this.label = label;
   }

   // Deserialization constructor; the first four fields are required.
   public DamagePriceDto(int seenFields, String vehicleType, DamageKind kind, DamageSeverity severity, int priceCents, String label) {
      // Bits 0 to 3 mark vehicleType, kind, severity and priceCents as present. For example,
      // seenFields 0x1f sets all five fields, 0x0f leaves label null, and 0x07 goes to
      // throwMissingFieldException.
      if (15 != (seenFields & 0xf)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 15, DamagePriceDtoSerializer.INSTANCE.getDescriptor());
         // throw null ends this path for the compiler, and it throws NullPointerException if
         // throwMissingFieldException ever returns.
         throw null;
      }
      this.vehicleType = vehicleType;
      this.kind = kind;
      this.severity = severity;
      this.priceCents = priceCents;
      if ((seenFields & 0x10) == 0) {
         this.label = null;
         return;
      }
      this.label = label;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DamagePriceDto)) {
         return false;
      } else {
         DamagePriceDto dto = (DamagePriceDto)other;
         if (!Intrinsics.areEqual(this.vehicleType, dto.vehicleType)) {
            return false;
         } else if (this.kind != dto.kind) {
            return false;
         } else if (this.severity != dto.severity) {
            return false;
         } else if (this.priceCents != dto.priceCents) {
            return false;
         } else {
            return Intrinsics.areEqual(this.label, dto.label);
         }
      }
   }

   @Override
   public int hashCode() {
      // Builds a multiply-by-31 chain in field order. A null label adds 0, but vehicleType, kind
      // and severity must be non-null.
      int vehicleHash = this.vehicleType.hashCode() * 31;
      int kindHash = (this.kind.hashCode() + vehicleHash) * 31;
      int severityHash = (this.severity.hashCode() + kindHash) * 31;
      int combined = HashCodes.combine(this.priceCents, severityHash, 31);
      String label = this.label;
      return combined + (label == null ? 0 : label.hashCode());
   }

   @Override
   public String toString() {
      return StringBuilders.appendLast(new StringBuilder("DamagePriceDto(vehicleType=").append(this.vehicleType).append(", kind=").append(this.kind)
         .append(", severity=").append(this.severity).append(", priceCents=").append(this.priceCents).append(", label="), this.label, ")");
   }
}
