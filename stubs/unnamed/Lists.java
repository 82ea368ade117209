// Stand-in for kotlin's CollectionsKt.createListBuilder / build over the ListBuilder adapter.
package unnamed;


public final class Lists {
    private Lists() {
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        return builder.build();
    }
}
