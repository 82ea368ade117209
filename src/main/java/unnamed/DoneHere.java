/*
 * Progress state value that pairs a DoneKind with a syncing flag. equals, hashCode and toString
 * use exactly those two fields, so instances with the same kind and flag compare equal and hash
 * alike. hashCode multiplies kind's hash by 31 and adds the Boolean hash, so kind must be
 * non-null.
 */
package unnamed;

public final class DoneHere implements ProgressState {
   public final DoneKind kind;
   public final boolean syncing;

   public DoneHere(DoneKind kind, boolean syncing) {
      this.kind = kind;
      this.syncing = syncing;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof DoneHere) {
            DoneHere that = (DoneHere)other;
            if (this.kind == that.kind && this.syncing == that.syncing) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.syncing) + this.kind.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "DoneHere(kind=" + this.kind + ", syncing=" + this.syncing + ")";
   }
}
