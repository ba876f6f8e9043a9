/*
 * Stores and reads flight records in the flight_class table through Room, flattening each
 * FlightClass and its nested Flight, Airline, Arrival and Departure parts into 31 columns. The
 * constructor builds an insertion helper, a deletion helper and a shared delete-all statement
 * against one RoomDatabase, and every later call reuses them. addFlight and deleteFlight run their
 * statement inside a transaction through CoroutinesRoom, while deleteAllFlights runs synchronously
 * on the caller's thread. readAllMyFlight returns LiveData that re-runs its SELECT whenever Room
 * reports that flight_class changed, then rebuilds the nested objects from each flat row.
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
import com.example.flighttracker.models.flight.FlightClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements MyFlightsDao; all four operations share the database handle and the helpers held in
 * the final fields, so repeated calls do not rebuild their SQL.
 */
public final class MyFlightsDao_Impl implements MyFlightsDao {
  /**
   * Database that every statement, transaction and invalidation observer in this class runs
   * against.
   */
  private final RoomDatabase db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by addFlight.
   */
  private final EntityInsertionAdapter<FlightClass> insertionAdapterOfFlightClass;

  /**
   * Binds only the id, so deleteFlight removes a row by key whatever the other fields of the
   * passed object hold.
   */
  private final EntityDeletionOrUpdateAdapter<FlightClass> deletionAdapterOfFlightClass;

