/*
 * Keeps a ComicDetail along with the result and label while FavoriteRepository.fetchProductDetail
 * is suspended. Resuming stores the result, sets the sign bit of label and calls
 * fetchProductDetail with a null argument and itself.
 */
package app.catalog;

import app.comic.model.ComicDetail;

public final class RepositoryReadContinuation extends t4.c_2 {
    public ComicDetail cacheEntry;

    public final FavoriteRepository repository;

    public Object result;

    public int label;

    public RepositoryReadContinuation(FavoriteRepository favoriteRepository, t4.c_2 completion) {
        super(completion);
        this.repository = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchProductDetail(null, this);
    }
}
