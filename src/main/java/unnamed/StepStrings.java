/*
 * Holds each card text as a Kotlin Lazy over a string-resource factory, so a factory's value is
 * produced on the first getValue() and reused afterwards. The renter and step labels come first,
 * then the two state labels.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Texts of the check-in steps card: the renter, the five steps and their done/pending states. */
public final class StepStrings {
    public static final Lazy accountLabel = LazyKt.lazy(new StringResourceFactory4(22));
    public static final Lazy detailsLabel = LazyKt.lazy(new StringResourceFactory4(27));
    public static final Lazy idDocumentLabel = LazyKt.lazy(new StringResourceFactory4(29));
    public static final Lazy licenceLabel = LazyKt.lazy(new StringResourceFactory7(0));
    public static final Lazy contractLabel = LazyKt.lazy(new StringResourceFactory4(25));
    public static final Lazy depositLabel = LazyKt.lazy(new StringResourceFactory4(26));
    public static final Lazy doneLabel = LazyKt.lazy(new StringResourceFactory4(17));
    public static final Lazy pendingLabel = LazyKt.lazy(new StringResourceFactory4(19));

    /**
     * Private: the class only holds these fields.
     */
    private StepStrings() {
    }
}
