// Stand-in for a Compose node holding a height state (height, a State of Dp) and a measured-size state (size).
package unnamed;

public class SizeHolder {
   public final ValueState height;
   public final MutableValueState size = new SnapshotState(null);

   public SizeHolder(ValueState height) {
      this.height = height;
   }
}
