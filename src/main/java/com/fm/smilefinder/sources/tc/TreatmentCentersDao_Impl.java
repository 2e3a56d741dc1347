/*
 * Stores and reads treatment-center rows in the SQLite table TreatmentCenterEntity through Room,
 * and exposes each operation as a Kotlin suspend call that takes a Continuation and returns
 * Object. Writes go through two helpers built once in the constructor: an insertion adapter that
 * maps the 22 fields of a TreatmentCenter to positional parameters, and a shared DELETE statement.
 * Each write runs inside its own explicit transaction. The fixed-SQL reads acquire a pooled query,
 * bind its arguments before handing the work to CoroutinesRoom.execute, then walk the cursor and
 * rebuild TreatmentCenter objects in the order the constructor expects. The two search methods run
 * a query object supplied by the caller and map rows through a lenient converter that turns absent
 * columns into nulls, while each statement acquired here and each cursor opened here is released
 * or closed in a finally block.
 */
package com.fm.smilefinder.sources.tc;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fm.smilefinder.sources.tc.data.TreatmentCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TreatmentCentersDao. An instance holds the database and two reusable statement
 * helpers bound to it, and adds no other state, so every method's result depends only on its
 * arguments and the table contents at the time it runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentCentersDao_Impl implements TreatmentCentersDao {
  // Every operation in this class runs against this database. The insertion adapter and the delete
  // statement are tied to it at construction, so the instance must be built with the same
  // RoomDatabase that owns TreatmentCenterEntity.
  private final RoomDatabase __db;

  // Holds the INSERT text and the per-entity binding logic; insert(list) binds and executes the
  // statement once per element of the list it is given.
  private final EntityInsertionAdapter<TreatmentCenter> __insertionAdapterOfTreatmentCenter;

  // Caches the compiled DELETE so repeated deleteAll calls can reuse it. Each acquire must be
  // matched by a release, otherwise the cached statement stays marked as in use and later callers
  // get a freshly compiled one instead.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up the two helpers; neither SQL string is compiled here, because Room asks for
  // createQuery when a statement is first needed.
  public TreatmentCentersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentCenter = new EntityInsertionAdapter<TreatmentCenter>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter positions 1 to 22 that bind below must follow exactly.
        // OR ABORT means a constraint conflict undoes only the failing statement and throws; rows
        // already inserted in the same batch survive until the surrounding transaction in
        // insertAll ends without being marked successful, which rolls them back as well.
        return "INSERT OR ABORT INTO `TreatmentCenterEntity` (`ID`,`Region`,`Treatment_Center`,`Umbrella_Organization`,`Address_Country`,`Address_Country_ISO`,`Address_Country_ISO3`,`Address_Province`,`Address_City`,`Address_Street1`,`Address_Street2`,`Address_Street3`,`Address_Zip`,`Contact`,`Phone`,`Website`,`Care_Surgery`,`Care_Speech`,`Care_Ortho`,`Care_Nutrition`,`Address_Latitude`,`Address_Longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentCenter value) {
        // Example: a center whose ID is "a" and whose Region is null binds position 1 to the text
        // "a" and position 2 to NULL; all later fields follow the same pattern at their own
        // position.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          // Strings go in as TEXT; no trimming or validation happens here, so whatever the entity
          // holds is what the table stores.
          stmt.bindString(1, value.getID());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
        if (value.getTreatment_Center() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTreatment_Center());
        }
        if (value.getUmbrella_Organization() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUmbrella_Organization());
        }
        if (value.getAddress_Country() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress_Country());
        }
        if (value.getAddress_Country_ISO() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress_Country_ISO());
        }
        if (value.getAddress_Country_ISO3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress_Country_ISO3());
        }
        if (value.getAddress_Province() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress_Province());
        }
        if (value.getAddress_City() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress_City());
        }
        if (value.getAddress_Street1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress_Street1());
        }
        if (value.getAddress_Street2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress_Street2());
        }
        if (value.getAddress_Street3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress_Street3());
        }
        if (value.getAddress_Zip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress_Zip());
        }
        if (value.getContact() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContact());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWebsite());
        }
        // The four Care fields are Integer; bindLong widens the unboxed int to a 64-bit value, and
        // the selects read it back with getInt, which returns the same number because it started
        // as an int.
        if (value.getCare_Surgery() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCare_Surgery());
        }
        if (value.getCare_Speech() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCare_Speech());
        }
        if (value.getCare_Ortho() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCare_Ortho());
        }
        if (value.getCare_Nutrition() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCare_Nutrition());
        }
        // Latitude and longitude are stored as REAL. selectMapMarkers and selectByDistance only
        // return rows where both are non-NULL, so an entity inserted with either coordinate
        // missing is left out of those results.
        if (value.getAddress_Latitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getAddress_Latitude());
        }
        if (value.getAddress_Longitude() == null) {
          stmt.bindNull(22);
        } else {
          // Position 22 is the last placeholder, matching the 22 question marks in the INSERT;
          // adding a column means extending the column list, the placeholders and this method
          // together.
          stmt.bindDouble(22, value.getAddress_Longitude());
        }
      }
    };
    // The DELETE has no WHERE clause and no parameters, so it empties the whole table and the same
    // compiled statement can be reused without rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TreatmentCenterEntity";
        return _query;
      }
    };
  }

  // Inserts the whole list as one unit of work. The true flag passed to CoroutinesRoom.execute
  // marks the callable as transactional, and the callable also opens the transaction itself so
  // that commit or rollback covers the full list.
  @Override
  public Object insertAll(final List<TreatmentCenter> centers,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opening the transaction before the insert is what makes the batch all-or-nothing.
        // Example: with three centers where the third hits a constraint, insert throws,
        // setTransactionSuccessful is skipped, and endTransaction rolls back the first two as
        // well.
        __db.beginTransaction();
        try {
          // An empty list inserts nothing and the empty transaction simply commits, so the call
          // completes with no effect.
          __insertionAdapterOfTreatmentCenter.insert(centers);
          // Marking success must stay the last database step inside try; once marked,
          // endTransaction commits even if something later in the block throws.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function declared to return Unit resolves
          // with.
          return Unit.INSTANCE;
        } finally {
          // Runs on every path: it commits when the transaction was marked successful and rolls
          // back otherwise, so a thrown exception never leaves a transaction open on this
          // connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the table. Like insertAll it is dispatched as transactional work and wraps the
  // statement in an explicit transaction.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins, so if acquiring failed
        // there would be no transaction to clean up.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but the value is not passed
          // on; the caller only learns that the delete finished. On an empty table it removes
          // nothing and still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in finally, after the transaction has ended, returns the cached DELETE for
          // the next deleteAll even when the delete threw, so the pairing with acquire holds on
          // every path.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns every row in the table with no ORDER BY, so the order of the list is whatever SQLite
  // produces and callers must not rely on it.
  @Override
  public Object selectAll(final Continuation<? super List<TreatmentCenter>> continuation) {
    final String _sql = "SELECT * FROM TreatmentCenterEntity";
    // Takes a RoomSQLiteQuery from Room's pool sized for zero arguments; it must be handed back
    // once the cursor is finished, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled while the read is pending.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction: a single SELECT reads a consistent snapshot on its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TreatmentCenter>>() {
      @Override
      public List<TreatmentCenter> call() throws Exception {
        // Passing false for the copy flag keeps the database cursor itself, so rows are read
        // directly from it while it is open and it must be closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column position is resolved once, before the loop, by name. If any of these 22
          // columns were missing from the result, getColumnIndexOrThrow would throw here, before
          // any row is mapped, instead of yielding objects with silently blank fields.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "Region");
          final int _cursorIndexOfTreatmentCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "Treatment_Center");
          final int _cursorIndexOfUmbrellaOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "Umbrella_Organization");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country");
          final int _cursorIndexOfAddressCountryISO = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country_ISO");
          final int _cursorIndexOfAddressCountryISO3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country_ISO3");
          final int _cursorIndexOfAddressProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Province");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_City");
          final int _cursorIndexOfAddressStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street1");
          final int _cursorIndexOfAddressStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street2");
          final int _cursorIndexOfAddressStreet3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street3");
          final int _cursorIndexOfAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Zip");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "Contact");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "Website");
          final int _cursorIndexOfCareSurgery = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Surgery");
          final int _cursorIndexOfCareSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Speech");
          final int _cursorIndexOfCareOrtho = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Ortho");
          final int _cursorIndexOfCareNutrition = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Nutrition");
          final int _cursorIndexOfAddressLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Latitude");
          final int _cursorIndexOfAddressLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Longitude");
          // Pre-sizes the list to the row count. An empty table gives an empty, non-null list,
          // since the loop below never runs.
          final List<TreatmentCenter> _result = new ArrayList<TreatmentCenter>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row one; it
          // returns false once the rows run out, ending the loop.
          while(_cursor.moveToNext()) {
            final TreatmentCenter _item;
            final String _tmpID;
            // Testing isNull before reading keeps SQL NULL as Java null for every field; this
            // matters most for the numeric columns below, whose getters return primitives.
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getString(_cursorIndexOfID);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpTreatment_Center;
            if (_cursor.isNull(_cursorIndexOfTreatmentCenter)) {
              _tmpTreatment_Center = null;
            } else {
              _tmpTreatment_Center = _cursor.getString(_cursorIndexOfTreatmentCenter);
            }
            final String _tmpUmbrella_Organization;
            if (_cursor.isNull(_cursorIndexOfUmbrellaOrganization)) {
              _tmpUmbrella_Organization = null;
            } else {
              _tmpUmbrella_Organization = _cursor.getString(_cursorIndexOfUmbrellaOrganization);
            }
            final String _tmpAddress_Country;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddress_Country = null;
            } else {
              _tmpAddress_Country = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final String _tmpAddress_Country_ISO;
            if (_cursor.isNull(_cursorIndexOfAddressCountryISO)) {
              _tmpAddress_Country_ISO = null;
            } else {
              _tmpAddress_Country_ISO = _cursor.getString(_cursorIndexOfAddressCountryISO);
            }
            final String _tmpAddress_Country_ISO3;
            if (_cursor.isNull(_cursorIndexOfAddressCountryISO3)) {
              _tmpAddress_Country_ISO3 = null;
            } else {
              _tmpAddress_Country_ISO3 = _cursor.getString(_cursorIndexOfAddressCountryISO3);
            }
            final String _tmpAddress_Province;
            if (_cursor.isNull(_cursorIndexOfAddressProvince)) {
              _tmpAddress_Province = null;
            } else {
              _tmpAddress_Province = _cursor.getString(_cursorIndexOfAddressProvince);
            }
            final String _tmpAddress_City;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddress_City = null;
            } else {
              _tmpAddress_City = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddress_Street1;
            if (_cursor.isNull(_cursorIndexOfAddressStreet1)) {
              _tmpAddress_Street1 = null;
            } else {
              _tmpAddress_Street1 = _cursor.getString(_cursorIndexOfAddressStreet1);
            }
            final String _tmpAddress_Street2;
            if (_cursor.isNull(_cursorIndexOfAddressStreet2)) {
              _tmpAddress_Street2 = null;
            } else {
              _tmpAddress_Street2 = _cursor.getString(_cursorIndexOfAddressStreet2);
            }
            final String _tmpAddress_Street3;
            if (_cursor.isNull(_cursorIndexOfAddressStreet3)) {
              _tmpAddress_Street3 = null;
            } else {
              _tmpAddress_Street3 = _cursor.getString(_cursorIndexOfAddressStreet3);
            }
            final String _tmpAddress_Zip;
            if (_cursor.isNull(_cursorIndexOfAddressZip)) {
              _tmpAddress_Zip = null;
            } else {
              _tmpAddress_Zip = _cursor.getString(_cursorIndexOfAddressZip);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            // Example: a stored 1 becomes Integer 1 and a stored NULL becomes null rather than 0,
            // so a NULL stays distinguishable from a stored zero.
            final Integer _tmpCare_Surgery;
            if (_cursor.isNull(_cursorIndexOfCareSurgery)) {
              _tmpCare_Surgery = null;
            } else {
              _tmpCare_Surgery = _cursor.getInt(_cursorIndexOfCareSurgery);
            }
            final Integer _tmpCare_Speech;
            if (_cursor.isNull(_cursorIndexOfCareSpeech)) {
              _tmpCare_Speech = null;
            } else {
              _tmpCare_Speech = _cursor.getInt(_cursorIndexOfCareSpeech);
            }
            final Integer _tmpCare_Ortho;
            if (_cursor.isNull(_cursorIndexOfCareOrtho)) {
              _tmpCare_Ortho = null;
            } else {
              _tmpCare_Ortho = _cursor.getInt(_cursorIndexOfCareOrtho);
            }
            final Integer _tmpCare_Nutrition;
            if (_cursor.isNull(_cursorIndexOfCareNutrition)) {
              _tmpCare_Nutrition = null;
            } else {
              _tmpCare_Nutrition = _cursor.getInt(_cursorIndexOfCareNutrition);
            }
            // In this query rows may lack coordinates, so both Double fields can be null here,
            // unlike the two queries that filter on them.
            final Double _tmpAddress_Latitude;
            if (_cursor.isNull(_cursorIndexOfAddressLatitude)) {
              _tmpAddress_Latitude = null;
            } else {
              _tmpAddress_Latitude = _cursor.getDouble(_cursorIndexOfAddressLatitude);
            }
            final Double _tmpAddress_Longitude;
            if (_cursor.isNull(_cursorIndexOfAddressLongitude)) {
              _tmpAddress_Longitude = null;
            } else {
              _tmpAddress_Longitude = _cursor.getDouble(_cursorIndexOfAddressLongitude);
            }
            // The 22 arguments must follow the TreatmentCenter constructor's parameter order;
            // swapping two String arguments would still compile and silently mix up fields.
            _item = new TreatmentCenter(_tmpID,_tmpRegion,_tmpTreatment_Center,_tmpUmbrella_Organization,_tmpAddress_Country,_tmpAddress_Country_ISO,_tmpAddress_Country_ISO3,_tmpAddress_Province,_tmpAddress_City,_tmpAddress_Street1,_tmpAddress_Street2,_tmpAddress_Street3,_tmpAddress_Zip,_tmpContact,_tmpPhone,_tmpWebsite,_tmpCare_Surgery,_tmpCare_Speech,_tmpCare_Ortho,_tmpCare_Nutrition,_tmpAddress_Latitude,_tmpAddress_Longitude);
            _result.add(_item);
          }
          // The list is complete before the cursor closes, because every row has already been
          // copied into new objects by this point.
          return _result;
        } finally {
          // Runs on success and on failure: the cursor is closed first, then the query object goes
          // back to Room's pool and must not be touched again by this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns only rows that have both coordinates, in no declared order, so every returned
  // TreatmentCenter has non-null latitude and longitude.
  @Override
  public Object selectMapMarkers(final Continuation<? super List<TreatmentCenter>> continuation) {
    // Both IS NOT NULL tests must hold. Example: a row with latitude 5.0 and a NULL longitude is
    // excluded, as is a row with neither.
    final String _sql = "SELECT * FROM TreatmentCenterEntity WHERE (Address_Latitude IS NOT NULL) AND (Address_Longitude IS NOT NULL)";
    // Zero arguments: the filter is fixed in the SQL text, so nothing is bound before dispatch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TreatmentCenter>>() {
      @Override
      public List<TreatmentCenter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column set is the same SELECT * projection as selectAll, so the same 22 names are
          // resolved and the same failure on a missing column applies.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "Region");
          final int _cursorIndexOfTreatmentCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "Treatment_Center");
          final int _cursorIndexOfUmbrellaOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "Umbrella_Organization");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country");
          final int _cursorIndexOfAddressCountryISO = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country_ISO");
          final int _cursorIndexOfAddressCountryISO3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country_ISO3");
          final int _cursorIndexOfAddressProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Province");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_City");
          final int _cursorIndexOfAddressStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street1");
          final int _cursorIndexOfAddressStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street2");
          final int _cursorIndexOfAddressStreet3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street3");
          final int _cursorIndexOfAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Zip");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "Contact");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "Website");
          final int _cursorIndexOfCareSurgery = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Surgery");
          final int _cursorIndexOfCareSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Speech");
          final int _cursorIndexOfCareOrtho = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Ortho");
          final int _cursorIndexOfCareNutrition = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Nutrition");
          final int _cursorIndexOfAddressLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Latitude");
          final int _cursorIndexOfAddressLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Longitude");
          // Pre-sized to the number of rows passing the coordinate filter; if no row has both
          // coordinates the result is an empty list.
          final List<TreatmentCenter> _result = new ArrayList<TreatmentCenter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentCenter _item;
            final String _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getString(_cursorIndexOfID);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpTreatment_Center;
            if (_cursor.isNull(_cursorIndexOfTreatmentCenter)) {
              _tmpTreatment_Center = null;
            } else {
              _tmpTreatment_Center = _cursor.getString(_cursorIndexOfTreatmentCenter);
            }
            final String _tmpUmbrella_Organization;
            if (_cursor.isNull(_cursorIndexOfUmbrellaOrganization)) {
              _tmpUmbrella_Organization = null;
            } else {
              _tmpUmbrella_Organization = _cursor.getString(_cursorIndexOfUmbrellaOrganization);
            }
            final String _tmpAddress_Country;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddress_Country = null;
            } else {
              _tmpAddress_Country = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final String _tmpAddress_Country_ISO;
            if (_cursor.isNull(_cursorIndexOfAddressCountryISO)) {
              _tmpAddress_Country_ISO = null;
            } else {
              _tmpAddress_Country_ISO = _cursor.getString(_cursorIndexOfAddressCountryISO);
            }
            final String _tmpAddress_Country_ISO3;
            if (_cursor.isNull(_cursorIndexOfAddressCountryISO3)) {
              _tmpAddress_Country_ISO3 = null;
            } else {
              _tmpAddress_Country_ISO3 = _cursor.getString(_cursorIndexOfAddressCountryISO3);
            }
            final String _tmpAddress_Province;
            if (_cursor.isNull(_cursorIndexOfAddressProvince)) {
              _tmpAddress_Province = null;
            } else {
              _tmpAddress_Province = _cursor.getString(_cursorIndexOfAddressProvince);
            }
            final String _tmpAddress_City;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddress_City = null;
            } else {
              _tmpAddress_City = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddress_Street1;
            if (_cursor.isNull(_cursorIndexOfAddressStreet1)) {
              _tmpAddress_Street1 = null;
            } else {
              _tmpAddress_Street1 = _cursor.getString(_cursorIndexOfAddressStreet1);
            }
            final String _tmpAddress_Street2;
            if (_cursor.isNull(_cursorIndexOfAddressStreet2)) {
              _tmpAddress_Street2 = null;
            } else {
              _tmpAddress_Street2 = _cursor.getString(_cursorIndexOfAddressStreet2);
            }
            final String _tmpAddress_Street3;
            if (_cursor.isNull(_cursorIndexOfAddressStreet3)) {
              _tmpAddress_Street3 = null;
            } else {
              _tmpAddress_Street3 = _cursor.getString(_cursorIndexOfAddressStreet3);
            }
            final String _tmpAddress_Zip;
            if (_cursor.isNull(_cursorIndexOfAddressZip)) {
              _tmpAddress_Zip = null;
            } else {
              _tmpAddress_Zip = _cursor.getString(_cursorIndexOfAddressZip);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final Integer _tmpCare_Surgery;
            if (_cursor.isNull(_cursorIndexOfCareSurgery)) {
              _tmpCare_Surgery = null;
            } else {
              _tmpCare_Surgery = _cursor.getInt(_cursorIndexOfCareSurgery);
            }
            final Integer _tmpCare_Speech;
            if (_cursor.isNull(_cursorIndexOfCareSpeech)) {
              _tmpCare_Speech = null;
            } else {
              _tmpCare_Speech = _cursor.getInt(_cursorIndexOfCareSpeech);
            }
            final Integer _tmpCare_Ortho;
            if (_cursor.isNull(_cursorIndexOfCareOrtho)) {
              _tmpCare_Ortho = null;
            } else {
              _tmpCare_Ortho = _cursor.getInt(_cursorIndexOfCareOrtho);
            }
            final Integer _tmpCare_Nutrition;
            if (_cursor.isNull(_cursorIndexOfCareNutrition)) {
              _tmpCare_Nutrition = null;
            } else {
              _tmpCare_Nutrition = _cursor.getInt(_cursorIndexOfCareNutrition);
            }
            final Double _tmpAddress_Latitude;
            if (_cursor.isNull(_cursorIndexOfAddressLatitude)) {
              _tmpAddress_Latitude = null;
            } else {
              // Because of the WHERE clause each row reaching this point carries a stored
              // latitude, which getDouble turns into a boxed Double.
              _tmpAddress_Latitude = _cursor.getDouble(_cursorIndexOfAddressLatitude);
            }
            final Double _tmpAddress_Longitude;
            if (_cursor.isNull(_cursorIndexOfAddressLongitude)) {
              _tmpAddress_Longitude = null;
            } else {
              _tmpAddress_Longitude = _cursor.getDouble(_cursorIndexOfAddressLongitude);
            }
            // Items are built exactly as in selectAll; the only difference in the result is which
            // rows are included.
            _item = new TreatmentCenter(_tmpID,_tmpRegion,_tmpTreatment_Center,_tmpUmbrella_Organization,_tmpAddress_Country,_tmpAddress_Country_ISO,_tmpAddress_Country_ISO3,_tmpAddress_Province,_tmpAddress_City,_tmpAddress_Street1,_tmpAddress_Street2,_tmpAddress_Street3,_tmpAddress_Zip,_tmpContact,_tmpPhone,_tmpWebsite,_tmpCare_Surgery,_tmpCare_Speech,_tmpCare_Ortho,_tmpCare_Nutrition,_tmpAddress_Latitude,_tmpAddress_Longitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returning the pooled query here keeps it available for the next read; the finally
          // placement covers a mapping failure midway through the rows.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one page of rows sorted by Treatment_Center, letting a caller walk the table in name
  // order by advancing offset.
  @Override
  public Object selectAlphabetically(final int limit, final int offset,
      final Continuation<? super List<TreatmentCenter>> continuation) {
    // With SQLite's default BINARY collation names compare byte by byte, so uppercase letters sort
    // before lowercase ones, and rows whose name is NULL come first in ascending order.
    final String _sql = "SELECT * FROM TreatmentCenterEntity ORDER BY Treatment_Center ASC LIMIT ? OFFSET ?";
    // Pool slot sized for two arguments, matching the two placeholders for limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in text order: position 1 is LIMIT and position 2 is
    // OFFSET. Example: limit 20 with offset 40 returns sorted rows 41 to 60.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    // An offset at or past the row count yields an empty list rather than an error; in SQLite a
    // negative LIMIT means no upper bound.
    _statement.bindLong(_argIndex, offset);
    // Arguments are bound before the work is dispatched, so the callable only runs the
    // already-complete query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TreatmentCenter>>() {
      @Override
      public List<TreatmentCenter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "Region");
          final int _cursorIndexOfTreatmentCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "Treatment_Center");
          final int _cursorIndexOfUmbrellaOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "Umbrella_Organization");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country");
          final int _cursorIndexOfAddressCountryISO = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country_ISO");
          final int _cursorIndexOfAddressCountryISO3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country_ISO3");
          final int _cursorIndexOfAddressProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Province");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_City");
          final int _cursorIndexOfAddressStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street1");
          final int _cursorIndexOfAddressStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street2");
          final int _cursorIndexOfAddressStreet3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street3");
          final int _cursorIndexOfAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Zip");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "Contact");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "Website");
          final int _cursorIndexOfCareSurgery = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Surgery");
          final int _cursorIndexOfCareSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Speech");
          final int _cursorIndexOfCareOrtho = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Ortho");
          final int _cursorIndexOfCareNutrition = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Nutrition");
          final int _cursorIndexOfAddressLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Latitude");
          final int _cursorIndexOfAddressLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Longitude");
          // Capacity is at most the limit bound above, since SQLite applies LIMIT before the rows
          // reach the cursor.
          final List<TreatmentCenter> _result = new ArrayList<TreatmentCenter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentCenter _item;
            final String _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getString(_cursorIndexOfID);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpTreatment_Center;
            if (_cursor.isNull(_cursorIndexOfTreatmentCenter)) {
              _tmpTreatment_Center = null;
            } else {
              // Treatment_Center is the sort key; on a page containing rows with a NULL name,
              // those rows come first and carry a null here.
              _tmpTreatment_Center = _cursor.getString(_cursorIndexOfTreatmentCenter);
            }
            final String _tmpUmbrella_Organization;
            if (_cursor.isNull(_cursorIndexOfUmbrellaOrganization)) {
              _tmpUmbrella_Organization = null;
            } else {
              _tmpUmbrella_Organization = _cursor.getString(_cursorIndexOfUmbrellaOrganization);
            }
            final String _tmpAddress_Country;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddress_Country = null;
            } else {
              _tmpAddress_Country = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final String _tmpAddress_Country_ISO;
            if (_cursor.isNull(_cursorIndexOfAddressCountryISO)) {
              _tmpAddress_Country_ISO = null;
            } else {
              _tmpAddress_Country_ISO = _cursor.getString(_cursorIndexOfAddressCountryISO);
            }
            final String _tmpAddress_Country_ISO3;
            if (_cursor.isNull(_cursorIndexOfAddressCountryISO3)) {
              _tmpAddress_Country_ISO3 = null;
            } else {
              _tmpAddress_Country_ISO3 = _cursor.getString(_cursorIndexOfAddressCountryISO3);
            }
            final String _tmpAddress_Province;
            if (_cursor.isNull(_cursorIndexOfAddressProvince)) {
              _tmpAddress_Province = null;
            } else {
              _tmpAddress_Province = _cursor.getString(_cursorIndexOfAddressProvince);
            }
            final String _tmpAddress_City;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddress_City = null;
            } else {
              _tmpAddress_City = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddress_Street1;
            if (_cursor.isNull(_cursorIndexOfAddressStreet1)) {
              _tmpAddress_Street1 = null;
            } else {
              _tmpAddress_Street1 = _cursor.getString(_cursorIndexOfAddressStreet1);
            }
            final String _tmpAddress_Street2;
            if (_cursor.isNull(_cursorIndexOfAddressStreet2)) {
              _tmpAddress_Street2 = null;
            } else {
              _tmpAddress_Street2 = _cursor.getString(_cursorIndexOfAddressStreet2);
            }
            final String _tmpAddress_Street3;
            if (_cursor.isNull(_cursorIndexOfAddressStreet3)) {
              _tmpAddress_Street3 = null;
            } else {
              _tmpAddress_Street3 = _cursor.getString(_cursorIndexOfAddressStreet3);
            }
            final String _tmpAddress_Zip;
            if (_cursor.isNull(_cursorIndexOfAddressZip)) {
              _tmpAddress_Zip = null;
            } else {
              _tmpAddress_Zip = _cursor.getString(_cursorIndexOfAddressZip);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final Integer _tmpCare_Surgery;
            if (_cursor.isNull(_cursorIndexOfCareSurgery)) {
              _tmpCare_Surgery = null;
            } else {
              _tmpCare_Surgery = _cursor.getInt(_cursorIndexOfCareSurgery);
            }
            final Integer _tmpCare_Speech;
            if (_cursor.isNull(_cursorIndexOfCareSpeech)) {
              _tmpCare_Speech = null;
            } else {
              _tmpCare_Speech = _cursor.getInt(_cursorIndexOfCareSpeech);
            }
            final Integer _tmpCare_Ortho;
            if (_cursor.isNull(_cursorIndexOfCareOrtho)) {
              _tmpCare_Ortho = null;
            } else {
              _tmpCare_Ortho = _cursor.getInt(_cursorIndexOfCareOrtho);
            }
            final Integer _tmpCare_Nutrition;
            if (_cursor.isNull(_cursorIndexOfCareNutrition)) {
              _tmpCare_Nutrition = null;
            } else {
              _tmpCare_Nutrition = _cursor.getInt(_cursorIndexOfCareNutrition);
            }
            final Double _tmpAddress_Latitude;
            if (_cursor.isNull(_cursorIndexOfAddressLatitude)) {
              _tmpAddress_Latitude = null;
            } else {
              _tmpAddress_Latitude = _cursor.getDouble(_cursorIndexOfAddressLatitude);
            }
            final Double _tmpAddress_Longitude;
            if (_cursor.isNull(_cursorIndexOfAddressLongitude)) {
              _tmpAddress_Longitude = null;
            } else {
              _tmpAddress_Longitude = _cursor.getDouble(_cursorIndexOfAddressLongitude);
            }
            // Items are appended in cursor order, which preserves the ascending name order
            // produced by the query.
            _item = new TreatmentCenter(_tmpID,_tmpRegion,_tmpTreatment_Center,_tmpUmbrella_Organization,_tmpAddress_Country,_tmpAddress_Country_ISO,_tmpAddress_Country_ISO3,_tmpAddress_Province,_tmpAddress_City,_tmpAddress_Street1,_tmpAddress_Street2,_tmpAddress_Street3,_tmpAddress_Zip,_tmpContact,_tmpPhone,_tmpWebsite,_tmpCare_Surgery,_tmpCare_Speech,_tmpCare_Ortho,_tmpCare_Nutrition,_tmpAddress_Latitude,_tmpAddress_Longitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing the two-argument query returns it to the pool with its bindings; Room clears
          // or rebinds them when it hands the object out again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one page of rows that have coordinates, nearest to the given point first, using a flat
  // squared difference in degrees as the measure.
  @Override
  public Object selectByDistance(final double user_lat, final double user_lng, final int limit,
      final int offset, final Continuation<? super List<TreatmentCenter>> continuation) {
    // The ordering key is (lat - user_lat)^2 + (lng - user_lng)^2, with no square root, which does
    // not change the order. Example: for a user at (10, 20), a center at (11, 20) scores 1 and one
    // at (10, 22) scores 4, so the first is returned before the second; one degree of longitude
    // weighs the same as one of latitude.
    final String _sql = "SELECT * FROM TreatmentCenterEntity WHERE (Address_Latitude IS NOT NULL) AND (Address_Longitude IS NOT NULL) ORDER BY ((Address_Latitude - ?) * (Address_Latitude-?)) + ((Address_Longitude - ?) * (Address_Longitude - ?)) ASC LIMIT ? OFFSET ?";
    // Six placeholders in total: four for the point, because each coordinate appears twice in the
    // product, then limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Positions 1 and 2 both take user_lat because the latitude term repeats it, and positions 3
    // and 4 both take user_lng; binding them in another order would mix latitude and longitude in
    // the key.
    _statement.bindDouble(_argIndex, user_lat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, user_lat);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, user_lng);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, user_lng);
    _argIndex = 5;
    // LIMIT and OFFSET come last in the SQL text, so they take positions 5 and 6. Example: limit
    // 10 with offset 0 gives the ten nearest centers, and offset 10 gives the next ten.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TreatmentCenter>>() {
      @Override
      public List<TreatmentCenter> call() throws Exception {
        // The cursor rows already arrive sorted by the distance key; nothing in Java recomputes or
        // re-sorts them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "Region");
          final int _cursorIndexOfTreatmentCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "Treatment_Center");
          final int _cursorIndexOfUmbrellaOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "Umbrella_Organization");
          final int _cursorIndexOfAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country");
          final int _cursorIndexOfAddressCountryISO = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country_ISO");
          final int _cursorIndexOfAddressCountryISO3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Country_ISO3");
          final int _cursorIndexOfAddressProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Province");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_City");
          final int _cursorIndexOfAddressStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street1");
          final int _cursorIndexOfAddressStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street2");
          final int _cursorIndexOfAddressStreet3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Street3");
          final int _cursorIndexOfAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Zip");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "Contact");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "Website");
          final int _cursorIndexOfCareSurgery = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Surgery");
          final int _cursorIndexOfCareSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Speech");
          final int _cursorIndexOfCareOrtho = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Ortho");
          final int _cursorIndexOfCareNutrition = CursorUtil.getColumnIndexOrThrow(_cursor, "Care_Nutrition");
          final int _cursorIndexOfAddressLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Latitude");
          final int _cursorIndexOfAddressLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Address_Longitude");
          // At most limit rows arrive here, all with both coordinates set, because the WHERE
          // clause applies before ordering and paging.
          final List<TreatmentCenter> _result = new ArrayList<TreatmentCenter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentCenter _item;
            final String _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getString(_cursorIndexOfID);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpTreatment_Center;
            if (_cursor.isNull(_cursorIndexOfTreatmentCenter)) {
              _tmpTreatment_Center = null;
            } else {
              _tmpTreatment_Center = _cursor.getString(_cursorIndexOfTreatmentCenter);
            }
            final String _tmpUmbrella_Organization;
            if (_cursor.isNull(_cursorIndexOfUmbrellaOrganization)) {
              _tmpUmbrella_Organization = null;
            } else {
              _tmpUmbrella_Organization = _cursor.getString(_cursorIndexOfUmbrellaOrganization);
            }
            final String _tmpAddress_Country;
            if (_cursor.isNull(_cursorIndexOfAddressCountry)) {
              _tmpAddress_Country = null;
            } else {
              _tmpAddress_Country = _cursor.getString(_cursorIndexOfAddressCountry);
            }
            final String _tmpAddress_Country_ISO;
            if (_cursor.isNull(_cursorIndexOfAddressCountryISO)) {
              _tmpAddress_Country_ISO = null;
            } else {
              _tmpAddress_Country_ISO = _cursor.getString(_cursorIndexOfAddressCountryISO);
            }
            final String _tmpAddress_Country_ISO3;
            if (_cursor.isNull(_cursorIndexOfAddressCountryISO3)) {
              _tmpAddress_Country_ISO3 = null;
            } else {
              _tmpAddress_Country_ISO3 = _cursor.getString(_cursorIndexOfAddressCountryISO3);
            }
            final String _tmpAddress_Province;
            if (_cursor.isNull(_cursorIndexOfAddressProvince)) {
              _tmpAddress_Province = null;
            } else {
              _tmpAddress_Province = _cursor.getString(_cursorIndexOfAddressProvince);
            }
            final String _tmpAddress_City;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmpAddress_City = null;
            } else {
              _tmpAddress_City = _cursor.getString(_cursorIndexOfAddressCity);
            }
            final String _tmpAddress_Street1;
            if (_cursor.isNull(_cursorIndexOfAddressStreet1)) {
              _tmpAddress_Street1 = null;
            } else {
              _tmpAddress_Street1 = _cursor.getString(_cursorIndexOfAddressStreet1);
            }
            final String _tmpAddress_Street2;
            if (_cursor.isNull(_cursorIndexOfAddressStreet2)) {
              _tmpAddress_Street2 = null;
            } else {
              _tmpAddress_Street2 = _cursor.getString(_cursorIndexOfAddressStreet2);
            }
            final String _tmpAddress_Street3;
            if (_cursor.isNull(_cursorIndexOfAddressStreet3)) {
              _tmpAddress_Street3 = null;
            } else {
              _tmpAddress_Street3 = _cursor.getString(_cursorIndexOfAddressStreet3);
            }
            final String _tmpAddress_Zip;
            if (_cursor.isNull(_cursorIndexOfAddressZip)) {
              _tmpAddress_Zip = null;
            } else {
              _tmpAddress_Zip = _cursor.getString(_cursorIndexOfAddressZip);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final Integer _tmpCare_Surgery;
            if (_cursor.isNull(_cursorIndexOfCareSurgery)) {
              _tmpCare_Surgery = null;
            } else {
              _tmpCare_Surgery = _cursor.getInt(_cursorIndexOfCareSurgery);
            }
            final Integer _tmpCare_Speech;
            if (_cursor.isNull(_cursorIndexOfCareSpeech)) {
              _tmpCare_Speech = null;
            } else {
              _tmpCare_Speech = _cursor.getInt(_cursorIndexOfCareSpeech);
            }
            final Integer _tmpCare_Ortho;
            if (_cursor.isNull(_cursorIndexOfCareOrtho)) {
              _tmpCare_Ortho = null;
            } else {
              _tmpCare_Ortho = _cursor.getInt(_cursorIndexOfCareOrtho);
            }
            final Integer _tmpCare_Nutrition;
            if (_cursor.isNull(_cursorIndexOfCareNutrition)) {
              _tmpCare_Nutrition = null;
            } else {
              _tmpCare_Nutrition = _cursor.getInt(_cursorIndexOfCareNutrition);
            }
            final Double _tmpAddress_Latitude;
            if (_cursor.isNull(_cursorIndexOfAddressLatitude)) {
              _tmpAddress_Latitude = null;
            } else {
              // As in selectMapMarkers, every row here has a stored latitude, so the resulting
              // Double is the value the distance key was computed from.
              _tmpAddress_Latitude = _cursor.getDouble(_cursorIndexOfAddressLatitude);
            }
            final Double _tmpAddress_Longitude;
            if (_cursor.isNull(_cursorIndexOfAddressLongitude)) {
              _tmpAddress_Longitude = null;
            } else {
              _tmpAddress_Longitude = _cursor.getDouble(_cursorIndexOfAddressLongitude);
            }
            // The distance key is not a column of the result, so the items carry only the stored
            // fields and callers that need a distance must compute it themselves.
            _item = new TreatmentCenter(_tmpID,_tmpRegion,_tmpTreatment_Center,_tmpUmbrella_Organization,_tmpAddress_Country,_tmpAddress_Country_ISO,_tmpAddress_Country_ISO3,_tmpAddress_Province,_tmpAddress_City,_tmpAddress_Street1,_tmpAddress_Street2,_tmpAddress_Street3,_tmpAddress_Zip,_tmpContact,_tmpPhone,_tmpWebsite,_tmpCare_Surgery,_tmpCare_Speech,_tmpCare_Ortho,_tmpCare_Nutrition,_tmpAddress_Latitude,_tmpAddress_Longitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The six-argument query goes back to the pool only after the cursor is closed, on both
          // the normal and the failing path.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs a query object built by the caller and maps whatever rows it returns, so the SQL text,
  // its arguments, filtering and ordering are all chosen by the caller; this method only
  // dispatches the read and converts rows.
  @Override
  public Object searchAlphabetically(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<TreatmentCenter>> continuation) {
    // Created the same way as in the fixed queries, so cancellation of the calling coroutine
    // reaches CoroutinesRoom.execute here too.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TreatmentCenter>>() {
      @Override
      public List<TreatmentCenter> call() throws Exception {
        // The caller's query is passed through unchanged; only the cursor is closed below, and the
        // query object itself is left to the caller.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // Pre-sized from the cursor's row count; a query matching no rows yields an empty list.
          final List<TreatmentCenter> _result = new ArrayList<TreatmentCenter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentCenter _item;
            // Column positions are looked up by name for each row inside the converter, so a query
            // that selects only some columns still maps, with the absent fields set to null.
            _item = __entityCursorConverter_comFmSmilefinderSourcesTcDataTreatmentCenter(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Same body as searchAlphabetically; any distance ordering or paging must be written into the
  // caller's query, since this method neither adds nor checks it.
  @Override
  public Object searchByDistance(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<TreatmentCenter>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TreatmentCenter>>() {
      @Override
      public List<TreatmentCenter> call() throws Exception {
        // The caller's SQL runs as given; if it does not select a coordinate column, the resulting
        // objects have a null latitude or longitude even where the table stores one.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<TreatmentCenter> _result = new ArrayList<TreatmentCenter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentCenter _item;
            // Each row goes through the same lenient converter, so a mismatch between the caller's
            // projection and the entity leads to null fields rather than an exception.
            _item = __entityCursorConverter_comFmSmilefinderSourcesTcDataTreatmentCenter(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, on every path; the query object remains the caller's
          // to reuse or drop.
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every field of TreatmentCenter maps directly to TEXT, INTEGER or
  // REAL, so no type converter class is needed to build this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one TreatmentCenter from the row the cursor currently points at and never moves the
  // cursor, so the caller must position it first, as the loops in the search methods do with
  // moveToNext.
  private TreatmentCenter __entityCursorConverter_comFmSmilefinderSourcesTcDataTreatmentCenter(
      final Cursor cursor) {
    final TreatmentCenter _entity;
    final String _tmpID;
    // getColumnIndex returns -1 for a column that is not in the result instead of throwing. The -1
    // test comes first, so isNull is never called with an invalid index.
    final int _cursorIndexOfID = cursor.getColumnIndex("ID");
    // Example: for a query selecting only ID and Treatment_Center, this yields the stored ID, and
    // the other 20 lookups return -1, leaving every remaining field null.
    if (_cursorIndexOfID == -1 || cursor.isNull(_cursorIndexOfID)) {
      _tmpID = null;
    } else {
      _tmpID = cursor.getString(_cursorIndexOfID);
    }
    final String _tmpRegion;
    final int _cursorIndexOfRegion = cursor.getColumnIndex("Region");
    if (_cursorIndexOfRegion == -1 || cursor.isNull(_cursorIndexOfRegion)) {
      _tmpRegion = null;
    } else {
      _tmpRegion = cursor.getString(_cursorIndexOfRegion);
    }
    final String _tmpTreatment_Center;
    // Each lookup happens once per row, so a large result repeats all 22 name searches for every
    // row, unlike the fixed queries that resolve positions once.
    final int _cursorIndexOfTreatmentCenter = cursor.getColumnIndex("Treatment_Center");
    if (_cursorIndexOfTreatmentCenter == -1 || cursor.isNull(_cursorIndexOfTreatmentCenter)) {
      _tmpTreatment_Center = null;
    } else {
      _tmpTreatment_Center = cursor.getString(_cursorIndexOfTreatmentCenter);
    }
    final String _tmpUmbrella_Organization;
    final int _cursorIndexOfUmbrellaOrganization = cursor.getColumnIndex("Umbrella_Organization");
    if (_cursorIndexOfUmbrellaOrganization == -1 || cursor.isNull(_cursorIndexOfUmbrellaOrganization)) {
      _tmpUmbrella_Organization = null;
    } else {
      _tmpUmbrella_Organization = cursor.getString(_cursorIndexOfUmbrellaOrganization);
    }
    final String _tmpAddress_Country;
    final int _cursorIndexOfAddressCountry = cursor.getColumnIndex("Address_Country");
    if (_cursorIndexOfAddressCountry == -1 || cursor.isNull(_cursorIndexOfAddressCountry)) {
      _tmpAddress_Country = null;
    } else {
      _tmpAddress_Country = cursor.getString(_cursorIndexOfAddressCountry);
    }
    final String _tmpAddress_Country_ISO;
    final int _cursorIndexOfAddressCountryISO = cursor.getColumnIndex("Address_Country_ISO");
    if (_cursorIndexOfAddressCountryISO == -1 || cursor.isNull(_cursorIndexOfAddressCountryISO)) {
      _tmpAddress_Country_ISO = null;
    } else {
      _tmpAddress_Country_ISO = cursor.getString(_cursorIndexOfAddressCountryISO);
    }
    final String _tmpAddress_Country_ISO3;
    final int _cursorIndexOfAddressCountryISO3 = cursor.getColumnIndex("Address_Country_ISO3");
    if (_cursorIndexOfAddressCountryISO3 == -1 || cursor.isNull(_cursorIndexOfAddressCountryISO3)) {
      _tmpAddress_Country_ISO3 = null;
    } else {
      _tmpAddress_Country_ISO3 = cursor.getString(_cursorIndexOfAddressCountryISO3);
    }
    final String _tmpAddress_Province;
    final int _cursorIndexOfAddressProvince = cursor.getColumnIndex("Address_Province");
    if (_cursorIndexOfAddressProvince == -1 || cursor.isNull(_cursorIndexOfAddressProvince)) {
      _tmpAddress_Province = null;
    } else {
      _tmpAddress_Province = cursor.getString(_cursorIndexOfAddressProvince);
    }
    final String _tmpAddress_City;
    final int _cursorIndexOfAddressCity = cursor.getColumnIndex("Address_City");
    if (_cursorIndexOfAddressCity == -1 || cursor.isNull(_cursorIndexOfAddressCity)) {
      _tmpAddress_City = null;
    } else {
      _tmpAddress_City = cursor.getString(_cursorIndexOfAddressCity);
    }
    final String _tmpAddress_Street1;
    final int _cursorIndexOfAddressStreet1 = cursor.getColumnIndex("Address_Street1");
    if (_cursorIndexOfAddressStreet1 == -1 || cursor.isNull(_cursorIndexOfAddressStreet1)) {
      _tmpAddress_Street1 = null;
    } else {
      _tmpAddress_Street1 = cursor.getString(_cursorIndexOfAddressStreet1);
    }
    final String _tmpAddress_Street2;
    final int _cursorIndexOfAddressStreet2 = cursor.getColumnIndex("Address_Street2");
    if (_cursorIndexOfAddressStreet2 == -1 || cursor.isNull(_cursorIndexOfAddressStreet2)) {
      _tmpAddress_Street2 = null;
    } else {
      _tmpAddress_Street2 = cursor.getString(_cursorIndexOfAddressStreet2);
    }
    final String _tmpAddress_Street3;
    final int _cursorIndexOfAddressStreet3 = cursor.getColumnIndex("Address_Street3");
    if (_cursorIndexOfAddressStreet3 == -1 || cursor.isNull(_cursorIndexOfAddressStreet3)) {
      _tmpAddress_Street3 = null;
    } else {
      _tmpAddress_Street3 = cursor.getString(_cursorIndexOfAddressStreet3);
    }
    final String _tmpAddress_Zip;
    final int _cursorIndexOfAddressZip = cursor.getColumnIndex("Address_Zip");
    if (_cursorIndexOfAddressZip == -1 || cursor.isNull(_cursorIndexOfAddressZip)) {
      _tmpAddress_Zip = null;
    } else {
      _tmpAddress_Zip = cursor.getString(_cursorIndexOfAddressZip);
    }
    final String _tmpContact;
    final int _cursorIndexOfContact = cursor.getColumnIndex("Contact");
    if (_cursorIndexOfContact == -1 || cursor.isNull(_cursorIndexOfContact)) {
      _tmpContact = null;
    } else {
      _tmpContact = cursor.getString(_cursorIndexOfContact);
    }
    final String _tmpPhone;
    final int _cursorIndexOfPhone = cursor.getColumnIndex("Phone");
    if (_cursorIndexOfPhone == -1 || cursor.isNull(_cursorIndexOfPhone)) {
      _tmpPhone = null;
    } else {
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
    }
    final String _tmpWebsite;
    final int _cursorIndexOfWebsite = cursor.getColumnIndex("Website");
    if (_cursorIndexOfWebsite == -1 || cursor.isNull(_cursorIndexOfWebsite)) {
      _tmpWebsite = null;
    } else {
      _tmpWebsite = cursor.getString(_cursorIndexOfWebsite);
    }
    // Care columns go through getInt after the null test, so a NULL or an absent column becomes
    // null and a stored value keeps its number.
    final Integer _tmpCare_Surgery;
    final int _cursorIndexOfCareSurgery = cursor.getColumnIndex("Care_Surgery");
    if (_cursorIndexOfCareSurgery == -1 || cursor.isNull(_cursorIndexOfCareSurgery)) {
      _tmpCare_Surgery = null;
    } else {
      _tmpCare_Surgery = cursor.getInt(_cursorIndexOfCareSurgery);
    }
    final Integer _tmpCare_Speech;
    final int _cursorIndexOfCareSpeech = cursor.getColumnIndex("Care_Speech");
    if (_cursorIndexOfCareSpeech == -1 || cursor.isNull(_cursorIndexOfCareSpeech)) {
      _tmpCare_Speech = null;
    } else {
      _tmpCare_Speech = cursor.getInt(_cursorIndexOfCareSpeech);
    }
    final Integer _tmpCare_Ortho;
    final int _cursorIndexOfCareOrtho = cursor.getColumnIndex("Care_Ortho");
    if (_cursorIndexOfCareOrtho == -1 || cursor.isNull(_cursorIndexOfCareOrtho)) {
      _tmpCare_Ortho = null;
    } else {
      _tmpCare_Ortho = cursor.getInt(_cursorIndexOfCareOrtho);
    }
    final Integer _tmpCare_Nutrition;
    final int _cursorIndexOfCareNutrition = cursor.getColumnIndex("Care_Nutrition");
    if (_cursorIndexOfCareNutrition == -1 || cursor.isNull(_cursorIndexOfCareNutrition)) {
      _tmpCare_Nutrition = null;
    } else {
      _tmpCare_Nutrition = cursor.getInt(_cursorIndexOfCareNutrition);
    }
    // Coordinates use getDouble only when the column exists and is non-NULL, so a projection
    // without coordinates gives null latitude and longitude rather than 0.0.
    final Double _tmpAddress_Latitude;
    final int _cursorIndexOfAddressLatitude = cursor.getColumnIndex("Address_Latitude");
    if (_cursorIndexOfAddressLatitude == -1 || cursor.isNull(_cursorIndexOfAddressLatitude)) {
      _tmpAddress_Latitude = null;
    } else {
      _tmpAddress_Latitude = cursor.getDouble(_cursorIndexOfAddressLatitude);
    }
    final Double _tmpAddress_Longitude;
    final int _cursorIndexOfAddressLongitude = cursor.getColumnIndex("Address_Longitude");
    if (_cursorIndexOfAddressLongitude == -1 || cursor.isNull(_cursorIndexOfAddressLongitude)) {
      _tmpAddress_Longitude = null;
    } else {
      _tmpAddress_Longitude = cursor.getDouble(_cursorIndexOfAddressLongitude);
    }
    // Argument order matches the other mapping loops exactly, so an entity read through this
    // converter equals one read by selectAll whenever the query returns all 22 columns.
    _entity = new TreatmentCenter(_tmpID,_tmpRegion,_tmpTreatment_Center,_tmpUmbrella_Organization,_tmpAddress_Country,_tmpAddress_Country_ISO,_tmpAddress_Country_ISO3,_tmpAddress_Province,_tmpAddress_City,_tmpAddress_Street1,_tmpAddress_Street2,_tmpAddress_Street3,_tmpAddress_Zip,_tmpContact,_tmpPhone,_tmpWebsite,_tmpCare_Surgery,_tmpCare_Speech,_tmpCare_Ortho,_tmpCare_Nutrition,_tmpAddress_Latitude,_tmpAddress_Longitude);
    return _entity;
  }
}
