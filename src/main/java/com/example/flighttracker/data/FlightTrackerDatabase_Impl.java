/*
 * Sets up the flight tracker's seven SQLite tables through Room. It creates, drops, checks and
 * clears them, and it hands out DAO objects that are built on first use. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks run when the database file is created, opened or
 * migrated, and gives that callback to the configured open-helper factory. The delegate's onOpen
 * stores the live database in mDatabase and starts the invalidation tracker from
 * createInvalidationTracker, which watches the same seven table names. The table list is repeated
 * in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding, renaming or retyping a table means editing each of those places in
 * step.
 */
package com.example.flighttracker.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.flighttracker.dao.AirlineDao;
import com.example.flighttracker.dao.AirlineDao_Impl;
import com.example.flighttracker.dao.AirportDao;
import com.example.flighttracker.dao.AirportDao_Impl;
import com.example.flighttracker.dao.CityDao;
import com.example.flighttracker.dao.CityDao_Impl;
import com.example.flighttracker.dao.CountryDao;
import com.example.flighttracker.dao.CountryDao_Impl;
import com.example.flighttracker.dao.HistoryFlightsDao;
import com.example.flighttracker.dao.HistoryFlightsDao_Impl;
import com.example.flighttracker.dao.MyFlightsDao;
import com.example.flighttracker.dao.MyFlightsDao_Impl;
import com.example.flighttracker.dao.PopulatedTableDao;
import com.example.flighttracker.dao.PopulatedTableDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose seven DAO fields start null and are filled on first request. Every
 * accessor below uses the same check, lock, check-again pattern on this instance, so at most one
 * object of each DAO type exists per database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlightTrackerDatabase_Impl extends FlightTrackerDatabase {
  // Volatile so that a DAO assigned inside the synchronized block is seen fully built by threads
  // reading it on the unlocked fast path. The six fields below follow the same rule.
  private volatile AirportDao _airportDao;

  // Holds the object returned by favouriteFlightsDao; the accessor name differs from the field and
  // type names, but they are the same value.
  private volatile MyFlightsDao _myFlightsDao;

  private volatile HistoryFlightsDao _historyFlightsDao;

  private volatile AirlineDao _airlineDao;

  private volatile CityDao _cityDao;

  private volatile CountryDao _countryDao;

  private volatile PopulatedTableDao _populatedTableDao;

  // Returns the helper through which all SQL reaches the file. The callback built here does
  // nothing yet; its methods run when the helper opens the file.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 9 given to Delegate is the schema version. RoomOpenHelper compares the identity stored
    // in the file with the first hash string passed after the delegate. It then decides whether to
    // create tables, run migrations or validate the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Creates every entity table plus Room's bookkeeping table. IF NOT EXISTS lets each
      // statement succeed when its table is already present instead of failing the whole create
      // step.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Every column except the autoincrement id is nullable TEXT, including latitude and
        // longitude. Numbers therefore come back as strings, and any conversion happens in the
        // code that reads them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `airports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `GMT` TEXT, `phone` TEXT, `timezone` TEXT, `geonameId` TEXT, `airportId` TEXT, `nameCountry` TEXT, `nameAirport` TEXT, `codeIataCity` TEXT, `latitudeAirport` TEXT, `codeIcaoAirport` TEXT, `codeIataAirport` TEXT, `codeIso2Country` TEXT, `longitudeAirport` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `GMT` TEXT, `cityId` TEXT, `nameCity` TEXT, `timezone` TEXT, `geonameId` TEXT, `codeIataCity` TEXT, `latitudeCity` TEXT, `longitudeCity` TEXT, `codeIso2Country` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `airline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codeHub` TEXT, `ageFleet` TEXT, `callsign` TEXT, `founding` TEXT, `airlineId` TEXT, `nameAirline` TEXT, `nameCountry` TEXT, `sizeAirline` TEXT, `statusAirline` TEXT, `codeIso2Country` TEXT, `codeIcaoAirline` TEXT, `codeIataAirline` TEXT, `iataPrefixAccounting` TEXT)");
        // type and status come before id here, unlike in flight_class_for_history. Validation
        // compares columns by name in a map, so this order has no effect on the schema check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flight_class` (`type` TEXT, `status` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iataFlight` TEXT, `icaoFlight` TEXT, `numberFlight` TEXT, `nameAirline` TEXT, `iataAirline` TEXT, `icaoCode` TEXT, `actualRunwayArrival` TEXT, `actualTimeArrival` TEXT, `baggageArrival` TEXT, `delayArrival` TEXT, `estimatedRunwayArrival` TEXT, `estimatedTimeArrival` TEXT, `gateArrival` TEXT, `iataCodeArrival` TEXT, `icaoCodeArrival` TEXT, `scheduledTimeArrival` TEXT, `terminalArrival` TEXT, `actualRunwayDeparture` TEXT, `actualTimeDeparture` TEXT, `baggageDeparture` TEXT, `delayDeparture` TEXT, `estimatedRunwayDeparture` TEXT, `estimatedTimeDeparture` TEXT, `gateDeparture` TEXT, `iataCodeDeparture` TEXT, `icaoCodeDeparture` TEXT, `scheduledTimeDeparture` TEXT, `terminalDeparture` TEXT)");
        // countryId is the only non-key INTEGER column in the schema. The country validation block
        // also expects INTEGER for it, so a type change must update both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `capital` TEXT, `countryId` INTEGER, `codeFips` TEXT, `continent` TEXT, `numericIso` TEXT, `population` TEXT, `phonePrefix` TEXT, `nameCountry` TEXT, `nameCurrency` TEXT, `codeCurrency` TEXT, `codeIso2Country` TEXT, `codeIso3Country` TEXT)");
        // Unlike the other tables, id has no AUTOINCREMENT and name is NOT NULL, so SQLite rejects
        // an insert or update that leaves name null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `populated_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same column set as flight_class with id declared first. The two tables are separate, so
        // rows in one never appear in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flight_class_for_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `status` TEXT, `iataFlight` TEXT, `icaoFlight` TEXT, `numberFlight` TEXT, `nameAirline` TEXT, `iataAirline` TEXT, `icaoCode` TEXT, `actualRunwayArrival` TEXT, `actualTimeArrival` TEXT, `baggageArrival` TEXT, `delayArrival` TEXT, `estimatedRunwayArrival` TEXT, `estimatedTimeArrival` TEXT, `gateArrival` TEXT, `iataCodeArrival` TEXT, `icaoCodeArrival` TEXT, `scheduledTimeArrival` TEXT, `terminalArrival` TEXT, `actualRunwayDeparture` TEXT, `actualTimeDeparture` TEXT, `baggageDeparture` TEXT, `delayDeparture` TEXT, `estimatedRunwayDeparture` TEXT, `estimatedTimeDeparture` TEXT, `gateDeparture` TEXT, `iataCodeDeparture` TEXT, `icaoCodeDeparture` TEXT, `scheduledTimeDeparture` TEXT, `terminalDeparture` TEXT)");
        // Room's bookkeeping table. It holds a single row whose hash must equal the first hash
        // string given to RoomOpenHelper, or opening fails the identity check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so running create again
        // overwrites the stored hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36d8111007309f146336c4bebd4c9033')");
      }

      // Removes the seven entity tables but leaves room_master_table, then tells each registered
      // callback about the destructive migration. The null check covers the case where no callback
      // list was set.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `airports`");
        _db.execSQL("DROP TABLE IF EXISTS `cities`");
        _db.execSQL("DROP TABLE IF EXISTS `airline`");
        _db.execSQL("DROP TABLE IF EXISTS `flight_class`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `populated_table`");
        _db.execSQL("DROP TABLE IF EXISTS `flight_class_for_history`");
        if (mCallbacks != null) {
          // Size is read once before the loop. Callbacks are visited in the order they were
          // registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables have been created for a new file. It only forwards the event to
      // registered callbacks, in registration order.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters: mDatabase and the invalidation tracker are set up before user callbacks
      // run. A callback that queries or observes tables on open then finds both ready.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares the tracker built by createInvalidationTracker on this connection, so later
        // writes to the seven tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and drops the triggers Room uses to keep full-text tables
      // in sync. None of the seven CREATE statements here declares such a table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no extra step runs after migrations finish.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Checks the live file against the expected schema, one table at a time in a fixed order:
      // airports, cities, airline, flight_class, country, populated_table,
      // flight_class_for_history. The first mismatch returns a failure and later tables are not
      // checked. RoomOpenHelper raises that failure's message as an error, so a migration that
      // leaves any column different stops the database from opening.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Each Column takes name, declared type, notNull, primary-key position, default value and
        // origin. For example, id is INTEGER, notNull true, position 1 (sole key column); every
        // other airports column is TEXT, false, 0, meaning nullable and not part of the key. The
        // initial capacity of 14 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsAirports = new HashMap<String, TableInfo.Column>(14);
        _columnsAirports.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("GMT", new TableInfo.Column("GMT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("geonameId", new TableInfo.Column("geonameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("airportId", new TableInfo.Column("airportId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("nameCountry", new TableInfo.Column("nameCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("nameAirport", new TableInfo.Column("nameAirport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("codeIataCity", new TableInfo.Column("codeIataCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("latitudeAirport", new TableInfo.Column("latitudeAirport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("codeIcaoAirport", new TableInfo.Column("codeIcaoAirport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("codeIataAirport", new TableInfo.Column("codeIataAirport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("codeIso2Country", new TableInfo.Column("codeIso2Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirports.put("longitudeAirport", new TableInfo.Column("longitudeAirport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected airports table declares no foreign keys and no indices. Adding either to
        // the entity means adding matching entries here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAirports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirports = new TableInfo("airports", _columnsAirports, _foreignKeysAirports, _indicesAirports);
        // Reads the columns, keys and indices the file actually has for airports, so the
        // comparison reflects the real file and not the CREATE text.
        final TableInfo _existingAirports = TableInfo.read(_db, "airports");
        // TableInfo equality compares the table name and columns by name, so column order does not
        // matter. Type, nullability, key position or a missing or extra column all count as a
        // mismatch.
        if (!_infoAirports.equals(_existingAirports)) {
          // The message names the table and its model class, then prints both descriptions. A
          // maintainer can diff the Expected and Found blocks to see which column differs.
          return new RoomOpenHelper.ValidationResult(false, "airports(com.example.flighttracker.models.Airport).\n"
                  + " Expected:\n" + _infoAirports + "\n"
                  + " Found:\n" + _existingAirports);
        }
        // Ten columns for cities, matching the CREATE statement: id as the INTEGER key, and the
        // other nine as nullable TEXT, coordinates included.
        final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(10);
        _columnsCities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("GMT", new TableInfo.Column("GMT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("nameCity", new TableInfo.Column("nameCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("geonameId", new TableInfo.Column("geonameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("codeIataCity", new TableInfo.Column("codeIataCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("latitudeCity", new TableInfo.Column("latitudeCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("longitudeCity", new TableInfo.Column("longitudeCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCities.put("codeIso2Country", new TableInfo.Column("codeIso2Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        final TableInfo _existingCities = TableInfo.read(_db, "cities");
        if (!_infoCities.equals(_existingCities)) {
          return new RoomOpenHelper.ValidationResult(false, "cities(com.example.flighttracker.models.City).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
        // Fourteen airline columns: id as key plus thirteen nullable TEXT columns. Any entity
        // change must keep this map, the CREATE statement and the capacity in agreement.
        final HashMap<String, TableInfo.Column> _columnsAirline = new HashMap<String, TableInfo.Column>(14);
        _columnsAirline.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("codeHub", new TableInfo.Column("codeHub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("ageFleet", new TableInfo.Column("ageFleet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("callsign", new TableInfo.Column("callsign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("founding", new TableInfo.Column("founding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("airlineId", new TableInfo.Column("airlineId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("nameAirline", new TableInfo.Column("nameAirline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("nameCountry", new TableInfo.Column("nameCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("sizeAirline", new TableInfo.Column("sizeAirline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("statusAirline", new TableInfo.Column("statusAirline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("codeIso2Country", new TableInfo.Column("codeIso2Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("codeIcaoAirline", new TableInfo.Column("codeIcaoAirline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("codeIataAirline", new TableInfo.Column("codeIataAirline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirline.put("iataPrefixAccounting", new TableInfo.Column("iataPrefixAccounting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAirline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirline = new TableInfo("airline", _columnsAirline, _foreignKeysAirline, _indicesAirline);
        final TableInfo _existingAirline = TableInfo.read(_db, "airline");
        if (!_infoAirline.equals(_existingAirline)) {
          return new RoomOpenHelper.ValidationResult(false, "airline(com.example.flighttracker.models.Airline).\n"
                  + " Expected:\n" + _infoAirline + "\n"
                  + " Found:\n" + _existingAirline);
        }
        // Thirty-one flight_class columns, split into flight identity fields, ten arrival fields
        // and ten departure fields. Each field is nullable TEXT, and id is the only key at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsFlightClass = new HashMap<String, TableInfo.Column>(31);
        _columnsFlightClass.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("iataFlight", new TableInfo.Column("iataFlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("icaoFlight", new TableInfo.Column("icaoFlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("numberFlight", new TableInfo.Column("numberFlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("nameAirline", new TableInfo.Column("nameAirline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("iataAirline", new TableInfo.Column("iataAirline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("icaoCode", new TableInfo.Column("icaoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("actualRunwayArrival", new TableInfo.Column("actualRunwayArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("actualTimeArrival", new TableInfo.Column("actualTimeArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("baggageArrival", new TableInfo.Column("baggageArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("delayArrival", new TableInfo.Column("delayArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("estimatedRunwayArrival", new TableInfo.Column("estimatedRunwayArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("estimatedTimeArrival", new TableInfo.Column("estimatedTimeArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("gateArrival", new TableInfo.Column("gateArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("iataCodeArrival", new TableInfo.Column("iataCodeArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("icaoCodeArrival", new TableInfo.Column("icaoCodeArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("scheduledTimeArrival", new TableInfo.Column("scheduledTimeArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("terminalArrival", new TableInfo.Column("terminalArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("actualRunwayDeparture", new TableInfo.Column("actualRunwayDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("actualTimeDeparture", new TableInfo.Column("actualTimeDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("baggageDeparture", new TableInfo.Column("baggageDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("delayDeparture", new TableInfo.Column("delayDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("estimatedRunwayDeparture", new TableInfo.Column("estimatedRunwayDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("estimatedTimeDeparture", new TableInfo.Column("estimatedTimeDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("gateDeparture", new TableInfo.Column("gateDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("iataCodeDeparture", new TableInfo.Column("iataCodeDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("icaoCodeDeparture", new TableInfo.Column("icaoCodeDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("scheduledTimeDeparture", new TableInfo.Column("scheduledTimeDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClass.put("terminalDeparture", new TableInfo.Column("terminalDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlightClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlightClass = new HashSet<TableInfo.Index>(0);
        // The expected table is built under the name flight_class. Comparing it with the live
        // table of that name is what ties this map to the CREATE statement.
        final TableInfo _infoFlightClass = new TableInfo("flight_class", _columnsFlightClass, _foreignKeysFlightClass, _indicesFlightClass);
        final TableInfo _existingFlightClass = TableInfo.read(_db, "flight_class");
        if (!_infoFlightClass.equals(_existingFlightClass)) {
          return new RoomOpenHelper.ValidationResult(false, "flight_class(com.example.flighttracker.models.flight.FlightClass).\n"
                  + " Expected:\n" + _infoFlightClass + "\n"
                  + " Found:\n" + _existingFlightClass);
        }
        // Thirteen country columns. countryId is declared INTEGER with notNull false, so it must
        // stay INTEGER in the CREATE statement or validation fails on that column alone.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(13);
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("capital", new TableInfo.Column("capital", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("codeFips", new TableInfo.Column("codeFips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("continent", new TableInfo.Column("continent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("numericIso", new TableInfo.Column("numericIso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("population", new TableInfo.Column("population", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("phonePrefix", new TableInfo.Column("phonePrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("nameCountry", new TableInfo.Column("nameCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("nameCurrency", new TableInfo.Column("nameCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("codeCurrency", new TableInfo.Column("codeCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("codeIso2Country", new TableInfo.Column("codeIso2Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("codeIso3Country", new TableInfo.Column("codeIso3Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.example.flighttracker.models.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // Only two columns. Both are notNull true here, and id is key position 1, which matches
        // the NOT NULL constraints and PRIMARY KEY(`id`) in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPopulatedTable = new HashMap<String, TableInfo.Column>(2);
        _columnsPopulatedTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopulatedTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopulatedTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopulatedTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopulatedTable = new TableInfo("populated_table", _columnsPopulatedTable, _foreignKeysPopulatedTable, _indicesPopulatedTable);
        final TableInfo _existingPopulatedTable = TableInfo.read(_db, "populated_table");
        if (!_infoPopulatedTable.equals(_existingPopulatedTable)) {
          return new RoomOpenHelper.ValidationResult(false, "populated_table(com.example.flighttracker.models.PopulatedTable).\n"
                  + " Expected:\n" + _infoPopulatedTable + "\n"
                  + " Found:\n" + _existingPopulatedTable);
        }
        // Same thirty-one columns as flight_class, checked separately, so changing one flight
        // table's entity does not change what the other expects.
        final HashMap<String, TableInfo.Column> _columnsFlightClassForHistory = new HashMap<String, TableInfo.Column>(31);
        _columnsFlightClassForHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("iataFlight", new TableInfo.Column("iataFlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("icaoFlight", new TableInfo.Column("icaoFlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("numberFlight", new TableInfo.Column("numberFlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("nameAirline", new TableInfo.Column("nameAirline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("iataAirline", new TableInfo.Column("iataAirline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("icaoCode", new TableInfo.Column("icaoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("actualRunwayArrival", new TableInfo.Column("actualRunwayArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("actualTimeArrival", new TableInfo.Column("actualTimeArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("baggageArrival", new TableInfo.Column("baggageArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("delayArrival", new TableInfo.Column("delayArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("estimatedRunwayArrival", new TableInfo.Column("estimatedRunwayArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("estimatedTimeArrival", new TableInfo.Column("estimatedTimeArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("gateArrival", new TableInfo.Column("gateArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("iataCodeArrival", new TableInfo.Column("iataCodeArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("icaoCodeArrival", new TableInfo.Column("icaoCodeArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("scheduledTimeArrival", new TableInfo.Column("scheduledTimeArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("terminalArrival", new TableInfo.Column("terminalArrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("actualRunwayDeparture", new TableInfo.Column("actualRunwayDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("actualTimeDeparture", new TableInfo.Column("actualTimeDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("baggageDeparture", new TableInfo.Column("baggageDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("delayDeparture", new TableInfo.Column("delayDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("estimatedRunwayDeparture", new TableInfo.Column("estimatedRunwayDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("estimatedTimeDeparture", new TableInfo.Column("estimatedTimeDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("gateDeparture", new TableInfo.Column("gateDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("iataCodeDeparture", new TableInfo.Column("iataCodeDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("icaoCodeDeparture", new TableInfo.Column("icaoCodeDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("scheduledTimeDeparture", new TableInfo.Column("scheduledTimeDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightClassForHistory.put("terminalDeparture", new TableInfo.Column("terminalDeparture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlightClassForHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlightClassForHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlightClassForHistory = new TableInfo("flight_class_for_history", _columnsFlightClassForHistory, _foreignKeysFlightClassForHistory, _indicesFlightClassForHistory);
        final TableInfo _existingFlightClassForHistory = TableInfo.read(_db, "flight_class_for_history");
        if (!_infoFlightClassForHistory.equals(_existingFlightClassForHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "flight_class_for_history(com.example.flighttracker.models.flight.FlightClassForHistory).\n"
                  + " Expected:\n" + _infoFlightClassForHistory + "\n"
                  + " Found:\n" + _existingFlightClassForHistory);
        }
        // Reached only when all seven tables matched. The null message means no error text is
        // needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "36d8111007309f146336c4bebd4c9033", "e8b990a15f846ac77f9f9149aed8dedc");
    // A null name from Room's in-memory builder yields an in-memory database. Otherwise the name
    // is the database file name, and the callback above drives creation and migration of that
    // file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a different SQLite open-helper implementation
    // can be plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that reports which of the seven tables changed after a write. The
  // shadow-table map and view map are empty because the schema declares no full-text tables and no
  // views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly. A table left out here would change
    // without observers of it being notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "airports","cities","airline","flight_class","country","populated_table","flight_class_for_history");
  }

  // Deletes every row of the seven entity tables but keeps the tables and room_master_table, so
  // the schema identity stays valid and the next open does not migrate.
  @Override
  public void clearAllTables() {
    // Clearing is blocking disk work, so calling it on the main thread fails here unless the
    // database was configured to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes run in one transaction. Either every table is emptied or, if a statement
      // throws, setTransactionSuccessful is skipped and endTransaction rolls everything back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `airports`");
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `airline`");
      _db.execSQL("DELETE FROM `flight_class`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `populated_table`");
      _db.execSQL("DELETE FROM `flight_class_for_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending changes into the main
      // file. The returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller is still holding an outer
      // transaction, inTransaction is true and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs. Room uses this
  // map to check that every required converter was supplied when the database was built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AirportDao.class, AirportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyFlightsDao.class, MyFlightsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryFlightsDao.class, HistoryFlightsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AirlineDao.class, AirlineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PopulatedTableDao.class, PopulatedTableDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration in this database needs a spec class.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so any migration between versions must come from migrations added on
  // the builder or from destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array gives a fixed-size list. Code that tries to add
    // migrations to the returned list gets UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Fast path reads the volatile field without locking. Only the first callers take the lock, and
  // the second null check inside it stops two threads that both saw null from building two
  // objects. For example, if thread A builds the DAO while thread B waits on the lock, B then
  // finds it non-null and returns A's object.
  @Override
  public AirportDao airportDao() {
    if (_airportDao != null) {
      return _airportDao;
    } else {
      // All seven accessors synchronize on this same instance, so first-time creation of different
      // DAOs is serialized. The lock is held only for one constructor call.
      synchronized(this) {
        if(_airportDao == null) {
          _airportDao = new AirportDao_Impl(this);
        }
        return _airportDao;
      }
    }
  }

  // Returns a MyFlightsDao despite the method's name, built and cached the same way as every other
  // DAO here.
  @Override
  public MyFlightsDao favouriteFlightsDao() {
    if (_myFlightsDao != null) {
      return _myFlightsDao;
    } else {
      synchronized(this) {
        if(_myFlightsDao == null) {
          _myFlightsDao = new MyFlightsDao_Impl(this);
        }
        return _myFlightsDao;
      }
    }
  }

  // Same lazy pattern, backed by _historyFlightsDao. The object receives this database so its
  // queries use the helper created above.
  @Override
  public HistoryFlightsDao historyFlightsDao() {
    if (_historyFlightsDao != null) {
      return _historyFlightsDao;
    } else {
      synchronized(this) {
        if(_historyFlightsDao == null) {
          _historyFlightsDao = new HistoryFlightsDao_Impl(this);
        }
        return _historyFlightsDao;
      }
    }
  }

  // Lazily builds the airline DAO once and returns the cached object on later calls.
  @Override
  public AirlineDao airlineDao() {
    if (_airlineDao != null) {
      return _airlineDao;
    } else {
      synchronized(this) {
        if(_airlineDao == null) {
          _airlineDao = new AirlineDao_Impl(this);
        }
        return _airlineDao;
      }
    }
  }

  // Lazily builds the city DAO once. The recheck inside the lock keeps it to a single instance
  // under concurrent first calls.
  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  // Lazily builds the country DAO once and caches it in the volatile field for lock-free reads
  // afterward.
  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  // Lazily builds the DAO for populated_table. Remember that its name column rejects nulls, unlike
  // almost every other column in this schema.
  @Override
  public PopulatedTableDao populatedTableDao() {
    if (_populatedTableDao != null) {
      return _populatedTableDao;
    } else {
      synchronized(this) {
        if(_populatedTableDao == null) {
          _populatedTableDao = new PopulatedTableDao_Impl(this);
        }
        return _populatedTableDao;
      }
    }
  }
}
