/*
 * Resumption state for ProRepository.requestInvoice. On resume it records the result, sets the
 * sign bit of label and calls requestInvoice again with itself.
 */
package app.catalog;

public final class RepositoryLoadContinuation extends t4.c_2 {
    public Object result;

    public final ProRepository repository;

    public int label;

    public RepositoryLoadContinuation(ProRepository proRepository, t4.c_2 completion) {
        super(completion);
        this.repository = proRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object issueInvoiceStatus = this.repository.requestInvoice(this);
        // The suspended marker goes back unchanged so the caller also suspends, and a finished
        // value is returned wrapped in n4.l_2.
        if (issueInvoiceStatus == s4.a_2.COROUTINE_SUSPENDED) {
            return issueInvoiceStatus;
        }
        return new n4.l_2(issueInvoiceStatus);
    }
}
