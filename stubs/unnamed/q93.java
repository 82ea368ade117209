// Stand-in for Compose's MutableState (obfuscated spelling StaffApi.kt reads).
package unnamed;

public interface q93 {
   Object getValue();
}
