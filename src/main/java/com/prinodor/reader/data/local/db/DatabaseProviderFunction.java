/*
 * Supplies one of the four DAOs of a KomaDatabase_Impl on each invoke(): the index stored at
 * construction maps 0 to favorites, 1 to history, 2 to read chapters, and anything else to
 * downloaded chapters.
 */
package com.prinodor.reader.data.local.db;

public final class DatabaseProviderFunction implements B4.a_2 {
    public final int index;
    public final KomaDatabase_Impl database;
    public DatabaseProviderFunction(final KomaDatabase_Impl database, final int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        Object dao;
        switch (this.index) {
            case 0:
                dao = KomaDatabase_Impl.createFavoriteDao(this.database);
                break;
            case 1:
                dao = KomaDatabase_Impl.createHistoryDao(this.database);
                break;
            case 2:
                dao = KomaDatabase_Impl.createReadChapterDao(this.database);
                break;
            // Any index outside 0–2, including negatives, falls through to the downloaded-chapter
            // DAO.
            default:
                dao = KomaDatabase_Impl.createDownloadedChapterDao(this.database);
                break;
        }
        return dao;
    }
}
