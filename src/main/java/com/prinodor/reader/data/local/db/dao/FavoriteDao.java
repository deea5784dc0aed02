/*
 * Declares favorite-comic data access keyed by comicId: single and bulk upsert, targeted updates
 * of reading status, cover URL and latest-chapter fields, deletion, one-shot reads taking a
 * continuation, and i_2-returning observers for all favorites or one comic.
 */
package com.prinodor.reader.data.local.db.dao;

import P4.i_2;

import com.prinodor.reader.data.local.db.entity.FavoriteEntity;
import com.prinodor.reader.data.local.db.model.ReadingStatus;

import java.util.List;

public interface FavoriteDao {

    Object upsert(FavoriteEntity entity, r4.c_2 continuation);

    Object deleteById(String comicId, r4.c_2 continuation);

    i_2 observeAll();

    Object getAllOnce(r4.c_2 continuation);

    Object getAllIds(r4.c_2 continuation);

    i_2 observeById(String comicId);

    Object updateReadingStatus(String comicId, ReadingStatus status, r4.c_2 continuation);

    Object updateCoverUrl(String comicId, String coverUrl, r4.c_2 continuation);

    Object updateLatestChapter(String comicId, String latestChapterTitle, String latestChapterUrl, long latestChapterTime, r4.c_2 continuation);

    Object upsertAll(List<FavoriteEntity> entities, r4.c_2 continuation);

    Object clearAll(r4.c_2 continuation);
}
