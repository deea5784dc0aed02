/*
 * Builds the database schema from statements returned by StringFog.decrypt when the database is
 * first created. onUpgrade is empty, so a version change leaves existing tables as they are.
 */
package ads.bridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdsDbHelper extends SQLiteOpenHelper {
  @Override
  public final void onCreate(SQLiteDatabase db) {
    // The first statement runs only on a writable database; the second runs in either case.
    if (!db.isReadOnly()) {
      db.execSQL(StringFog.decrypt("", ""));
    }
    db.execSQL(StringFog.decrypt("", ""));
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  public AdsDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
      int version) {
    super(context, name, factory, version);
  }
}
