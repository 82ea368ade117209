/*
 * Style of a notice banner.
 */
package unnamed;

public enum BannerKind {
   Info
}
