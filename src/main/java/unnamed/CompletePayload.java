/*
 * Carries the four values of a completion payload with value semantics. The mask-checked
 * constructor fails unless all four field bits are set, and the short constructor leaves notes
 * null. equals and hashCode both use all four fields, and toString prints them in declaration
 * order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@SerializableType
public final class CompletePayload {
    public final String notes;
    public final int odometerKm;
    public final int fuelLevel;
    public final Integer helmets;

    /**
     * Shared static companion; it is created once at class load and holds no per-instance state.
     */
    public static final PayloadCompanion Companion = new PayloadCompanion();

    public static kotlinx.serialization.KSerializer<CompletePayload> serializer() {
        return Companion.serializer();
    }

    public CompletePayload(int seenMask, int odometerKm, int fuelLevel, Integer helmets, String notes) {
        // Only bits 0 to 3 matter. A mask of 7 gives 7, not 15, so the missing-field path runs; a
        // mask of 31 gives 15 and passes, and extra bits are ignored.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, CompletePayloadSerializer.INSTANCE.getDescriptor());
            // Ends the branch so that no field is assigned after a failed check; it is reached
            // only if the helper returns, and then throws a NullPointerException.
            throw null;
        }
        this.odometerKm = odometerKm;
        this.fuelLevel = fuelLevel;
        this.helmets = helmets;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletePayload)) {
            return false;
        }
        CompletePayload completePayload = (CompletePayload) obj;
        if (this.odometerKm != completePayload.odometerKm) {
            return false;
        }
        if (this.fuelLevel != completePayload.fuelLevel) {
            return false;
        }
        // helmets and notes may be null, so they go through Intrinsics.areEqual rather than a
        // direct equals call.
        if (!Intrinsics.areEqual(this.helmets, completePayload.helmets)) {
            return false;
        }
        return Intrinsics.areEqual(this.notes, completePayload.notes);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.odometerKm) * 31;
        int result = HashCodes.combine(this.fuelLevel, hashCode, 31);
        Integer num = this.helmets;
        // A null helmets value adds 0 before the multiply by 31, and a null notes value adds 0 at
        // the end, so null fields still hash consistently.
        int withHelmets = (result + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.notes;
        return withHelmets + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.builderOf("CompletePayload(odometerKm=", this.odometerKm, ", fuelLevel=", this.fuelLevel, ", helmets=");
        builder.append(this.helmets);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Sets no mask and runs no check; notes is always null here, so toString prints notes=null for
     * such instances.
     */
    public CompletePayload(int odometerKm, int fuelLevel, Integer helmets) {
        this.odometerKm = odometerKm;
        this.fuelLevel = fuelLevel;
        this.helmets = helmets;
        this.notes = null;
    }
}
