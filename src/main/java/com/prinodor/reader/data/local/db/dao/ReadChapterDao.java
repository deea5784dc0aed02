/*
 * Declares read-chapter tracking: markRead for one entity, markAllRead for a list, an i_2 of read
 * URLs per comic, plus getAllOnce and clearAll.
 */
package com.prinodor.reader.data.local.db.dao;

import P4.i_2;

import com.prinodor.reader.data.local.db.entity.ReadChapterEntity;

import java.util.List;

public interface ReadChapterDao {

    Object markRead(ReadChapterEntity entity, r4.c_2 continuation);

    i_2 observeReadUrlsForComic(String comicId);

    Object getAllOnce(r4.c_2 continuation);

    Object markAllRead(List<ReadChapterEntity> entities, r4.c_2 continuation);

    Object clearAll(r4.c_2 continuation);
}
