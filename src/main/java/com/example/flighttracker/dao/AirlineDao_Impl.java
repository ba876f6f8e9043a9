/*
 * Stores and reads Airline rows in the SQLite table airline on top of Room. The two writes hand a
 * Callable to CoroutinesRoom, which runs it as a Kotlin suspend call, and each opens and closes
 * its own transaction. The three reads return LiveData whose Callable runs the query again
 * whenever the invalidation tracker reports a change to the listed table. Every method uses the
 * one RoomDatabase given to the constructor. The insert SQL, its bind indexes and the three
 * row-mapping blocks all follow the same fourteen columns in the same order as the Airline
 * constructor, so any change to Airline's fields needs matching edits in each of them.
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

import com.example.flighttracker.models.Airline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements AirlineDao against a single RoomDatabase. The write helpers are built once in the
 * constructor and reused, while each read builds its own query and LiveData on every call.
 */
public final class AirlineDao_Impl implements AirlineDao {
  /**
   * Database shared by every method: it opens transactions, runs cursors and supplies the
   * invalidation tracker that drives the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Inserter built once, so addAirline reuses one compiled INSERT OR REPLACE statement instead of
   * preparing the SQL on each call.
   */
  private final EntityInsertionAdapter<Airline> __insertionAdapterOfAirline;

