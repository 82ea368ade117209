/*
 * Serializable request body with odometer, fuel level, optional helmet count and notes, and a
 * Base64 signature string, plus value equality, hashing and toString. One constructor takes a
 * presence bitmask in which bits 1, 2 and 16 (together 19) are required, and bits 4 and 8 decide
 * whether helmets and notes are kept or set to null; the other assigns all five values directly.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CompleteInspectionRequest {
    public static final CompleteInspectionRequestCompanion Companion = new CompleteInspectionRequestCompanion();
    public final int odometerKm;
    public final int fuelLevel;
    public final Integer helmets;
    public final String notes;
    public final String signaturePngBase64;

    public CompleteInspectionRequest(int i, int i2, int i3, Integer num, String str, String str2) {
        // odometerKm, fuelLevel and signaturePngBase64 are required
        if (19 != (i & 19)) {
            // This call reports the missing fields from the mask and descriptor; the throw null
            // ends the branch in an exception should the call return.
            PluginExceptionsKt.throwMissingFieldException(i, 19, CompleteInspectionRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.odometerKm = i2;
        this.fuelLevel = i3;
        // Example: i = 23, that is 19 plus 4, keeps num as helmets, but bit 8 is clear, so notes
        // becomes null even when str is non-null.
        if ((i & 4) == 0) {
            this.helmets = null;
        } else {
            this.helmets = num;
        }
        if ((i & 8) == 0) {
            this.notes = null;
        } else {
            this.notes = str;
        }
        this.signaturePngBase64 = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteInspectionRequest)) {
            return false;
        }
        CompleteInspectionRequest completeInspectionRequest = (CompleteInspectionRequest) obj;
        if (this.odometerKm != completeInspectionRequest.odometerKm || this.fuelLevel != completeInspectionRequest.fuelLevel || !Intrinsics.areEqual(this.helmets, completeInspectionRequest.helmets) || !Intrinsics.areEqual(this.notes, completeInspectionRequest.notes) || !Intrinsics.areEqual(this.signaturePngBase64, completeInspectionRequest.signaturePngBase64)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are mixed in declaration order with multiplier 31, and a null helmets or notes
        // contributes 0, consistent with equals treating two nulls as equal.
        int hashCode = Integer.hashCode(this.odometerKm) * 31;
        int i2 = HashCodes.combine(this.fuelLevel, hashCode, 31);
        Integer num = this.helmets;
        int hashCode2 = (i2 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.notes;
        return this.signaturePngBase64.hashCode() + ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder q = StringBuilders.builderOf("CompleteInspectionRequest(odometerKm=", this.odometerKm, ", fuelLevel=", this.fuelLevel, ", helmets=");
        q.append(this.helmets);
        q.append(", notes=");
        q.append(this.notes);
        q.append(", signaturePngBase64=");
        return StringConcat.appendAndBuild(q, this.signaturePngBase64, ")");
    }

    /**
     * No mask here: nulls for helmets or notes are stored as given.
     */
    public CompleteInspectionRequest(int i, int i2, Integer num, String str, String str2) {
        this.odometerKm = i;
        this.fuelLevel = i2;
        this.helmets = num;
        this.notes = str;
        this.signaturePngBase64 = str2;
    }
}
