/*
 * Stores and reads Country rows in the SQLite table country through Room. The constructor builds
 * one insertion adapter and one shared delete statement, and every later call reuses them. The two
 * read methods each build a query that a LiveData re-runs whenever Room reports that the country
 * table changed. Writes are suspend calls that Room runs off the caller's thread, each inside one
 * transaction that commits only if the statement finishes without throwing. Reads map each cursor
 * row to a Country column by column and turn SQL NULL into a null field; id is the only column
 * read without that check.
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

import com.example.flighttracker.models.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the country table (the bundled country rows, not the country_data library). The
 * insert follows the interface's OnConflictStrategy.IGNORE; an id of 0 is stored as NULL, so
 * SQLite assigns one. countryId is the only nullable INTEGER column.
 */
public final class CountryDao_Impl implements CountryDao {
  /**
   * Database handle shared by the adapter, the delete statement and both queries, so every
   * transaction and query in this class goes through the same connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Kept for the life of the DAO so the INSERT is compiled on first use and then reused, rather
   * than being prepared again on every addCountry call.
   */
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  /**
   * Must be acquired before use and released afterwards; while one call holds it, a concurrent
   * call is given a separate compiled copy.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountries;

  /**
   * Only creates the statement holders and does not touch the database; the SQL is compiled when a
   * statement is first acquired.
   */
  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // Trace of position 1: a Country with id 7 is stored under key 7, but if a row with key 7
        // already exists, OR IGNORE skips the new row without an error and leaves the old row
        // unchanged.
        return "INSERT OR IGNORE INTO `country` (`id`,`capital`,`countryId`,`codeFips`,`continent`,`numericIso`,`population`,`phonePrefix`,`nameCountry`,`nameCurrency`,`codeCurrency`,`codeIso2Country`,`codeIso3Country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        // Positions follow the column list in createQuery; values are bound, never spliced
        // into the SQL.
        stmt.bindLong(1, value.getId());
        // Null fields become SQL NULL here and come back as null when read, because both readers
        // test isNull before every getter except the one for id.
        if (value.getCapital() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCapital());
        }
        // Unboxing happens only in the else branch after the null test, so a null countryId cannot
        // throw here.
        if (value.getCountryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCountryId());
        }
        if (value.getCodeFips() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodeFips());
        }
        if (value.getContinent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContinent());
        }
        if (value.getNumericIso() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumericIso());
        }
        if (value.getPopulation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPopulation());
        }
        if (value.getPhonePrefix() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhonePrefix());
        }
        if (value.getNameCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNameCountry());
        }
        if (value.getNameCurrency() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNameCurrency());
        }
        if (value.getCodeCurrency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCodeCurrency());
        }
        if (value.getCodeIso2Country() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCodeIso2Country());
        }
        if (value.getCodeIso3Country() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCodeIso3Country());
        }
      }
    };
    // With no WHERE clause this removes every row but keeps the table, so inserts can follow
    // straight away.
    this.__preparedStmtOfDeleteAllCountries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM country";
        return _query;
      }
    };
  }

  @Override
  public Object addCountry(final Country country, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the block on its transaction dispatcher. The Continuation turns
    // this into a suspend call that resumes with Unit once the insert has committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in finally rolls the work back unless setTransactionSuccessful was
        // reached, so an exception in bind or insert leaves nothing written.
        __db.beginTransaction();
        try {
          // An ignored conflicting row raises no exception, so the caller still resumes normally
          // even though nothing was written.
          __insertionAdapterOfCountry.insert(country);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCountries(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released only after it ends, so this compiled
        // statement is not handed to another caller during the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCountries.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded. An empty table deletes zero rows and still
          // commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Runs even when the delete throws, so the shared statement is always freed for the next
          // call.
          __preparedStmtOfDeleteAllCountries.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Country>> readAllCountries() {
    // Ascending order puts rows with a NULL nameCountry first, because SQLite sorts NULL before
    // any text.
    final String _sql = "SELECT * FROM country ORDER BY nameCountry ASC";
    // Acquired once per call to readAllCountries and reused by every re-run of the LiveData, so it
    // must stay alive until the Callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this Callable on a background thread when the country table is marked changed,
    // for example after addCountry or deleteAllCountries commits, and does so while the LiveData
    // has active observers. false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        // The cursor is read directly rather than copied into memory. No cancellation signal is
        // passed, so a query that has started runs to its end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name on each run instead of being assumed from SELECT *. A
          // missing column throws IllegalArgumentException here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCapital = CursorUtil.getColumnIndexOrThrow(_cursor, "capital");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCodeFips = CursorUtil.getColumnIndexOrThrow(_cursor, "codeFips");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfNumericIso = CursorUtil.getColumnIndexOrThrow(_cursor, "numericIso");
          final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
          final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrefix");
          final int _cursorIndexOfNameCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCountry");
          final int _cursorIndexOfNameCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCurrency");
          final int _cursorIndexOfCodeCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "codeCurrency");
          final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
          final int _cursorIndexOfCodeIso3Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso3Country");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Country _item;
            final int _tmpId;
            // id is the only column read without an isNull test, matching the plain int that the
            // Country constructor takes for it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCapital;
            if (_cursor.isNull(_cursorIndexOfCapital)) {
              _tmpCapital = null;
            } else {
              _tmpCapital = _cursor.getString(_cursorIndexOfCapital);
            }
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              // The int from getInt is boxed into an Integer only when the column holds a value.
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            final String _tmpCodeFips;
            if (_cursor.isNull(_cursorIndexOfCodeFips)) {
              _tmpCodeFips = null;
            } else {
              _tmpCodeFips = _cursor.getString(_cursorIndexOfCodeFips);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpNumericIso;
            if (_cursor.isNull(_cursorIndexOfNumericIso)) {
              _tmpNumericIso = null;
            } else {
              _tmpNumericIso = _cursor.getString(_cursorIndexOfNumericIso);
            }
            final String _tmpPopulation;
            if (_cursor.isNull(_cursorIndexOfPopulation)) {
              _tmpPopulation = null;
            } else {
              _tmpPopulation = _cursor.getString(_cursorIndexOfPopulation);
            }
            final String _tmpPhonePrefix;
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null;
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
            }
            final String _tmpNameCountry;
            if (_cursor.isNull(_cursorIndexOfNameCountry)) {
              _tmpNameCountry = null;
            } else {
              _tmpNameCountry = _cursor.getString(_cursorIndexOfNameCountry);
            }
            final String _tmpNameCurrency;
            if (_cursor.isNull(_cursorIndexOfNameCurrency)) {
              _tmpNameCurrency = null;
            } else {
              _tmpNameCurrency = _cursor.getString(_cursorIndexOfNameCurrency);
            }
            final String _tmpCodeCurrency;
            if (_cursor.isNull(_cursorIndexOfCodeCurrency)) {
              _tmpCodeCurrency = null;
            } else {
              _tmpCodeCurrency = _cursor.getString(_cursorIndexOfCodeCurrency);
            }
            final String _tmpCodeIso2Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
              _tmpCodeIso2Country = null;
            } else {
              _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
            }
            final String _tmpCodeIso3Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso3Country)) {
              _tmpCodeIso3Country = null;
            } else {
              _tmpCodeIso3Country = _cursor.getString(_cursorIndexOfCodeIso3Country);
            }
            // Arguments follow the Country constructor order, which is also the column order used
            // by the insert.
            _item = new Country(_tmpId,_tmpCapital,_tmpCountryId,_tmpCodeFips,_tmpContinent,_tmpNumericIso,_tmpPopulation,_tmpPhonePrefix,_tmpNameCountry,_tmpNameCurrency,_tmpCodeCurrency,_tmpCodeIso2Country,_tmpCodeIso3Country);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws; the query
          // object stays alive for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when this Callable is garbage collected, which
        // happens after the LiveData holding it is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Country> getCountryByIso2code(final String code) {
    final String _sql = "SELECT * FROM country WHERE codeIso2Country = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL, and codeIso2Country = NULL is never true in SQL, so that
    // LiveData emits only null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The code is bound once above, so every re-run after a change to country looks up that same
    // code; a different code needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCapital = CursorUtil.getColumnIndexOrThrow(_cursor, "capital");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCodeFips = CursorUtil.getColumnIndexOrThrow(_cursor, "codeFips");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfNumericIso = CursorUtil.getColumnIndexOrThrow(_cursor, "numericIso");
          final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
          final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrefix");
          final int _cursorIndexOfNameCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCountry");
          final int _cursorIndexOfNameCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCurrency");
          final int _cursorIndexOfCodeCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "codeCurrency");
          final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
          final int _cursorIndexOfCodeIso3Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso3Country");
          final Country _result;
          // Only the first matching row is used; no match gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCapital;
            if (_cursor.isNull(_cursorIndexOfCapital)) {
              _tmpCapital = null;
            } else {
              _tmpCapital = _cursor.getString(_cursorIndexOfCapital);
            }
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            final String _tmpCodeFips;
            if (_cursor.isNull(_cursorIndexOfCodeFips)) {
              _tmpCodeFips = null;
            } else {
              _tmpCodeFips = _cursor.getString(_cursorIndexOfCodeFips);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpNumericIso;
            if (_cursor.isNull(_cursorIndexOfNumericIso)) {
              _tmpNumericIso = null;
            } else {
              _tmpNumericIso = _cursor.getString(_cursorIndexOfNumericIso);
            }
            final String _tmpPopulation;
            if (_cursor.isNull(_cursorIndexOfPopulation)) {
              _tmpPopulation = null;
            } else {
              _tmpPopulation = _cursor.getString(_cursorIndexOfPopulation);
            }
            final String _tmpPhonePrefix;
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null;
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
            }
            final String _tmpNameCountry;
            if (_cursor.isNull(_cursorIndexOfNameCountry)) {
              _tmpNameCountry = null;
            } else {
              _tmpNameCountry = _cursor.getString(_cursorIndexOfNameCountry);
            }
            final String _tmpNameCurrency;
            if (_cursor.isNull(_cursorIndexOfNameCurrency)) {
              _tmpNameCurrency = null;
            } else {
              _tmpNameCurrency = _cursor.getString(_cursorIndexOfNameCurrency);
            }
            final String _tmpCodeCurrency;
            if (_cursor.isNull(_cursorIndexOfCodeCurrency)) {
              _tmpCodeCurrency = null;
            } else {
              _tmpCodeCurrency = _cursor.getString(_cursorIndexOfCodeCurrency);
            }
            final String _tmpCodeIso2Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
              _tmpCodeIso2Country = null;
            } else {
              _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
            }
            final String _tmpCodeIso3Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso3Country)) {
              _tmpCodeIso3Country = null;
            } else {
              _tmpCodeIso3Country = _cursor.getString(_cursorIndexOfCodeIso3Country);
            }
            _result = new Country(_tmpId,_tmpCapital,_tmpCountryId,_tmpCodeFips,_tmpContinent,_tmpNumericIso,_tmpPopulation,_tmpPhonePrefix,_tmpNameCountry,_tmpNameCurrency,_tmpCodeCurrency,_tmpCodeIso2Country,_tmpCodeIso3Country);
          } else {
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
   * Empty because every column maps to String, int or Integer, which Room stores without a
   * TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
