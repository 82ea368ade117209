// Stand-in for a Compose node holding a height state (f, a State of Dp) and a measured-size state (size).
package unnamed;

public class SizeHolder {
   public final ValueState f;
   public final MutableValueState size = new SnapshotState(null);

   public SizeHolder(ValueState f) {
      this.f = f;
   }
}
