/*
 * Empty abstract base over the same pair as AbstractItemStore, e_2 and androidx.room.b_2.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class AbstractItemStoreAlt implements SupportSQLiteOpenHelper, androidx.room.DelegatingOpenHelper {
}
