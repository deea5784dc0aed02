/*
 * Stores what FavoriteRepository.pruneAndLoadFavorites keeps across suspensions, namely a
 * timestamp, an iterator, the force flag and two lists, alongside the result and label. Resuming
 * sets the sign bit of label and calls pruneAndLoadFavorites again with false and this object.
 */
package app.catalog;

import java.util.Iterator;
import java.util.List;

public final class ReleaseListContinuation extends t4.c_2 {
    public long timestamp;

    public Iterator iterator;

    public boolean force;

    public List firstList;

    public List secondList;

    public final FavoriteRepository repository;

    public Object result;

    public int label;

    public ReleaseListContinuation(FavoriteRepository favoriteRepository, t4.c_2 completion) {
        super(completion);
        this.repository = favoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.pruneAndLoadFavorites(false, this);
    }
}
