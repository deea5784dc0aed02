/*
 * Holds the suspended state of ProRepository.requestDeviceCode, meaning the result it is resumed
 * with and its step label, and calls that method again with itself when resumed.
 */
package app.catalog;

public final class RepositoryCallContinuation extends t4.c_2 {
    public Object result;

    public final ProRepository repository;

    public int label;

    public RepositoryCallContinuation(ProRepository proRepository, t4.c_2 completion) {
        super(completion);
        this.repository = proRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestDeviceCode(this);
    }
}
