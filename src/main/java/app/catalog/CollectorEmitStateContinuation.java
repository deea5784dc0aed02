/*
 * A second resumption holder for MappedFlowCollector.emit with the same shape as
 * CollectorEmitContinuation. It keeps the result and label and calls emit again with null and
 * itself.
 */
package app.catalog;

public final class CollectorEmitStateContinuation extends t4.c_2 {
    public Object result;

    public final MappedFlowCollector collector;

    public int label;

    public CollectorEmitStateContinuation(MappedFlowCollector mappedFlowCollector, r4.c_2 completion) {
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
