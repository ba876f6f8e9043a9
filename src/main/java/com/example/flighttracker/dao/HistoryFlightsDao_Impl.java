/*
 * Stores flight-history records in the SQLite table flight_class_for_history through Room, and
 * reads them back. Each record's nested Flight, Airline, Arrival and Departure objects are
 * flattened into 31 columns when saved and rebuilt from those columns when read. The constructor
 * builds the insert adapter, the delete-by-id adapter and the delete-all statement once, and every
 * later call reuses them. addFlight and deleteAllFlights block the calling thread inside a
 * transaction, while deleteFlight suspends as a coroutine. readAllMyFlight returns a LiveData
 * whose query re-runs each time the table is written.
 */
package com.example.flighttracker.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.flighttracker.models.flight.Airline;
import com.example.flighttracker.models.flight.Arrival;
import com.example.flighttracker.models.flight.Departure;
import com.example.flighttracker.models.flight.Flight;
import com.example.flighttracker.models.flight.FlightClassForHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryFlightsDao_Impl implements HistoryFlightsDao {
  // The database every operation runs on. It supplies the transactions, the statement pools and
  // the invalidation tracker that readAllMyFlight depends on.
  private final RoomDatabase __db;

  // Writes a whole record with INSERT OR REPLACE. Saving a record whose key matches an existing
  // row overwrites that row instead of failing with a constraint error.
  private final EntityInsertionAdapter<FlightClassForHistory> __insertionAdapterOfFlightClassForHistory;

  // Deletes by id alone. The other fields of the record passed in have no effect on which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<FlightClassForHistory> __deletionAdapterOfFlightClassForHistory;

  // A single reusable statement that empties the table. It must be acquired before use and
  // released afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFlights;

  public HistoryFlightsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlightClassForHistory = new EntityInsertionAdapter<FlightClassForHistory>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes what each placeholder means, and bind below fills them by
        // position. Adding, removing or reordering a column here therefore means renumbering every
        // bind call. nullif(?, 0) writes an id of 0 as NULL, so the table's own key assignment
        // decides the id. For example, a new record with id 0 gets an id chosen by the table,
        // while id 7 is written as 7 and replaces any existing row 7.
        return "INSERT OR REPLACE INTO `flight_class_for_history` (`id`,`type`,`status`,`iataFlight`,`icaoFlight`,`numberFlight`,`nameAirline`,`iataAirline`,`icaoCode`,`actualRunwayArrival`,`actualTimeArrival`,`baggageArrival`,`delayArrival`,`estimatedRunwayArrival`,`estimatedTimeArrival`,`gateArrival`,`iataCodeArrival`,`icaoCodeArrival`,`scheduledTimeArrival`,`terminalArrival`,`actualRunwayDeparture`,`actualTimeDeparture`,`baggageDeparture`,`delayDeparture`,`estimatedRunwayDeparture`,`estimatedTimeDeparture`,`gateDeparture`,`iataCodeDeparture`,`icaoCodeDeparture`,`scheduledTimeDeparture`,`terminalDeparture`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlightClassForHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        // A missing nested object is stored as NULL in all of its columns. The read path depends
        // on that all-NULL pattern to restore it as null.
        final Flight _tmpFlight = value.getFlight();
        if (_tmpFlight != null) {
          if (_tmpFlight.getIataNumber() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpFlight.getIataNumber());
          }
          if (_tmpFlight.getIcaoNumber() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpFlight.getIcaoNumber());
          }
          if (_tmpFlight.getNumber() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpFlight.getNumber());
          }
        } else {
          // With no Flight, its three columns are all NULL. This row is then indistinguishable
          // from one whose Flight has three null fields.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        final Airline _tmpAirline = value.getAirline();
        if (_tmpAirline != null) {
          if (_tmpAirline.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAirline.getName());
          }
          if (_tmpAirline.getIataCode() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAirline.getIataCode());
          }
          if (_tmpAirline.getIcaoCode() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAirline.getIcaoCode());
          }
        } else {
          // With no Airline, placeholders 7–9 are NULL, matching the three columns the read path
          // checks before it builds an Airline.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Arrival fields fill placeholders 10 to 20, in the same field order that Arrival's
        // constructor takes them when a row is read back.
        final Arrival _tmpArrival = value.getArrival();
        if (_tmpArrival != null) {
          if (_tmpArrival.getActualRunway() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpArrival.getActualRunway());
          }
          if (_tmpArrival.getActualTime() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpArrival.getActualTime());
          }
          if (_tmpArrival.getBaggage() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpArrival.getBaggage());
          }
          if (_tmpArrival.getDelay() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpArrival.getDelay());
          }
          if (_tmpArrival.getEstimatedRunway() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpArrival.getEstimatedRunway());
          }
          if (_tmpArrival.getEstimatedTime() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpArrival.getEstimatedTime());
          }
          if (_tmpArrival.getGate() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpArrival.getGate());
          }
          if (_tmpArrival.getIataCode() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpArrival.getIataCode());
          }
          if (_tmpArrival.getIcaoCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpArrival.getIcaoCode());
          }
          if (_tmpArrival.getScheduledTime() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpArrival.getScheduledTime());
          }
          if (_tmpArrival.getTerminal() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpArrival.getTerminal());
          }
        } else {
          // Eleven NULLs cover every Arrival column. Skipping any of them would leave that
          // placeholder unbound for this row.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Departure uses placeholders 21 to 31, in the same field order as Arrival but in the
        // Departure-suffixed columns.
        final Departure _tmpDeparture = value.getDeparture();
        if (_tmpDeparture != null) {
          if (_tmpDeparture.getActualRunway() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDeparture.getActualRunway());
          }
          if (_tmpDeparture.getActualTime() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDeparture.getActualTime());
          }
          if (_tmpDeparture.getBaggage() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDeparture.getBaggage());
          }
          if (_tmpDeparture.getDelay() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDeparture.getDelay());
          }
          if (_tmpDeparture.getEstimatedRunway() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDeparture.getEstimatedRunway());
          }
          if (_tmpDeparture.getEstimatedTime() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDeparture.getEstimatedTime());
          }
          if (_tmpDeparture.getGate() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDeparture.getGate());
          }
          if (_tmpDeparture.getIataCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDeparture.getIataCode());
          }
          if (_tmpDeparture.getIcaoCode() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDeparture.getIcaoCode());
          }
          if (_tmpDeparture.getScheduledTime() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDeparture.getScheduledTime());
          }
          if (_tmpDeparture.getTerminal() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDeparture.getTerminal());
          }
        } else {
          // The eleven Departure columns are NULLed together so that a missing Departure reads
          // back as null.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    this.__deletionAdapterOfFlightClassForHistory = new EntityDeletionOrUpdateAdapter<FlightClassForHistory>(__db) {
      @Override
      public String createQuery() {
        // Matching on id only means a record with an unsaved or stale id removes nothing. Zero
        // affected rows is not treated as an error here.
        return "DELETE FROM `flight_class_for_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlightClassForHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFlights = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every history row is removed. On an empty table it changes
        // nothing and succeeds.
        final String _query = "DELETE FROM flight_class_for_history";
        return _query;
      }
    };
  }

  @Override
  public void addFlight(final FlightClassForHistory objFlight) {
    // Throws if this blocking call is made while a suspending Room transaction is in progress.
    // That stops it from mixing with coroutine-held transactions.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlightClassForHistory.insert(objFlight);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteFlight(final FlightClassForHistory objFlight,
            final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable in a transaction on its own executor. The
    // coroutine suspends until the delete commits or fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE by the record's id. The affected-row count it reports is not used.
          __deletionAdapterOfFlightClassForHistory.handle(objFlight);
          __db.setTransactionSuccessful();
          // Unit is the coroutine's result, because the suspending delete returns nothing useful
          // to the caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAllFlights() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before the transaction starts. It is handed back only after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFlights.acquire();
    __db.beginTransaction();
    try {
      // If this throws, the transaction rolls back and no rows are removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement even when the delete fails, so the next
      // deleteAllFlights can acquire it again.
      __preparedStmtOfDeleteAllFlights.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FlightClassForHistory>> readAllMyFlight() {
    // Selects every column of every row, in no guaranteed order, because there is no ORDER BY.
    final String _sql = "SELECT * FROM flight_class_for_history";
    // No arguments are bound, so the query is acquired with zero parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the named table and runs the callable again after each committed write
    // to it. That includes inserts and deletes from the three writing methods. The false flag
    // means the query itself does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"flight_class_for_history"}, false, new Callable<List<FlightClassForHistory>>() {
      @Override
      public List<FlightClassForHistory> call() throws Exception {
        // Each run opens a new cursor on the shared statement, so results always reflect the table
        // at the time of that run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. If a column is missing from the
          // result, getColumnIndexOrThrow fails fast instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIataNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "iataFlight");
          final int _cursorIndexOfIcaoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoFlight");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "numberFlight");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAirline");
          final int _cursorIndexOfIataCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iataAirline");
          final int _cursorIndexOfIcaoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoCode");
          final int _cursorIndexOfActualRunway = CursorUtil.getColumnIndexOrThrow(_cursor, "actualRunwayArrival");
          final int _cursorIndexOfActualTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actualTimeArrival");
          final int _cursorIndexOfBaggage = CursorUtil.getColumnIndexOrThrow(_cursor, "baggageArrival");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delayArrival");
          final int _cursorIndexOfEstimatedRunway = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedRunwayArrival");
          final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTimeArrival");
          final int _cursorIndexOfGate = CursorUtil.getColumnIndexOrThrow(_cursor, "gateArrival");
          final int _cursorIndexOfIataCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "iataCodeArrival");
          final int _cursorIndexOfIcaoCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoCodeArrival");
          final int _cursorIndexOfScheduledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledTimeArrival");
          final int _cursorIndexOfTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalArrival");
          final int _cursorIndexOfActualRunway_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actualRunwayDeparture");
          final int _cursorIndexOfActualTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actualTimeDeparture");
          final int _cursorIndexOfBaggage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "baggageDeparture");
          final int _cursorIndexOfDelay_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "delayDeparture");
          final int _cursorIndexOfEstimatedRunway_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedRunwayDeparture");
          final int _cursorIndexOfEstimatedTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTimeDeparture");
          final int _cursorIndexOfGate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gateDeparture");
          final int _cursorIndexOfIataCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iataCodeDeparture");
          final int _cursorIndexOfIcaoCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoCodeDeparture");
          final int _cursorIndexOfScheduledTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledTimeDeparture");
          final int _cursorIndexOfTerminal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalDeparture");
          // The list is sized from the row count, so an empty table yields an empty list, never
          // null.
          final List<FlightClassForHistory> _result = new ArrayList<FlightClassForHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FlightClassForHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Flight _tmpFlight;
            // A Flight is built only when at least one of its three columns is non-NULL. For
            // example, iataFlight set with the other two NULL gives a Flight with two null fields.
            // All three NULL gives a null Flight, even if a Flight with three null fields was
            // saved.
            if (!(_cursor.isNull(_cursorIndexOfIataNumber) && _cursor.isNull(_cursorIndexOfIcaoNumber) && _cursor.isNull(_cursorIndexOfNumber))) {
              final String _tmpIataNumber;
              if (_cursor.isNull(_cursorIndexOfIataNumber)) {
                _tmpIataNumber = null;
              } else {
                _tmpIataNumber = _cursor.getString(_cursorIndexOfIataNumber);
              }
              final String _tmpIcaoNumber;
              if (_cursor.isNull(_cursorIndexOfIcaoNumber)) {
                _tmpIcaoNumber = null;
              } else {
                _tmpIcaoNumber = _cursor.getString(_cursorIndexOfIcaoNumber);
              }
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              }
              // The constructor arguments follow the column order iataFlight, icaoFlight,
              // numberFlight.
              _tmpFlight = new Flight(_tmpIataNumber,_tmpIcaoNumber,_tmpNumber);
            } else {
              _tmpFlight = null;
            }
            final Airline _tmpAirline;
            // Airline applies the same rule to nameAirline, iataAirline and icaoCode. Any one
            // non-NULL value makes a non-null Airline.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIataCode) && _cursor.isNull(_cursorIndexOfIcaoCode))) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpIataCode;
              if (_cursor.isNull(_cursorIndexOfIataCode)) {
                _tmpIataCode = null;
              } else {
                _tmpIataCode = _cursor.getString(_cursorIndexOfIataCode);
              }
              final String _tmpIcaoCode;
              if (_cursor.isNull(_cursorIndexOfIcaoCode)) {
                _tmpIcaoCode = null;
              } else {
                _tmpIcaoCode = _cursor.getString(_cursorIndexOfIcaoCode);
              }
              // The argument order name, IATA code, ICAO code matches placeholders 7, 8 and 9 on
              // insert.
              _tmpAirline = new Airline(_tmpName,_tmpIataCode,_tmpIcaoCode);
            } else {
              _tmpAirline = null;
            }
            final Arrival _tmpArrival;
            // Arrival is null only when all eleven arrival columns are NULL. A single stored
            // value, such as a gate, is enough to rebuild an Arrival with the rest null.
            if (!(_cursor.isNull(_cursorIndexOfActualRunway) && _cursor.isNull(_cursorIndexOfActualTime) && _cursor.isNull(_cursorIndexOfBaggage) && _cursor.isNull(_cursorIndexOfDelay) && _cursor.isNull(_cursorIndexOfEstimatedRunway) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfGate) && _cursor.isNull(_cursorIndexOfIataCode_1) && _cursor.isNull(_cursorIndexOfIcaoCode_1) && _cursor.isNull(_cursorIndexOfScheduledTime) && _cursor.isNull(_cursorIndexOfTerminal))) {
              final String _tmpActualRunway;
              if (_cursor.isNull(_cursorIndexOfActualRunway)) {
                _tmpActualRunway = null;
              } else {
                _tmpActualRunway = _cursor.getString(_cursorIndexOfActualRunway);
              }
              final String _tmpActualTime;
              if (_cursor.isNull(_cursorIndexOfActualTime)) {
                _tmpActualTime = null;
              } else {
                _tmpActualTime = _cursor.getString(_cursorIndexOfActualTime);
              }
              final String _tmpBaggage;
              if (_cursor.isNull(_cursorIndexOfBaggage)) {
                _tmpBaggage = null;
              } else {
                _tmpBaggage = _cursor.getString(_cursorIndexOfBaggage);
              }
              final String _tmpDelay;
              if (_cursor.isNull(_cursorIndexOfDelay)) {
                _tmpDelay = null;
              } else {
                _tmpDelay = _cursor.getString(_cursorIndexOfDelay);
              }
              final String _tmpEstimatedRunway;
              if (_cursor.isNull(_cursorIndexOfEstimatedRunway)) {
                _tmpEstimatedRunway = null;
              } else {
                _tmpEstimatedRunway = _cursor.getString(_cursorIndexOfEstimatedRunway);
              }
              final String _tmpEstimatedTime;
              if (_cursor.isNull(_cursorIndexOfEstimatedTime)) {
                _tmpEstimatedTime = null;
              } else {
                _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
              }
              final String _tmpGate;
              if (_cursor.isNull(_cursorIndexOfGate)) {
                _tmpGate = null;
              } else {
                _tmpGate = _cursor.getString(_cursorIndexOfGate);
              }
              final String _tmpIataCode_1;
              if (_cursor.isNull(_cursorIndexOfIataCode_1)) {
                _tmpIataCode_1 = null;
              } else {
                _tmpIataCode_1 = _cursor.getString(_cursorIndexOfIataCode_1);
              }
              final String _tmpIcaoCode_1;
              if (_cursor.isNull(_cursorIndexOfIcaoCode_1)) {
                _tmpIcaoCode_1 = null;
              } else {
                _tmpIcaoCode_1 = _cursor.getString(_cursorIndexOfIcaoCode_1);
              }
              final String _tmpScheduledTime;
              if (_cursor.isNull(_cursorIndexOfScheduledTime)) {
                _tmpScheduledTime = null;
              } else {
                _tmpScheduledTime = _cursor.getString(_cursorIndexOfScheduledTime);
              }
              final String _tmpTerminal;
              if (_cursor.isNull(_cursorIndexOfTerminal)) {
                _tmpTerminal = null;
              } else {
                _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
              }
              // The arguments must stay in this order, which mirrors placeholders 10–20. Swapping
              // two would silently exchange their values.
              _tmpArrival = new Arrival(_tmpActualRunway,_tmpActualTime,_tmpBaggage,_tmpDelay,_tmpEstimatedRunway,_tmpEstimatedTime,_tmpGate,_tmpIataCode_1,_tmpIcaoCode_1,_tmpScheduledTime,_tmpTerminal);
            } else {
              _tmpArrival = null;
            }
            final Departure _tmpDeparture;
            // Departure uses the same all-NULL test over its eleven Departure-suffixed columns.
            if (!(_cursor.isNull(_cursorIndexOfActualRunway_1) && _cursor.isNull(_cursorIndexOfActualTime_1) && _cursor.isNull(_cursorIndexOfBaggage_1) && _cursor.isNull(_cursorIndexOfDelay_1) && _cursor.isNull(_cursorIndexOfEstimatedRunway_1) && _cursor.isNull(_cursorIndexOfEstimatedTime_1) && _cursor.isNull(_cursorIndexOfGate_1) && _cursor.isNull(_cursorIndexOfIataCode_2) && _cursor.isNull(_cursorIndexOfIcaoCode_2) && _cursor.isNull(_cursorIndexOfScheduledTime_1) && _cursor.isNull(_cursorIndexOfTerminal_1))) {
              final String _tmpActualRunway_1;
              if (_cursor.isNull(_cursorIndexOfActualRunway_1)) {
                _tmpActualRunway_1 = null;
              } else {
                _tmpActualRunway_1 = _cursor.getString(_cursorIndexOfActualRunway_1);
              }
              final String _tmpActualTime_1;
              if (_cursor.isNull(_cursorIndexOfActualTime_1)) {
                _tmpActualTime_1 = null;
              } else {
                _tmpActualTime_1 = _cursor.getString(_cursorIndexOfActualTime_1);
              }
              final String _tmpBaggage_1;
              if (_cursor.isNull(_cursorIndexOfBaggage_1)) {
                _tmpBaggage_1 = null;
              } else {
                _tmpBaggage_1 = _cursor.getString(_cursorIndexOfBaggage_1);
              }
              final String _tmpDelay_1;
              if (_cursor.isNull(_cursorIndexOfDelay_1)) {
                _tmpDelay_1 = null;
              } else {
                _tmpDelay_1 = _cursor.getString(_cursorIndexOfDelay_1);
              }
              final String _tmpEstimatedRunway_1;
              if (_cursor.isNull(_cursorIndexOfEstimatedRunway_1)) {
                _tmpEstimatedRunway_1 = null;
              } else {
                _tmpEstimatedRunway_1 = _cursor.getString(_cursorIndexOfEstimatedRunway_1);
              }
              final String _tmpEstimatedTime_1;
              if (_cursor.isNull(_cursorIndexOfEstimatedTime_1)) {
                _tmpEstimatedTime_1 = null;
              } else {
                _tmpEstimatedTime_1 = _cursor.getString(_cursorIndexOfEstimatedTime_1);
              }
              final String _tmpGate_1;
              if (_cursor.isNull(_cursorIndexOfGate_1)) {
                _tmpGate_1 = null;
              } else {
                _tmpGate_1 = _cursor.getString(_cursorIndexOfGate_1);
              }
              final String _tmpIataCode_2;
              if (_cursor.isNull(_cursorIndexOfIataCode_2)) {
                _tmpIataCode_2 = null;
              } else {
                _tmpIataCode_2 = _cursor.getString(_cursorIndexOfIataCode_2);
              }
              final String _tmpIcaoCode_2;
              if (_cursor.isNull(_cursorIndexOfIcaoCode_2)) {
                _tmpIcaoCode_2 = null;
              } else {
                _tmpIcaoCode_2 = _cursor.getString(_cursorIndexOfIcaoCode_2);
              }
              final String _tmpScheduledTime_1;
              if (_cursor.isNull(_cursorIndexOfScheduledTime_1)) {
                _tmpScheduledTime_1 = null;
              } else {
                _tmpScheduledTime_1 = _cursor.getString(_cursorIndexOfScheduledTime_1);
              }
              final String _tmpTerminal_1;
              if (_cursor.isNull(_cursorIndexOfTerminal_1)) {
                _tmpTerminal_1 = null;
              } else {
                _tmpTerminal_1 = _cursor.getString(_cursorIndexOfTerminal_1);
              }
              // The argument order mirrors placeholders 21–31 in the insert.
              _tmpDeparture = new Departure(_tmpActualRunway_1,_tmpActualTime_1,_tmpBaggage_1,_tmpDelay_1,_tmpEstimatedRunway_1,_tmpEstimatedTime_1,_tmpGate_1,_tmpIataCode_2,_tmpIcaoCode_2,_tmpScheduledTime_1,_tmpTerminal_1);
            } else {
              _tmpDeparture = null;
            }
            // The record is assembled from id, type, status and the four nested parts, each of
            // which may be null as decided above.
            _item = new FlightClassForHistory(_tmpId,_tmpType,_tmpStatus,_tmpFlight,_tmpAirline,_tmpArrival,_tmpDeparture);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is returned to Room's pool only when this callable is
        // garbage-collected, not after each run. That is because every invalidation reuses the
        // same query.
        _statement.release();
      }
    });
  }

  // Reports that no type converters are required, since every column maps directly to an int or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