  /**
   * Pooled DELETE statement; deleteAllAirlines must acquire it before use and release it
   * afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAirlines;

  /**
   * Builds both statement helpers up front; neither touches the database until a method acquires
   * or runs it.
   */
  public AirlineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one Airline onto the fourteen placeholders of the INSERT below. Placeholder N gets the
    // Nth column in the column list, so reordering either side silently stores values in the wrong
    // columns.
    this.__insertionAdapterOfAirline = new EntityInsertionAdapter<Airline>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new Airline built with id 0 is stored
        // without a caller-chosen id. For example, id 0 binds as NULL while id 42 stays 42. OR
        // REPLACE means a row that clashes on a unique key is deleted and replaced rather than
        // raising a conflict error.
        return "INSERT OR REPLACE INTO `airline` (`id`,`codeHub`,`ageFleet`,`callsign`,`founding`,`airlineId`,`nameAirline`,`nameCountry`,`sizeAirline`,`statusAirline`,`codeIso2Country`,`codeIcaoAirline`,`codeIataAirline`,`iataPrefixAccounting`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Airline value) {
        // id is a primitive int and is always bound as a number; the nullif in the SQL decides
        // whether it is kept.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is bound as SQL NULL when absent and as text otherwise, because
        // null and text are bound through separate calls. The same pattern repeats for columns 2
        // to 14.
        if (value.getCodeHub() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodeHub());
        }
        if (value.getAgeFleet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgeFleet());
        }
        if (value.getCallsign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCallsign());
        }
        if (value.getFounding() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFounding());
        }
        if (value.getAirlineId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAirlineId());
        }
        if (value.getNameAirline() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameAirline());
        }
        if (value.getNameCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameCountry());
        }
        if (value.getSizeAirline() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSizeAirline());
        }
        if (value.getStatusAirline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusAirline());
        }
        if (value.getCodeIso2Country() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCodeIso2Country());
        }
        if (value.getCodeIcaoAirline() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCodeIcaoAirline());
        }
        if (value.getCodeIataAirline() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCodeIataAirline());
        }
        if (value.getIataPrefixAccounting() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIataPrefixAccounting());
        }
      }
    };
    // A shared statement has no parameters to bind here, so one compiled DELETE serves every call
    // once it has been acquired.
    this.__preparedStmtOfDeleteAllAirlines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every airline row is removed, and an already empty table is not an
        // error.
        final String _query = "DELETE FROM airline";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one airline. The Continuation parameter makes this the Java form of a
   * Kotlin suspend function, so the returned Object is either Unit or the coroutine suspension
   * marker.
   */
  @Override
  public Object addAirline(final Airline airline, final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the Callable in a transaction context, and the
    // Callable still wraps the insert in its own begin and end pair.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction must begin before the insert and be marked successful before
        // endTransaction; if insert throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAirline.insert(airline);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure so the transaction is never left open on this
          // connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes all airline rows inside a transaction and returns Unit, or the suspension marker, in
   * the same way as addAirline.
   */
  @Override
  public Object deleteAllAirlines(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and is released in the finally
        // block, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAirlines.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction; skipping it would keep the pooled statement tied
          // up and stop it being reused.
          __preparedStmtOfDeleteAllAirlines.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Every airline row sorted by name, as LiveData. An empty table gives an empty list, not null.
   */
  @Override
  public LiveData<List<Airline>> readAllAirlines() {
    final String _sql = "SELECT * FROM airline ORDER BY nameAirline ASC";
    // Pooled query with zero bound arguments; it is handed back to the pool only by the finalize
    // below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs when the LiveData is observed and again whenever the airline table is
    // invalidated, so a write through addAirline or deleteAllAirlines pushes a fresh list to
    // observers. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"airline"}, false, new Callable<List<Airline>>() {
      @Override
      public List<Airline> call() throws Exception {
        // The false flag leaves the cursor unwrapped, and the null argument means the query has no
        // cancellation signal; the cursor is closed in the finally block whether the mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run rather than once per row.
          // getColumnIndexOrThrow fails fast if the table lacks a column that Airline expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeHub = CursorUtil.getColumnIndexOrThrow(_cursor, "codeHub");
          final int _cursorIndexOfAgeFleet = CursorUtil.getColumnIndexOrThrow(_cursor, "ageFleet");
          final int _cursorIndexOfCallsign = CursorUtil.getColumnIndexOrThrow(_cursor, "callsign");
          final int _cursorIndexOfFounding = CursorUtil.getColumnIndexOrThrow(_cursor, "founding");
          final int _cursorIndexOfAirlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineId");
          final int _cursorIndexOfNameAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAirline");
          final int _cursorIndexOfNameCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCountry");
          final int _cursorIndexOfSizeAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeAirline");
          final int _cursorIndexOfStatusAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAirline");
          final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
          final int _cursorIndexOfCodeIcaoAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIcaoAirline");
          final int _cursorIndexOfCodeIataAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataAirline");
          final int _cursorIndexOfIataPrefixAccounting = CursorUtil.getColumnIndexOrThrow(_cursor, "iataPrefixAccounting");
          // The list is presized to the row count; with zero rows the loop body never runs.
          final List<Airline> _result = new ArrayList<Airline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Airline _item;
            final int _tmpId;
            // id is read without a null check because it is mapped to a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCodeHub;
            // Each text column checks isNull first so that a SQL NULL becomes a Java null; the
            // same check repeats for every nullable column below.
            if (_cursor.isNull(_cursorIndexOfCodeHub)) {
              _tmpCodeHub = null;
            } else {
              _tmpCodeHub = _cursor.getString(_cursorIndexOfCodeHub);
            }
            final String _tmpAgeFleet;
            if (_cursor.isNull(_cursorIndexOfAgeFleet)) {
              _tmpAgeFleet = null;
            } else {
              _tmpAgeFleet = _cursor.getString(_cursorIndexOfAgeFleet);
            }
            final String _tmpCallsign;
            if (_cursor.isNull(_cursorIndexOfCallsign)) {
              _tmpCallsign = null;
            } else {
              _tmpCallsign = _cursor.getString(_cursorIndexOfCallsign);
            }
            final String _tmpFounding;
            if (_cursor.isNull(_cursorIndexOfFounding)) {
              _tmpFounding = null;
            } else {
              _tmpFounding = _cursor.getString(_cursorIndexOfFounding);
            }
            final String _tmpAirlineId;
            if (_cursor.isNull(_cursorIndexOfAirlineId)) {
              _tmpAirlineId = null;
            } else {
              _tmpAirlineId = _cursor.getString(_cursorIndexOfAirlineId);
            }
            final String _tmpNameAirline;
            if (_cursor.isNull(_cursorIndexOfNameAirline)) {
              _tmpNameAirline = null;
            } else {
              _tmpNameAirline = _cursor.getString(_cursorIndexOfNameAirline);
            }
            final String _tmpNameCountry;
            if (_cursor.isNull(_cursorIndexOfNameCountry)) {
              _tmpNameCountry = null;
            } else {
              _tmpNameCountry = _cursor.getString(_cursorIndexOfNameCountry);
            }
            final String _tmpSizeAirline;
            if (_cursor.isNull(_cursorIndexOfSizeAirline)) {
              _tmpSizeAirline = null;
            } else {
              _tmpSizeAirline = _cursor.getString(_cursorIndexOfSizeAirline);
            }
            final String _tmpStatusAirline;
            if (_cursor.isNull(_cursorIndexOfStatusAirline)) {
              _tmpStatusAirline = null;
            } else {
              _tmpStatusAirline = _cursor.getString(_cursorIndexOfStatusAirline);
            }
            final String _tmpCodeIso2Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
              _tmpCodeIso2Country = null;
            } else {
              _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
            }
            final String _tmpCodeIcaoAirline;
            if (_cursor.isNull(_cursorIndexOfCodeIcaoAirline)) {
              _tmpCodeIcaoAirline = null;
            } else {
              _tmpCodeIcaoAirline = _cursor.getString(_cursorIndexOfCodeIcaoAirline);
            }
            final String _tmpCodeIataAirline;
            if (_cursor.isNull(_cursorIndexOfCodeIataAirline)) {
              _tmpCodeIataAirline = null;
            } else {
              _tmpCodeIataAirline = _cursor.getString(_cursorIndexOfCodeIataAirline);
            }
            final String _tmpIataPrefixAccounting;
            if (_cursor.isNull(_cursorIndexOfIataPrefixAccounting)) {
              _tmpIataPrefixAccounting = null;
            } else {
              _tmpIataPrefixAccounting = _cursor.getString(_cursorIndexOfIataPrefixAccounting);
            }
            // Arguments are passed in constructor order, which must match Airline's constructor
            // parameter list exactly. Several of them are Strings of the same type, so a mismatch
            // compiles without error.
            _item = new Airline(_tmpId,_tmpCodeHub,_tmpAgeFleet,_tmpCallsign,_tmpFounding,_tmpAirlineId,_tmpNameAirline,_tmpNameCountry,_tmpSizeAirline,_tmpStatusAirline,_tmpCodeIso2Country,_tmpCodeIcaoAirline,_tmpCodeIataAirline,_tmpIataPrefixAccounting);
            _result.add(_item);
          }
          // The cursor is closed in finally before the list reaches observers; the list holds
          // plain objects and keeps no reference to the cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the Callable itself is garbage collected, which keeps
      // it bound and ready for every re-run while the LiveData is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters by name with SQL LIKE and keeps the name ordering. The argument is used as the pattern
   * exactly as given, so wildcards are the caller's job: "Air%" matches names starting with Air,
   * while "Air" alone matches only that exact name, ignoring ASCII case under SQLite's default
   * LIKE.
   */
  @Override
  public LiveData<List<Airline>> searchAirlineByName(final String airlineName) {
    // ORDER BY matches readAllAirlines, so a filtered list keeps the same order as the full one.
    final String _sql = "SELECT * FROM airline WHERE nameAirline LIKE ? ORDER BY nameAirline ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pattern is bound once, when the LiveData is created, and every later re-run reuses it. A
    // null pattern binds SQL NULL, LIKE NULL matches no row, and observers get an empty list.
    if (airlineName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, airlineName);
    }
    // The invalidation table is the same as in readAllAirlines, so any write to airline re-runs
    // the search with the same pattern.
    return __db.getInvalidationTracker().createLiveData(new String[]{"airline"}, false, new Callable<List<Airline>>() {
      @Override
      public List<Airline> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeHub = CursorUtil.getColumnIndexOrThrow(_cursor, "codeHub");
          final int _cursorIndexOfAgeFleet = CursorUtil.getColumnIndexOrThrow(_cursor, "ageFleet");
          final int _cursorIndexOfCallsign = CursorUtil.getColumnIndexOrThrow(_cursor, "callsign");
          final int _cursorIndexOfFounding = CursorUtil.getColumnIndexOrThrow(_cursor, "founding");
          final int _cursorIndexOfAirlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineId");
          final int _cursorIndexOfNameAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAirline");
          final int _cursorIndexOfNameCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCountry");
          final int _cursorIndexOfSizeAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeAirline");
          final int _cursorIndexOfStatusAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAirline");
          final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
          final int _cursorIndexOfCodeIcaoAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIcaoAirline");
          final int _cursorIndexOfCodeIataAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataAirline");
          final int _cursorIndexOfIataPrefixAccounting = CursorUtil.getColumnIndexOrThrow(_cursor, "iataPrefixAccounting");
          final List<Airline> _result = new ArrayList<Airline>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Airline _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCodeHub;
            if (_cursor.isNull(_cursorIndexOfCodeHub)) {
              _tmpCodeHub = null;
            } else {
              _tmpCodeHub = _cursor.getString(_cursorIndexOfCodeHub);
            }
            final String _tmpAgeFleet;
            if (_cursor.isNull(_cursorIndexOfAgeFleet)) {
              _tmpAgeFleet = null;
            } else {
              _tmpAgeFleet = _cursor.getString(_cursorIndexOfAgeFleet);
            }
            final String _tmpCallsign;
            if (_cursor.isNull(_cursorIndexOfCallsign)) {
              _tmpCallsign = null;
            } else {
              _tmpCallsign = _cursor.getString(_cursorIndexOfCallsign);
            }
            final String _tmpFounding;
            if (_cursor.isNull(_cursorIndexOfFounding)) {
              _tmpFounding = null;
            } else {
              _tmpFounding = _cursor.getString(_cursorIndexOfFounding);
            }
            final String _tmpAirlineId;
            if (_cursor.isNull(_cursorIndexOfAirlineId)) {
              _tmpAirlineId = null;
            } else {
              _tmpAirlineId = _cursor.getString(_cursorIndexOfAirlineId);
            }
            final String _tmpNameAirline;
            if (_cursor.isNull(_cursorIndexOfNameAirline)) {
              _tmpNameAirline = null;
            } else {
              _tmpNameAirline = _cursor.getString(_cursorIndexOfNameAirline);
            }
            final String _tmpNameCountry;
            if (_cursor.isNull(_cursorIndexOfNameCountry)) {
              _tmpNameCountry = null;
            } else {
              _tmpNameCountry = _cursor.getString(_cursorIndexOfNameCountry);
            }
            final String _tmpSizeAirline;
            if (_cursor.isNull(_cursorIndexOfSizeAirline)) {
              _tmpSizeAirline = null;
            } else {
              _tmpSizeAirline = _cursor.getString(_cursorIndexOfSizeAirline);
            }
            final String _tmpStatusAirline;
            if (_cursor.isNull(_cursorIndexOfStatusAirline)) {
              _tmpStatusAirline = null;
            } else {
              _tmpStatusAirline = _cursor.getString(_cursorIndexOfStatusAirline);
            }
            final String _tmpCodeIso2Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
              _tmpCodeIso2Country = null;
            } else {
              _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
            }
            final String _tmpCodeIcaoAirline;
            if (_cursor.isNull(_cursorIndexOfCodeIcaoAirline)) {
              _tmpCodeIcaoAirline = null;
            } else {
              _tmpCodeIcaoAirline = _cursor.getString(_cursorIndexOfCodeIcaoAirline);
            }
            final String _tmpCodeIataAirline;
            if (_cursor.isNull(_cursorIndexOfCodeIataAirline)) {
              _tmpCodeIataAirline = null;
            } else {
              _tmpCodeIataAirline = _cursor.getString(_cursorIndexOfCodeIataAirline);
            }
            final String _tmpIataPrefixAccounting;
            if (_cursor.isNull(_cursorIndexOfIataPrefixAccounting)) {
              _tmpIataPrefixAccounting = null;
            } else {
              _tmpIataPrefixAccounting = _cursor.getString(_cursorIndexOfIataPrefixAccounting);
            }
            _item = new Airline(_tmpId,_tmpCodeHub,_tmpAgeFleet,_tmpCallsign,_tmpFounding,_tmpAirlineId,_tmpNameAirline,_tmpNameCountry,_tmpSizeAirline,_tmpStatusAirline,_tmpCodeIso2Country,_tmpCodeIcaoAirline,_tmpCodeIataAirline,_tmpIataPrefixAccounting);
            _result.add(_item);
          }
          // As with the full list, the result is never null; no matching rows give an empty list.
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
   * Looks up one airline by its IATA code and emits null when no row matches. Like the other
   * reads, it re-runs after any change to the table.
   */
  @Override
  public LiveData<Airline> getAirlineByIataCode(final String iata) {
    // There is no ORDER BY or LIMIT; if several rows share the code, only the first one SQLite
    // returns is used, and which one that is is not fixed by this query.
    final String _sql = "SELECT * FROM Airline WHERE codeIataAirline = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iata == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iata);
    }
    // Observes Airline with a capital A, where the other reads observe airline; both name the same
    // table in the SQL because SQLite table names ignore case.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Airline"}, false, new Callable<Airline>() {
      @Override
      public Airline call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeHub = CursorUtil.getColumnIndexOrThrow(_cursor, "codeHub");
          final int _cursorIndexOfAgeFleet = CursorUtil.getColumnIndexOrThrow(_cursor, "ageFleet");
          final int _cursorIndexOfCallsign = CursorUtil.getColumnIndexOrThrow(_cursor, "callsign");
          final int _cursorIndexOfFounding = CursorUtil.getColumnIndexOrThrow(_cursor, "founding");
          final int _cursorIndexOfAirlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "airlineId");
          final int _cursorIndexOfNameAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAirline");
          final int _cursorIndexOfNameCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCountry");
          final int _cursorIndexOfSizeAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeAirline");
          final int _cursorIndexOfStatusAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAirline");
          final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
          final int _cursorIndexOfCodeIcaoAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIcaoAirline");
          final int _cursorIndexOfCodeIataAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataAirline");
          final int _cursorIndexOfIataPrefixAccounting = CursorUtil.getColumnIndexOrThrow(_cursor, "iataPrefixAccounting");
          final Airline _result;
          // moveToFirst returns false on an empty cursor, which leads to the null branch. A null
          // iata binds NULL, and "= NULL" is never true, so that case also ends with null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCodeHub;
            if (_cursor.isNull(_cursorIndexOfCodeHub)) {
              _tmpCodeHub = null;
            } else {
              _tmpCodeHub = _cursor.getString(_cursorIndexOfCodeHub);
            }
            final String _tmpAgeFleet;
            if (_cursor.isNull(_cursorIndexOfAgeFleet)) {
              _tmpAgeFleet = null;
            } else {
              _tmpAgeFleet = _cursor.getString(_cursorIndexOfAgeFleet);
            }
            final String _tmpCallsign;
            if (_cursor.isNull(_cursorIndexOfCallsign)) {
              _tmpCallsign = null;
            } else {
              _tmpCallsign = _cursor.getString(_cursorIndexOfCallsign);
            }
            final String _tmpFounding;
            if (_cursor.isNull(_cursorIndexOfFounding)) {
              _tmpFounding = null;
            } else {
              _tmpFounding = _cursor.getString(_cursorIndexOfFounding);
            }
            final String _tmpAirlineId;
            if (_cursor.isNull(_cursorIndexOfAirlineId)) {
              _tmpAirlineId = null;
            } else {
              _tmpAirlineId = _cursor.getString(_cursorIndexOfAirlineId);
            }
            final String _tmpNameAirline;
            if (_cursor.isNull(_cursorIndexOfNameAirline)) {
              _tmpNameAirline = null;
            } else {
              _tmpNameAirline = _cursor.getString(_cursorIndexOfNameAirline);
            }
            final String _tmpNameCountry;
            if (_cursor.isNull(_cursorIndexOfNameCountry)) {
              _tmpNameCountry = null;
            } else {
              _tmpNameCountry = _cursor.getString(_cursorIndexOfNameCountry);
            }
            final String _tmpSizeAirline;
            if (_cursor.isNull(_cursorIndexOfSizeAirline)) {
              _tmpSizeAirline = null;
            } else {
              _tmpSizeAirline = _cursor.getString(_cursorIndexOfSizeAirline);
            }
            final String _tmpStatusAirline;
            if (_cursor.isNull(_cursorIndexOfStatusAirline)) {
              _tmpStatusAirline = null;
            } else {
              _tmpStatusAirline = _cursor.getString(_cursorIndexOfStatusAirline);
            }
            final String _tmpCodeIso2Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
              _tmpCodeIso2Country = null;
            } else {
              _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
            }
            final String _tmpCodeIcaoAirline;
            if (_cursor.isNull(_cursorIndexOfCodeIcaoAirline)) {
              _tmpCodeIcaoAirline = null;
            } else {
              _tmpCodeIcaoAirline = _cursor.getString(_cursorIndexOfCodeIcaoAirline);
            }
            final String _tmpCodeIataAirline;
            if (_cursor.isNull(_cursorIndexOfCodeIataAirline)) {
              _tmpCodeIataAirline = null;
            } else {
              _tmpCodeIataAirline = _cursor.getString(_cursorIndexOfCodeIataAirline);
            }
            final String _tmpIataPrefixAccounting;
            if (_cursor.isNull(_cursorIndexOfIataPrefixAccounting)) {
              _tmpIataPrefixAccounting = null;
            } else {
              _tmpIataPrefixAccounting = _cursor.getString(_cursorIndexOfIataPrefixAccounting);
            }
            _result = new Airline(_tmpId,_tmpCodeHub,_tmpAgeFleet,_tmpCallsign,_tmpFounding,_tmpAirlineId,_tmpNameAirline,_tmpNameCountry,_tmpSizeAirline,_tmpStatusAirline,_tmpCodeIso2Country,_tmpCodeIcaoAirline,_tmpCodeIataAirline,_tmpIataPrefixAccounting);
          } else {
            // Observers must handle null, both for an unknown code and for the case where the row
            // is deleted later while the LiveData is still observed.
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
   * Empty because every mapped column is an int or a String, which the cursor and statement calls
   * used above handle directly, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
