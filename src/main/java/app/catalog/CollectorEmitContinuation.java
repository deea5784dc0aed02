/*
 * Saves the result and step label of MappedFlowCollector.emit across a suspension. On resume it
 * calls emit again with a null value and itself as the continuation.
 */
package app.catalog;

public final class CollectorEmitContinuation extends t4.c_2 {
    public Object result;

    public final MappedFlowCollector collector;

    public int label;

    public CollectorEmitContinuation(MappedFlowCollector mappedFlowCollector, r4.c_2 completion) {
        super(completion);
        this.collector = mappedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
