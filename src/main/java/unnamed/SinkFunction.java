/*
 * The today screen's one-argument navigation callback (ViewModelStoreLambda 0): posts the route it is given
 * through the nav controller.
 */
package unnamed;

import kotlin.Unit;

public final class SinkFunction implements Converter {
    public final MessageSink sink;
    public final int kind;

    public SinkFunction(MessageSink sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public final Object convert(Object route) {
        MessageSink.post(this.sink, route);
        return Unit.INSTANCE;
    }
}
