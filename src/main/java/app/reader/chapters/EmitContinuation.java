/*
 * Resumes MappedFlowCollector.emit after a suspension. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls emit again with a null value and this continuation.
 */
package app.reader.chapters;

import app.catalog.MappedFlowCollector;

public final class EmitContinuation extends t4.c_2 {
    public Object result;
    public int label;
    public final MappedFlowCollector collector;


    public EmitContinuation(MappedFlowCollector mappedFlowCollector, r4.c_2 completion) {
        super(completion);
        this.collector = mappedFlowCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
