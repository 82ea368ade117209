// Stand-in for Compose's layout scopes: the one receiver the column, row and box content lambdas get.
package unnamed;

public final class ContentScope implements Host, Focus, Probe, ColumnContent {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
