/*
 * Declares reading-history access: single and bulk upsert, lookup and observation by comicId,
 * deletion by id, one-shot reads through a continuation, and i_2-returning observeAll and
 * observeLatest.
 */
package com.prinodor.reader.data.local.db.dao;

import P4.i_2;

import com.prinodor.reader.data.local.db.entity.HistoryEntity;

import java.util.List;

public interface HistoryDao {

    Object upsert(HistoryEntity entity, r4.c_2 continuation);

    i_2 observeAll();

    i_2 observeLatest();

    Object getByComicId(String comicId, r4.c_2 continuation);

    i_2 observeByComicId(String comicId);

    Object deleteById(String id, r4.c_2 continuation);

    Object getAllOnce(r4.c_2 continuation);

    Object upsertAll(List<HistoryEntity> entities, r4.c_2 continuation);

    Object clearAll(r4.c_2 continuation);
}
