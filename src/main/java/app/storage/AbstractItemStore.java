/*
 * Empty abstract base that joins e_2 and androidx.room.b_2, so concrete subclasses supply their
 * methods.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class AbstractItemStore implements SupportSQLiteOpenHelper, androidx.room.DelegatingOpenHelper {
}