  /**
   * Statement for deleteAllFlights; it is acquired and released on each call so its prepared form
   * can be reused.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAllFlights;

  /**
   * Only builds the three write helpers; no SQL runs until one of the DAO methods is called.
   */
  @SuppressWarnings("deprecation")
  public MyFlightsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfFlightClass = new EntityInsertionAdapter<FlightClass>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used in bind below: 1 type, 2 status, 3 id, 4–6
        // flight, 7–9 airline, 10–20 arrival, 21–31 departure. nullif(?, 0) turns an id of 0 into
        // NULL, so an object with id 0 is written with a NULL id rather than 0, while an id of 7
        // is written as 7 and, through OR REPLACE, overwrites any row it conflicts with.
        return "INSERT OR REPLACE INTO `flight_class` (`type`,`status`,`id`,`iataFlight`,`icaoFlight`,`numberFlight`,`nameAirline`,`iataAirline`,`icaoCode`,`actualRunwayArrival`,`actualTimeArrival`,`baggageArrival`,`delayArrival`,`estimatedRunwayArrival`,`estimatedTimeArrival`,`gateArrival`,`iataCodeArrival`,`icaoCodeArrival`,`scheduledTimeArrival`,`terminalArrival`,`actualRunwayDeparture`,`actualTimeDeparture`,`baggageDeparture`,`delayDeparture`,`estimatedRunwayDeparture`,`estimatedTimeDeparture`,`gateDeparture`,`iataCodeDeparture`,`icaoCodeDeparture`,`scheduledTimeDeparture`,`terminalDeparture`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable string is bound either as text or through bindNull, since null has to be
      // bound as SQL NULL; the positions must stay in step with the column list in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, FlightClass value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        // The id is a primitive and is always bound as a number; the nullif in the SQL handles the
        // zero case.
        stmt.bindLong(3, value.getId());
        final Flight _tmpFlight = value.getFlight();
        // A missing Flight binds NULL to all three of its columns, and readAllMyFlight later reads
        // that back as a null Flight.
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
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Airline follows the same pattern at positions 7 through 9.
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
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Arrival fills the eleven positions 10 through 20, in the same order as the Arrival
        // columns in the INSERT list.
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
          // With no Arrival, every one of its eleven columns is NULL; an Arrival whose fields are
          // all null is stored the same way, and both read back as a null Arrival.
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
        // Departure mirrors Arrival at positions 21 through 31; the last position, 31, matches the
        // 31 placeholders in the query.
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
    // Helper for deleteFlight, keyed only on the id column.
    this.deletionAdapterOfFlightClass = new EntityDeletionOrUpdateAdapter<FlightClass>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `flight_class` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlightClass value) {
        // Any FlightClass carrying a stored row's id deletes that row; an id that matches nothing
        // deletes zero rows without an error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Unconditional delete shared across calls; each acquire must be paired with a release.
    this.preparedStmtOfDeleteAllFlights = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM flight_class";
        return _query;
      }
    };
  }

  /**
   * Runs the insert through CoroutinesRoom with the transaction flag set, and returns either Unit
   * or the suspension marker, following the convention for Kotlin suspend functions called from
   * Java.
   */
  @Override
  public Object addFlight(final FlightClass objFlight, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps the single insert so that setTransactionSuccessful
        // decides whether endTransaction commits or rolls back.
        db.beginTransaction();
        try {
          insertionAdapterOfFlightClass.insert(objFlight);
          // Reached only if the insert did not throw; an exception skips this line, and
          // endTransaction in finally then rolls the write back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same coroutine and transaction pattern as addFlight, but the row is chosen by id alone.
   */
  @Override
  public Object deleteFlight(final FlightClass objFlight,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the id through the deletion helper and executes the DELETE inside the
          // surrounding transaction.
          deletionAdapterOfFlightClass.handle(objFlight);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking counterpart to the suspend methods: runs on the calling thread instead of through
   * CoroutinesRoom.
   */
  @Override
  public void deleteAllFlights() {
    // Throws if the caller is inside a suspending Room transaction, since this method opens its
    // own blocking transaction.
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back to the shared helper even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllFlights.acquire();
    db.beginTransaction();
    try {
      // Deletes every row; on an empty table this affects zero rows and still commits.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAllFlights.release(_stmt);
    }
  }

  /**
   * Returns LiveData rather than a list. The query runs when the LiveData is observed and again
   * each time flight_class is invalidated, so observers see inserts and deletes made by the
   * methods above without polling.
   */
  @Override
  public LiveData<List<FlightClass>> readAllMyFlight() {
    final String _sql = "SELECT * FROM flight_class";
    // The query takes no arguments, so it has zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only flight_class is watched and the transaction flag is false, so each refresh is a plain
    // read, and writes to other tables do not trigger it.
    return db.getInvalidationTracker().createLiveData(new String[]{"flight_class"}, false, new Callable<List<FlightClass>>() {
      @Override
      public List<FlightClass> call() throws Exception {
        // Each refresh opens a fresh cursor on the same acquired query; the cursor is closed in
        // finally even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, not position, so the order SELECT * returns does not
          // matter; a missing column throws here before any row is read.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          // Sized to the row count so the list does not grow while it is filled; an empty table
          // yields an empty list, not null.
          final List<FlightClass> _result = new ArrayList<FlightClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FlightClass _item;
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
            final int _tmpId;
            // The id is read without the null check applied to the string columns.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Flight _tmpFlight;
            // An embedded object is rebuilt only when at least one of its columns is non-NULL. If
            // all three flight columns are NULL the Flight is null, even if it was saved as a
            // Flight whose three fields were all null.
            if (_cursor.isNull(_cursorIndexOfIataNumber) && _cursor.isNull(_cursorIndexOfIcaoNumber) && _cursor.isNull(_cursorIndexOfNumber)) {
              _tmpFlight = null;
            } else {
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
              // Reached when at least one value is present; for example, iataFlight set and the
              // other two NULL gives a Flight with that one number and two nulls.
              _tmpFlight = new Flight(_tmpIataNumber,_tmpIcaoNumber,_tmpNumber);
            }
            final Airline _tmpAirline;
            // The same all-NULL test decides whether an Airline object is created.
            if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIataCode) && _cursor.isNull(_cursorIndexOfIcaoCode)) {
              _tmpAirline = null;
            } else {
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
              _tmpAirline = new Airline(_tmpName,_tmpIataCode,_tmpIcaoCode);
            }
            final Arrival _tmpArrival;
            // All eleven arrival columns must be NULL for the Arrival to be null; a single
            // non-NULL column, such as only a gate, produces an Arrival with ten null fields.
            if (_cursor.isNull(_cursorIndexOfActualRunway) && _cursor.isNull(_cursorIndexOfActualTime) && _cursor.isNull(_cursorIndexOfBaggage) && _cursor.isNull(_cursorIndexOfDelay) && _cursor.isNull(_cursorIndexOfEstimatedRunway) && _cursor.isNull(_cursorIndexOfEstimatedTime) && _cursor.isNull(_cursorIndexOfGate) && _cursor.isNull(_cursorIndexOfIataCode_1) && _cursor.isNull(_cursorIndexOfIcaoCode_1) && _cursor.isNull(_cursorIndexOfScheduledTime) && _cursor.isNull(_cursorIndexOfTerminal)) {
              _tmpArrival = null;
            } else {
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
              _tmpArrival = new Arrival(_tmpActualRunway,_tmpActualTime,_tmpBaggage,_tmpDelay,_tmpEstimatedRunway,_tmpEstimatedTime,_tmpGate,_tmpIataCode_1,_tmpIcaoCode_1,_tmpScheduledTime,_tmpTerminal);
            }
            final Departure _tmpDeparture;
            // Departure uses the same rule over its eleven columns, read through the _1 and _2
            // indices because runway, time and code names repeat across the two parts.
            if (_cursor.isNull(_cursorIndexOfActualRunway_1) && _cursor.isNull(_cursorIndexOfActualTime_1) && _cursor.isNull(_cursorIndexOfBaggage_1) && _cursor.isNull(_cursorIndexOfDelay_1) && _cursor.isNull(_cursorIndexOfEstimatedRunway_1) && _cursor.isNull(_cursorIndexOfEstimatedTime_1) && _cursor.isNull(_cursorIndexOfGate_1) && _cursor.isNull(_cursorIndexOfIataCode_2) && _cursor.isNull(_cursorIndexOfIcaoCode_2) && _cursor.isNull(_cursorIndexOfScheduledTime_1) && _cursor.isNull(_cursorIndexOfTerminal_1)) {
              _tmpDeparture = null;
            } else {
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
              _tmpDeparture = new Departure(_tmpActualRunway_1,_tmpActualTime_1,_tmpBaggage_1,_tmpDelay_1,_tmpEstimatedRunway_1,_tmpEstimatedTime_1,_tmpGate_1,_tmpIataCode_2,_tmpIcaoCode_2,_tmpScheduledTime_1,_tmpTerminal_1);
            }
            // Arguments follow FlightClass's constructor order, with id last, not the column order
            // of the table.
            _item = new FlightClass(_tmpType,_tmpStatus,_tmpFlight,_tmpAirline,_tmpArrival,_tmpDeparture,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees this refresh's cursor; the query object stays alive for later
          // refreshes.
          _cursor.close();
        }
      }

      // Every refresh of the LiveData reuses the acquired query, so it is released back to Room
      // only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are listed, since every column maps to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
