/*
 * Abstract base that only joins the UiElement and UiNode interfaces.
 */
package unnamed;

public abstract class ReviewUiBase implements UiElement, UiNode {
}
