/*
 * Resumption state for ProRepository.fetchReleaseList. On resume it records the result, sets the
 * sign bit of label and calls fetchReleaseList with null and itself.
 */
package app.catalog;

public final class RepositoryInvokeContinuation extends t4.c_2 {
    public Object result;

    public final ProRepository repository;

    public int label;

    public RepositoryInvokeContinuation(ProRepository proRepository, t4.c_2 completion) {
        super(completion);
        this.repository = proRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchReleaseList = this.repository.fetchReleaseList(null, this);
        // A suspended marker is handed straight back, while a completed value is wrapped in n4.l_2
        // before returning.
        if (fetchReleaseList == s4.a_2.COROUTINE_SUSPENDED) {
            return fetchReleaseList;
        }
        return new n4.l_2(fetchReleaseList);
    }
}
