/*
 * Declares downloaded-chapter data access keyed mostly by chapter URL: upsert, lookup, state
 * update and deletion take a trailing continuation and return Object, while observeAll and
 * observeForComic return i_2.
 */
package com.prinodor.reader.data.local.db.dao;

import P4.i_2;

import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity;
import com.prinodor.reader.data.local.db.model.DownloadStatus;

public interface DownloadedChapterDao {

    Object upsert(DownloadedChapterEntity entity, r4.c_2 continuation);

    i_2 observeAll();

    i_2 observeForComic(String comicId);

    Object getByUrl(String url, r4.c_2 continuation);

    Object updateState(String url, DownloadStatus status, int progress, long time, r4.c_2 continuation);

    Object deleteByUrl(String url, r4.c_2 continuation);

    Object clearAll(r4.c_2 continuation);
}
