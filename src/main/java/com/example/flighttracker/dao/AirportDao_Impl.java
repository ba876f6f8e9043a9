/*
 * Stores, clears and reads Airport rows in the airports table through a RoomDatabase, implementing
 * AirportDao. The two writes are suspending calls: addAirport and deleteAllAirports hand a
 * Callable to CoroutinesRoom, which runs it off the caller's thread, and each Callable wraps its
 * statement in an explicit transaction. Reads return LiveData built by the database's invalidation
 * tracker. The tracker reruns a query Callable whenever the airports table changes while the
 * LiveData is observed, so a write through this class pushes fresh results to active readers. Each
 * read maps cursor rows to Airport objects column by column, turning SQL NULL into Java null for
 * every text column.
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

import com.example.flighttracker.models.Airport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AirportDao_Impl implements AirportDao {
  // Database handle shared by every method here; it supplies transactions, the query runner and
  // the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Compiled once in the constructor and reused by addAirport; it holds the INSERT text and the
  // binding of an Airport's fields to its fourteen placeholders.
  private final EntityInsertionAdapter<Airport> __insertionAdapterOfAirport;

  // One reusable DELETE statement; callers must acquire it before use and release it afterwards so
  // later calls can reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAirports;

  // Only builds the two statement helpers; no SQL runs until a DAO method is called, so
  // constructing this class does not touch the database file.
  public AirportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAirport = new EntityInsertionAdapter<Airport>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is removed and the new row written
        // in its place, so saving an Airport twice leaves one row. nullif turns an id of 0 into
        // NULL, so an Airport whose id is still 0 is not stored with key 0.
        return "INSERT OR REPLACE INTO `airports` (`id`,`GMT`,`phone`,`timezone`,`geonameId`,`airportId`,`nameCountry`,`nameAirport`,`codeIataCity`,`latitudeAirport`,`codeIcaoAirport`,`codeIataAirport`,`codeIso2Country`,`longitudeAirport`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column order in the INSERT text above: 1 is id, 2 is GMT,
      // and so on to 14 for longitudeAirport. Reordering the column list without renumbering here
      // would write fields into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Airport value) {
        // The id is a primitive and is bound with no null check; a value of 0 reaches the nullif
        // above and becomes NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable text field gets an explicit bindNull, because bindString takes only
        // non-null values; a null GMT, for example, is stored as SQL NULL rather than as text.
        if (value.getGMT() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGMT());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimezone());
        }
        if (value.getGeonameId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGeonameId());
        }
        if (value.getAirportId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAirportId());
        }
        if (value.getNameCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameCountry());
        }
        if (value.getNameAirport() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameAirport());
        }
        if (value.getCodeIataCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCodeIataCity());
        }
        // Latitude and longitude are bound as text like every other field here, so the stored
        // values are strings and any number parsing happens outside this class.
        if (value.getLatitudeAirport() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitudeAirport());
        }
        if (value.getCodeIcaoAirport() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCodeIcaoAirport());
        }
        if (value.getCodeIataAirport() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCodeIataAirport());
        }
        if (value.getCodeIso2Country() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCodeIso2Country());
        }
        if (value.getLongitudeAirport() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLongitudeAirport());
        }
      }
    };
    // With no WHERE clause, the statement empties the whole airports table in one go.
    this.__preparedStmtOfDeleteAllAirports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM airports";
        return _query;
      }
    };
  }

  // Inserts or replaces one airport as a suspending call. The true argument asks CoroutinesRoom to
  // run the Callable under the database's transaction handling, and the Continuation receives Unit
  // when it ends.
  @Override
  public Object addAirport(final Airport airport, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. When it ends, the tracker sees
        // airports as changed, which reruns the LiveData queries below.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAirport.insert(airport);
          // Marked successful only after insert returns; if insert throws, this line is skipped
          // and endTransaction in the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every airport row as a suspending call. Active LiveData readers then receive an empty
  // list, or null for getAirportByIataCode.
  @Override
  public Object deleteAllAirports(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts so the finally block below
        // always has a statement to hand back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAirports.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is ignored; an already empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and inside finally, so the statement returns to its slot
          // even when the delete throws; skipping this would keep later calls from reusing it.
          __preparedStmtOfDeleteAllAirports.release(_stmt);
        }
      }
    }, continuation);
  }

  // Lists every airport sorted by nameAirport ascending, as LiveData that reruns the query each
  // time the airports table changes while observed.
  @Override
  public LiveData<List<Airport>> readAllAirports() {
    final String _sql = "SELECT * FROM airports ORDER BY nameAirport ASC";
    // Zero bind arguments; this one statement object is reused for every rerun and released only
    // by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which table's changes trigger a rerun. false means the
    // query Callable is not wrapped in its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"airports"}, false, new Callable<List<Airport>>() {
      @Override
      public List<Airport> call() throws Exception {
        // The query runs on whatever thread LiveData uses for its Callable, not the caller's
        // thread. The null argument means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before the row loop.
          // getColumnIndexOrThrow throws if a column is missing, so a schema without one of these
          // fourteen names fails here rather than yielding half-filled Airports.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGMT = CursorUtil.getColumnIndexOrThrow(_cursor, "GMT");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfGeonameId = CursorUtil.getColumnIndexOrThrow(_cursor, "geonameId");
          final int _cursorIndexOfAirportId = CursorUtil.getColumnIndexOrThrow(_cursor, "airportId");
          final int _cursorIndexOfNameCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCountry");
          final int _cursorIndexOfNameAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAirport");
          final int _cursorIndexOfCodeIataCity = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataCity");
          final int _cursorIndexOfLatitudeAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeAirport");
          final int _cursorIndexOfCodeIcaoAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIcaoAirport");
          final int _cursorIndexOfCodeIataAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataAirport");
          final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
          final int _cursorIndexOfLongitudeAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeAirport");
          // Sized from the row count, so a result of, say, 50 airports fills the list without it
          // growing; with no rows the list is empty, not null.
          final List<Airport> _result = new ArrayList<Airport>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits every row once and does
          // nothing for an empty table.
          while(_cursor.moveToNext()) {
            final Airport _item;
            final int _tmpId;
            // id is read with no null check because Airport takes it as a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGMT;
            // isNull is tested before getString so that a NULL column becomes Java null instead of
            // depending on what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfGMT)) {
              _tmpGMT = null;
            } else {
              _tmpGMT = _cursor.getString(_cursorIndexOfGMT);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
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
            final String _tmpAirportId;
            if (_cursor.isNull(_cursorIndexOfAirportId)) {
              _tmpAirportId = null;
            } else {
              _tmpAirportId = _cursor.getString(_cursorIndexOfAirportId);
            }
            final String _tmpNameCountry;
            if (_cursor.isNull(_cursorIndexOfNameCountry)) {
              _tmpNameCountry = null;
            } else {
              _tmpNameCountry = _cursor.getString(_cursorIndexOfNameCountry);
            }
            final String _tmpNameAirport;
            if (_cursor.isNull(_cursorIndexOfNameAirport)) {
              _tmpNameAirport = null;
            } else {
              _tmpNameAirport = _cursor.getString(_cursorIndexOfNameAirport);
            }
            final String _tmpCodeIataCity;
            if (_cursor.isNull(_cursorIndexOfCodeIataCity)) {
              _tmpCodeIataCity = null;
            } else {
              _tmpCodeIataCity = _cursor.getString(_cursorIndexOfCodeIataCity);
            }
            final String _tmpLatitudeAirport;
            if (_cursor.isNull(_cursorIndexOfLatitudeAirport)) {
              _tmpLatitudeAirport = null;
            } else {
              _tmpLatitudeAirport = _cursor.getString(_cursorIndexOfLatitudeAirport);
            }
            final String _tmpCodeIcaoAirport;
            if (_cursor.isNull(_cursorIndexOfCodeIcaoAirport)) {
              _tmpCodeIcaoAirport = null;
            } else {
              _tmpCodeIcaoAirport = _cursor.getString(_cursorIndexOfCodeIcaoAirport);
            }
            final String _tmpCodeIataAirport;
            if (_cursor.isNull(_cursorIndexOfCodeIataAirport)) {
              _tmpCodeIataAirport = null;
            } else {
              _tmpCodeIataAirport = _cursor.getString(_cursorIndexOfCodeIataAirport);
            }
            final String _tmpCodeIso2Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
              _tmpCodeIso2Country = null;
            } else {
              _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
            }
            final String _tmpLongitudeAirport;
            if (_cursor.isNull(_cursorIndexOfLongitudeAirport)) {
              _tmpLongitudeAirport = null;
            } else {
              _tmpLongitudeAirport = _cursor.getString(_cursorIndexOfLongitudeAirport);
            }
            // Arguments must follow the Airport constructor's parameter order exactly. Swapping
            // two String columns would compile yet silently put values in the wrong fields.
            _item = new Airport(_tmpId,_tmpGMT,_tmpPhone,_tmpTimezone,_tmpGeonameId,_tmpAirportId,_tmpNameCountry,_tmpNameAirport,_tmpCodeIataCity,_tmpLatitudeAirport,_tmpCodeIcaoAirport,_tmpCodeIataAirport,_tmpCodeIso2Country,_tmpLongitudeAirport);
            _result.add(_item);
          }
          // The list handed to LiveData is a fresh object on each rerun, so observers get a new
          // list rather than a changed old one.
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or mapping throws.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because the
      // LiveData may rerun it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns airports whose nameAirport matches the given LIKE pattern, sorted by name, as LiveData
  // that reruns when the airports table changes.
  @Override
  public LiveData<List<Airport>> searchAirportByName(final String airportName) {
    // The argument is bound as-is, with no wildcards added. "Heath" matches only a name equal to
    // Heath, ignoring ASCII case under SQLite's default LIKE, while "%Heath%" matches any name
    // containing it. A literal % or _ in the input also acts as a wildcard.
    final String _sql = "SELECT * FROM airports WHERE nameAirport LIKE ? ORDER BY nameAirport ASC";
    // The pattern is bound once here, before the LiveData exists; every rerun uses that same
    // value, so a new search term needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as SQL NULL; LIKE against NULL is never true, so the list is then
    // always empty.
    if (airportName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, airportName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"airports"}, false, new Callable<List<Airport>>() {
      @Override
      public List<Airport> call() throws Exception {
        // Same row mapping as readAllAirports; only the WHERE filter differs, so any change to
        // Airport's columns must be made in both places and in getAirportByIataCode.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGMT = CursorUtil.getColumnIndexOrThrow(_cursor, "GMT");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfGeonameId = CursorUtil.getColumnIndexOrThrow(_cursor, "geonameId");
          final int _cursorIndexOfAirportId = CursorUtil.getColumnIndexOrThrow(_cursor, "airportId");
          final int _cursorIndexOfNameCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCountry");
          final int _cursorIndexOfNameAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAirport");
          final int _cursorIndexOfCodeIataCity = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataCity");
          final int _cursorIndexOfLatitudeAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeAirport");
          final int _cursorIndexOfCodeIcaoAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIcaoAirport");
          final int _cursorIndexOfCodeIataAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataAirport");
          final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
          final int _cursorIndexOfLongitudeAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeAirport");
          // An empty list, not null, is emitted when no name matches.
          final List<Airport> _result = new ArrayList<Airport>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Airport _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGMT;
            if (_cursor.isNull(_cursorIndexOfGMT)) {
              _tmpGMT = null;
            } else {
              _tmpGMT = _cursor.getString(_cursorIndexOfGMT);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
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
            final String _tmpAirportId;
            if (_cursor.isNull(_cursorIndexOfAirportId)) {
              _tmpAirportId = null;
            } else {
              _tmpAirportId = _cursor.getString(_cursorIndexOfAirportId);
            }
            final String _tmpNameCountry;
            if (_cursor.isNull(_cursorIndexOfNameCountry)) {
              _tmpNameCountry = null;
            } else {
              _tmpNameCountry = _cursor.getString(_cursorIndexOfNameCountry);
            }
            final String _tmpNameAirport;
            if (_cursor.isNull(_cursorIndexOfNameAirport)) {
              _tmpNameAirport = null;
            } else {
              _tmpNameAirport = _cursor.getString(_cursorIndexOfNameAirport);
            }
            final String _tmpCodeIataCity;
            if (_cursor.isNull(_cursorIndexOfCodeIataCity)) {
              _tmpCodeIataCity = null;
            } else {
              _tmpCodeIataCity = _cursor.getString(_cursorIndexOfCodeIataCity);
            }
            final String _tmpLatitudeAirport;
            if (_cursor.isNull(_cursorIndexOfLatitudeAirport)) {
              _tmpLatitudeAirport = null;
            } else {
              _tmpLatitudeAirport = _cursor.getString(_cursorIndexOfLatitudeAirport);
            }
            final String _tmpCodeIcaoAirport;
            if (_cursor.isNull(_cursorIndexOfCodeIcaoAirport)) {
              _tmpCodeIcaoAirport = null;
            } else {
              _tmpCodeIcaoAirport = _cursor.getString(_cursorIndexOfCodeIcaoAirport);
            }
            final String _tmpCodeIataAirport;
            if (_cursor.isNull(_cursorIndexOfCodeIataAirport)) {
              _tmpCodeIataAirport = null;
            } else {
              _tmpCodeIataAirport = _cursor.getString(_cursorIndexOfCodeIataAirport);
            }
            final String _tmpCodeIso2Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
              _tmpCodeIso2Country = null;
            } else {
              _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
            }
            final String _tmpLongitudeAirport;
            if (_cursor.isNull(_cursorIndexOfLongitudeAirport)) {
              _tmpLongitudeAirport = null;
            } else {
              _tmpLongitudeAirport = _cursor.getString(_cursorIndexOfLongitudeAirport);
            }
            // Argument order must match readAllAirports and the Airport constructor.
            _item = new Airport(_tmpId,_tmpGMT,_tmpPhone,_tmpTimezone,_tmpGeonameId,_tmpAirportId,_tmpNameCountry,_tmpNameAirport,_tmpCodeIataCity,_tmpLatitudeAirport,_tmpCodeIcaoAirport,_tmpCodeIataAirport,_tmpCodeIso2Country,_tmpLongitudeAirport);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the bound statement alive for later reruns until this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one airport by exact codeIataAirport, as LiveData that emits the airport or null and
  // updates when the airports table changes.
  @Override
  public LiveData<Airport> getAirportByIataCode(final String code) {
    // The comparison is an exact = match, so a code in different case does not match.
    final String _sql = "SELECT * FROM airports WHERE codeIataAirport = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null gives "= NULL", which is never true in SQL, so a null code always emits null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Same invalidation setup as the list queries, but the Callable yields one Airport, so
    // observers must handle a null value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"airports"}, false, new Callable<Airport>() {
      @Override
      public Airport call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGMT = CursorUtil.getColumnIndexOrThrow(_cursor, "GMT");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfGeonameId = CursorUtil.getColumnIndexOrThrow(_cursor, "geonameId");
          final int _cursorIndexOfAirportId = CursorUtil.getColumnIndexOrThrow(_cursor, "airportId");
          final int _cursorIndexOfNameCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCountry");
          final int _cursorIndexOfNameAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAirport");
          final int _cursorIndexOfCodeIataCity = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataCity");
          final int _cursorIndexOfLatitudeAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeAirport");
          final int _cursorIndexOfCodeIcaoAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIcaoAirport");
          final int _cursorIndexOfCodeIataAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataAirport");
          final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
          final int _cursorIndexOfLongitudeAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeAirport");
          final Airport _result;
          // Only the first row is read. With no ORDER BY, if several rows share the code, which
          // one is returned is not fixed.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGMT;
            if (_cursor.isNull(_cursorIndexOfGMT)) {
              _tmpGMT = null;
            } else {
              _tmpGMT = _cursor.getString(_cursorIndexOfGMT);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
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
            final String _tmpAirportId;
            if (_cursor.isNull(_cursorIndexOfAirportId)) {
              _tmpAirportId = null;
            } else {
              _tmpAirportId = _cursor.getString(_cursorIndexOfAirportId);
            }
            final String _tmpNameCountry;
            if (_cursor.isNull(_cursorIndexOfNameCountry)) {
              _tmpNameCountry = null;
            } else {
              _tmpNameCountry = _cursor.getString(_cursorIndexOfNameCountry);
            }
            final String _tmpNameAirport;
            if (_cursor.isNull(_cursorIndexOfNameAirport)) {
              _tmpNameAirport = null;
            } else {
              _tmpNameAirport = _cursor.getString(_cursorIndexOfNameAirport);
            }
            final String _tmpCodeIataCity;
            if (_cursor.isNull(_cursorIndexOfCodeIataCity)) {
              _tmpCodeIataCity = null;
            } else {
              _tmpCodeIataCity = _cursor.getString(_cursorIndexOfCodeIataCity);
            }
            final String _tmpLatitudeAirport;
            if (_cursor.isNull(_cursorIndexOfLatitudeAirport)) {
              _tmpLatitudeAirport = null;
            } else {
              _tmpLatitudeAirport = _cursor.getString(_cursorIndexOfLatitudeAirport);
            }
            final String _tmpCodeIcaoAirport;
            if (_cursor.isNull(_cursorIndexOfCodeIcaoAirport)) {
              _tmpCodeIcaoAirport = null;
            } else {
              _tmpCodeIcaoAirport = _cursor.getString(_cursorIndexOfCodeIcaoAirport);
            }
            final String _tmpCodeIataAirport;
            if (_cursor.isNull(_cursorIndexOfCodeIataAirport)) {
              _tmpCodeIataAirport = null;
            } else {
              _tmpCodeIataAirport = _cursor.getString(_cursorIndexOfCodeIataAirport);
            }
            final String _tmpCodeIso2Country;
            if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
              _tmpCodeIso2Country = null;
            } else {
              _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
            }
            final String _tmpLongitudeAirport;
            if (_cursor.isNull(_cursorIndexOfLongitudeAirport)) {
              _tmpLongitudeAirport = null;
            } else {
              _tmpLongitudeAirport = _cursor.getString(_cursorIndexOfLongitudeAirport);
            }
            _result = new Airport(_tmpId,_tmpGMT,_tmpPhone,_tmpTimezone,_tmpGeonameId,_tmpAirportId,_tmpNameCountry,_tmpNameAirport,_tmpCodeIataCity,_tmpLatitudeAirport,_tmpCodeIcaoAirport,_tmpCodeIataAirport,_tmpCodeIso2Country,_tmpLongitudeAirport);
          } else {
            // No matching row gives null rather than an exception; deleteAllAirports therefore
            // turns an active lookup into null.
            _result = null;
          }
          // Returned after the finally block has closed the cursor, which is fine since the
          // Airport holds copied values, not cursor references.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the bound statement once the LiveData no longer holds this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps straight to an int or String, so no type converters are needed
  // to read or write an Airport.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
