/*
 * Writes and reads rows of populated_table, each an int id and a name, through Room.
 * addPopulatedTable writes one row in a transaction on Room's dispatcher. readAllPopulatedTables
 * returns a LiveData that re-reads the whole table whenever Room reports that it changed.
 */
package com.example.flighttracker.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.flighttracker.models.PopulatedTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for populated_table, one row per bundled table that finished loading. The id is given
 * (0 to 3), so it is bound as is, and OnConflictStrategy.REPLACE overwrites a row of the same
 * id.
 */
public final class PopulatedTableDao_Impl implements PopulatedTableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PopulatedTable> __insertionAdapterOfPopulatedTable;

  public PopulatedTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopulatedTable = new EntityInsertionAdapter<PopulatedTable>(__db) {
      @Override
      public String createQuery() {
        // Unlike the country insert, id is bound as is with no nullif, so 0 is stored as 0. For
        // example, adding id 2 twice leaves a single row holding the second name.
        return "INSERT OR REPLACE INTO `populated_table` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopulatedTable value) {
        // Positions follow the column list in createQuery; values are bound, never spliced
        // into the SQL.
        stmt.bindLong(1, value.getTableID());
        // A null name is stored as NULL rather than causing the insert to fail.
        if (value.getColumn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColumn());
        }
      }
    };
  }

  @Override
  public Object addPopulatedTable(final PopulatedTable obj, final Continuation<? super Unit> continuation) {
    // Runs as a suspend call inside one transaction; if the insert throws, endTransaction in
    // finally rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPopulatedTable.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<PopulatedTable>> readAllPopulatedTables() {
    // There is no ORDER BY, so callers should not rely on the order of the rows.
    final String _sql = "SELECT * FROM populated_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on each change to populated_table while observed, reusing the same acquired query
    // until finalize releases it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"populated_table"}, false, new Callable<List<PopulatedTable>>() {
      @Override
      public List<PopulatedTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTableID = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<PopulatedTable> _result = new ArrayList<PopulatedTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PopulatedTable _item;
            final int _tmpTableID;
            _tmpTableID = _cursor.getInt(_cursorIndexOfTableID);
            final String _tmpColumn;
            // name is read with getString without an isNull test, unlike the columns in the
            // country reader.
            _tmpColumn = _cursor.getString(_cursorIndexOfColumn);
            _item = new PopulatedTable(_tmpTableID,_tmpColumn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No TypeConverters are needed for an int and a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
