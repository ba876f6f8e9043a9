/*
 * Implements CityDao over a RoomDatabase. The constructor prepares one insertion adapter and one
 * shared delete statement that live as long as the DAO. The two suspending writes hand a Callable
 * to CoroutinesRoom.execute, which runs it off the caller's thread and resumes the continuation
 * with Unit or the thrown error. The two reads bind their arguments once, then give a Callable to
 * the invalidation tracker; the resulting LiveData runs it while observed and again whenever the
 * cities table changes. Both reads turn rows into City by the same column-by-column copy, and each
 * pooled query is released only when its Callable is finalized.
 */
package com.example.flighttracker.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.flighttracker.models.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the cities table, in the shape Room 2.4 generates. Writes are suspending calls in a
 * transaction; reads are LiveData that re-query when the table changes. The insert follows the
 * interface's OnConflictStrategy.IGNORE; an id of 0 is stored as NULL, so SQLite assigns one and
 * every seeded city is a new row.
 */
public final class CityDao_Impl implements CityDao {
  /**
   * All statements, transactions and invalidation tracking go through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding for City; each insert acquires its statement and hands it
   * back.
   */
  private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

  /**
   * One compiled DELETE reused across calls; every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCities;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a primary key or unique constraint without
        // raising an error, so adding a City whose nonzero id is already stored leaves the stored
        // row unchanged.
        return "INSERT OR IGNORE INTO `cities` (`id`,`GMT`,`cityId`,`nameCity`,`timezone`,`geonameId`,`codeIataCity`,`latitudeCity`,`longitudeCity`,`codeIso2Country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // The id is bound as given, 0 included; the SQL, not this method, decides how 0 is stored.
      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        // Positions follow the column list in createQuery; values are bound, never spliced
        // into the SQL.
        stmt.bindLong(1, value.getId());
        // Each text column repeats this check: a null property binds SQL NULL and anything else
        // binds as a string, latitude and longitude included.
        if (value.getGMT() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGMT());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityId());
        }
        if (value.getNameCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameCity());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimezone());
        }
        if (value.getGeonameId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGeonameId());
        }
        if (value.getCodeIataCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodeIataCity());
        }
        if (value.getLatitudeCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatitudeCity());
        }
        if (value.getLongitudeCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLongitudeCity());
        }
        if (value.getCodeIso2Country() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCodeIso2Country());
        }
      }
    };
    // No WHERE clause: every row of cities is removed.
    this.__preparedStmtOfDeleteAllCities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cities";
        return _query;
      }
    };
  }

  @Override
  public Object addCity(final City city, final Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional so it runs on Room's transaction executor; the
    // explicit begin and end below form the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back; the exception then reaches the suspended caller.
        __db.beginTransaction();
        try {
          // With OR IGNORE a conflicting city produces no row and no error.
          __insertionAdapterOfCity.insert(city);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCities(final Continuation<? super Unit> continuation) {
    // Runs like addCity: on the transaction executor, inside an explicit transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in finally after it
        // closes, so it is handed back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCities.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; an empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCities.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<City>> readAllCities() {
    // Ascending by name; SQLite sorts NULL names before all others.
    final String _sql = "SELECT * FROM cities ORDER BY nameCity ASC";
    // Zero bind arguments; the query object comes from Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables whose changes rerun the Callable; false means the read runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cities"}, false, new Callable<List<City>>() {
      @Override
      public List<City> call() throws Exception {
        // No cancellation signal and no cursor copy; the cursor is closed in finally whether or
        // not mapping succeeds.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, not per row; a missing column throws
          // IllegalArgumentException instead of yielding partial cities.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGMT = CursorUtil.getColumnIndexOrThrow(_cursor, "GMT");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfNameCity = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCity");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfGeonameId = CursorUtil.getColumnIndexOrThrow(_cursor, "geonameId");
          final int _cursorIndexOfCodeIataCity = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataCity");
          final int _cursorIndexOfLatitudeCity = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeCity");
          final int _cursorIndexOfLongitudeCity = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeCity");
          final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
          // Sized from the row count up front; an empty table yields an empty list, never null.
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final City _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGMT;
            // Each text column is tested with isNull first, so SQL NULL becomes Kotlin null
            // without relying on getString's behaviour for NULL.
            if (_cursor.isNull(_cursorIndexOfGMT)) {
              _tmpGMT = null;
            } else {
              _tmpGMT = _cursor.getString(_cursorIndexOfGMT);
            }
            final String _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            }
            final String _tmpNameCity;
            if (_cursor.isNull(_cursorIndexOfNameCity)) {
              _tmpNameCity = null;
            } else {
              _tmpNameCity = _cursor.getString(_cursorIndexOfNameCity);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpGeonameId;
            if (_cursor.isNull(_cursorIndexOfGeonameId)) {
              _tmpGeonameId = null;
            } else {
              _tmpGeonameId = _cursor.getString(_cursorIndexOfGeonameId);
            }
            final String _tmpCodeIataCity;
            if (_cursor.isNull(_cursorIndexOfCodeIataCity)) {
              _tmpCodeIataCity = null;
            } else {
              _tmpCodeIataCity = _cursor.getString(_cursorIndexOfCodeIataCity);
            }
            final String _tmpLatitudeCity;
            if (_cursor.isNull(_cursorIndexOfLatitudeCity)) {
              _tmpLatitudeCity = null;
            } else {
              _tmpLatitudeCity = _cursor.getString(_cursorIndexOfLatitudeCity);
            }
            final String _tmpLongitudeCity;
            if (_cursor.isNull(_cursorIndexOfLongitudeCity)) {
              _tmpLongitudeCity = null;
            } else {
              _tmpLongitudeCity = _cursor.getString(_cursorIndexOfLongitudeCity);
            }
            final String _tmpCodeIso2Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
              _tmpCodeIso2Country = null;
            } else {
              _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
            }
            // Arguments follow City's constructor order, which matches the column order of the
            // insert.
            _item = new City(_tmpId,_tmpGMT,_tmpCityId,_tmpNameCity,_tmpTimezone,_tmpGeonameId,_tmpCodeIataCity,_tmpLatitudeCity,_tmpLongitudeCity,_tmpCodeIso2Country);
            _result.add(_item);
          }
          // Each run returns a new list; the next invalidation builds another.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query cannot be released after one run because the LiveData reruns it on every
      // change, so it goes back to the pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<City> getCityByIataCode(final String code) {
    final String _sql = "SELECT * FROM cities WHERE codeIataCity = ?";
    // One bind slot, filled once here and reused by every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds SQL NULL; codeIataCity = NULL is never true in SQL, so the LiveData then
    // yields null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Same invalidation as readAllCities: any change to cities reruns the lookup, even one to
    // another city.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cities"}, false, new Callable<City>() {
      @Override
      public City call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGMT = CursorUtil.getColumnIndexOrThrow(_cursor, "GMT");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfNameCity = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCity");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfGeonameId = CursorUtil.getColumnIndexOrThrow(_cursor, "geonameId");
          final int _cursorIndexOfCodeIataCity = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataCity");
          final int _cursorIndexOfLatitudeCity = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeCity");
          final int _cursorIndexOfLongitudeCity = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeCity");
          final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
          final City _result;
          // Only the first matching row is used; no match gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGMT;
            if (_cursor.isNull(_cursorIndexOfGMT)) {
              _tmpGMT = null;
            } else {
              _tmpGMT = _cursor.getString(_cursorIndexOfGMT);
            }
            final String _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            }
            final String _tmpNameCity;
            if (_cursor.isNull(_cursorIndexOfNameCity)) {
              _tmpNameCity = null;
            } else {
              _tmpNameCity = _cursor.getString(_cursorIndexOfNameCity);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpGeonameId;
            if (_cursor.isNull(_cursorIndexOfGeonameId)) {
              _tmpGeonameId = null;
            } else {
              _tmpGeonameId = _cursor.getString(_cursorIndexOfGeonameId);
            }
            final String _tmpCodeIataCity;
            if (_cursor.isNull(_cursorIndexOfCodeIataCity)) {
              _tmpCodeIataCity = null;
            } else {
              _tmpCodeIataCity = _cursor.getString(_cursorIndexOfCodeIataCity);
            }
            final String _tmpLatitudeCity;
            if (_cursor.isNull(_cursorIndexOfLatitudeCity)) {
              _tmpLatitudeCity = null;
            } else {
              _tmpLatitudeCity = _cursor.getString(_cursorIndexOfLatitudeCity);
            }
            final String _tmpLongitudeCity;
            if (_cursor.isNull(_cursorIndexOfLongitudeCity)) {
              _tmpLongitudeCity = null;
            } else {
              _tmpLongitudeCity = _cursor.getString(_cursorIndexOfLongitudeCity);
            }
            final String _tmpCodeIso2Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
              _tmpCodeIso2Country = null;
            } else {
              _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
            }
            _result = new City(_tmpId,_tmpGMT,_tmpCityId,_tmpNameCity,_tmpTimezone,_tmpGeonameId,_tmpCodeIataCity,_tmpLatitudeCity,_tmpLongitudeCity,_tmpCodeIso2Country);
          } else {
            // No match: observers receive null.
            _result = null;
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
   * No type converters are needed: every City column maps straight to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
