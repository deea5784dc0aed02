/*
 * Resumption state for ProRepository.pollInvoiceStatus. It keeps the result and label, and when
 * resumed it sets the sign bit of label and calls the method again with null and itself.
 */
package app.catalog;

public final class RepositoryBindContinuation extends t4.c_2 {
    public Object result;

    public final ProRepository repository;

    public int label;

    public RepositoryBindContinuation(ProRepository proRepository, t4.c_2 completion) {
        super(completion);
        this.repository = proRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.pollInvoiceStatus(null, this);
    }
}
