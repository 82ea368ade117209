// Stand-in for material3's ModalBottomSheetProperties.
package unnamed;

public class InteractionHolder {
}
