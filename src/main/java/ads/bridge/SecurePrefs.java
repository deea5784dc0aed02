package ads.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's key-value table in its own database (AdsDbHelper creates it), read and written by SdkInitTask and
// ValueStore (TargetWrapper.kt calls it LocalStore). The table, its columns and the key clause are hidden like the
// SDK's other strings; values come in as parameters.
public final class SecurePrefs {
    public static final String TABLE = StringFog.decrypt("", "");
    public static final String KEY_COLUMN = StringFog.decrypt("", "");
    public static final String VALUE_COLUMN = StringFog.decrypt("", "");
    public static final String KEY_CLAUSE = StringFog.decrypt("", "");

    public final SQLiteDatabase database;

    public SecurePrefs(Context context, String name) {
        this.database = new AdsDbHelper(context, name, null, 1).getWritableDatabase();
    }

    public final synchronized String read(String key) {
        Cursor cursor = this.database.query(TABLE, new String[]{VALUE_COLUMN}, KEY_CLAUSE, new String[]{key}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public final synchronized void write(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(KEY_COLUMN, key);
        values.put(VALUE_COLUMN, value);
        this.database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
