/*
 * The texts a today row shows in place of what the rental lacks: no renter name, no vehicle assigned yet.
 */
package unnamed;

public final class ItemExtras {
    public final String fallbackTitle;
    public final String noVehicle;

    public ItemExtras(String fallbackTitle, String noVehicle) {
        this.fallbackTitle = fallbackTitle;
        this.noVehicle = noVehicle;
    }
}
