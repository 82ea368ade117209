// Stand-in for kotlinx.coroutines' CoroutineScope as a field type.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ParagraphSource extends CoroutineScope {}
