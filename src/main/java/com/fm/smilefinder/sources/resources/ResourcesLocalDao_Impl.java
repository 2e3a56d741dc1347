/*
 * Reads and writes ResourceEntity rows of the resources table for suspend callers through Room's
 * coroutine helpers. The constructor builds one statement adapter per kind of write: an insert
 * that replaces, a delete by eid, and two updates by eid that differ only in their conflict rule.
 * bindEntity fills the eight column positions these statements share. Each write runs as a
 * Callable inside its own begin, mark-successful, end transaction, so an exception before
 * setTransactionSuccessful rolls the whole batch back. selectAll runs a read query and maps each
 * cursor row back into a ResourceEntity.
 */
package com.fm.smilefinder.sources.resources;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fm.smilefinder.data.DataConverters;
import com.fm.smilefinder.sources.resources.data.ResourceEntity;
import com.fm.smilefinder.sources.resources.data.ResourceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the resources table, keyed by eid (one local copy per version; the id, the second a download
 * started, may repeat). type and status are stored by name through DataConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourcesLocalDao_Impl implements ResourcesLocalDao {
  private final RoomDatabase __db;

  private final DataConverters __dataConverters = new DataConverters();

  // Used by insert. With OR REPLACE, a row that clashes on a unique key is removed and the new one
  // written, so inserting a key already stored overwrites that row instead of failing.
  private final EntityInsertionAdapter<ResourceEntity> __insertionAdapterOfResourceEntity;

  // Used by deleteAll. It binds only eid, so the other fields of the passed entities play no part
  // in the delete.
  private final EntityDeletionOrUpdateAdapter<ResourceEntity> __deletionAdapterOfResourceEntity;

  // Used by update. OR ABORT makes a constraint clash fail the statement and leaves the row as it
  // was.
  private final EntityDeletionOrUpdateAdapter<ResourceEntity> __updateAdapterOfResourceEntity;

  // Used by updateAll. OR REPLACE instead deletes any other row that clashes with the new values,
  // so the batch goes on.
  private final EntityDeletionOrUpdateAdapter<ResourceEntity> __updateAdapterOfResourceEntity_1;

  // Used by deleteById. A SharedSQLiteStatement is reused through acquire and release, so every
  // acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ResourcesLocalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResourceEntity = new EntityInsertionAdapter<ResourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `resources` (`id`,`eid`,`type`,`version`,`updateVersion`,`status`,`downloadId`,`localPath`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfResourceEntity = new EntityDeletionOrUpdateAdapter<ResourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `resources` WHERE `eid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceEntity value) {
        stmt.bindString(1, value.getEid());
      }
    };
    this.__updateAdapterOfResourceEntity = new EntityDeletionOrUpdateAdapter<ResourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `resources` SET `id` = ?,`eid` = ?,`type` = ?,`version` = ?,`updateVersion` = ?,`status` = ?,`downloadId` = ?,`localPath` = ? WHERE `eid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceEntity value) {
        bindEntity(stmt, value);
        // Position 9 is the WHERE eid, and position 2 binds the same eid, so the row keeps its
        // key. For an entity with eid "a", every column of the row whose eid is "a" is rewritten,
        // and nothing changes if no such row exists.
        stmt.bindString(9, value.getEid());
      }
    };
    this.__updateAdapterOfResourceEntity_1 = new EntityDeletionOrUpdateAdapter<ResourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `resources` SET `id` = ?,`eid` = ?,`type` = ?,`version` = ?,`updateVersion` = ?,`status` = ?,`downloadId` = ?,`localPath` = ? WHERE `eid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceEntity value) {
        bindEntity(stmt, value);
        // Same binding as the update adapter above; only the conflict rule in the query differs.
        stmt.bindString(9, value.getEid());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM resources WHERE eid =?";
        return _query;
      }
    };
  }

  // Positions 1 to 8 follow the column order of the INSERT and UPDATE statements above.
  private void bindEntity(SupportSQLiteStatement stmt, ResourceEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getEid());
    stmt.bindString(3, __dataConverters.fromResourceValue(value.getType()));
    stmt.bindLong(4, value.getVersion());
    // updateVersion and localPath are nullable, so a missing value is bound as SQL NULL rather
    // than passed to bindLong or bindString.
    if (value.getUpdateVersion() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getUpdateVersion());
    }
    stmt.bindString(6, __dataConverters.fromDownloadStatusValue(value.getStatus()));
    stmt.bindLong(7, value.getDownloadId());
    if (value.getLocalPath() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getLocalPath());
    }
  }

  @Override
  public Object insert(final ResourceEntity entity, final Continuation<? super Unit> continuation) {
    // The true flag runs the Callable as a transactional write, as for every write here; the
    // caller suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResourceEntity.insert(entity);
          // Only marking success commits. If the adapter throws, endTransaction in finally rolls
          // the insert back and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final List<ResourceEntity> resourceEntities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are deleted in one transaction, so an exception midway undoes the rows
          // already removed. An empty list deletes nothing and still commits.
          __deletionAdapterOfResourceEntity.handleMultiple(resourceEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ResourceEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows is discarded, so an eid that is not stored passes silently.
          __updateAdapterOfResourceEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<ResourceEntity> resourceEntities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfResourceEntity_1.handleMultiple(resourceEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final String eid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so it is free
        // for the next call even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindString(1, eid);
        __db.beginTransaction();
        try {
          // Deleting an eid that is not stored changes no rows and raises nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object selectAll(final ResourceType resourceType,
      final Continuation<? super List<ResourceEntity>> continuation) {
    final String _sql = "SELECT * FROM resources WHERE type = ?";
    // The pooled query and its binding are prepared when selectAll is called. The Callable runs
    // later and releases the query in its finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, __dataConverters.fromResourceValue(resourceType));
    // The signal lets Room stop the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this read does not run as a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ResourceEntity>>() {
      @Override
      public List<ResourceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the result lacks that column, so a schema mismatch fails here
          // instead of mapping the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "updateVersion");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          // Sized to the row count. A type with no rows gives an empty list, not null.
          final List<ResourceEntity> _result = new ArrayList<ResourceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpUpdateVersion;
            // Checked with isNull so a NULL column becomes a Kotlin null instead of a number.
            if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
              _tmpUpdateVersion = null;
            } else {
              _tmpUpdateVersion = _cursor.getInt(_cursorIndexOfUpdateVersion);
            }
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _result.add(new ResourceEntity(_cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfEid),
                __dataConverters.toResourceValue(_cursor.getString(_cursorIndexOfType)),
                _cursor.getInt(_cursorIndexOfVersion), _tmpUpdateVersion,
                __dataConverters.toDownloadStatusValue(_cursor.getString(_cursorIndexOfStatus)),
                _cursor.getLong(_cursorIndexOfDownloadId), _tmpLocalPath));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns no converters, because this DAO creates its own DataConverters instance instead of
  // taking one from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
