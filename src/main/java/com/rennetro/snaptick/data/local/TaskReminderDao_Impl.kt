/*
 * Implements the task-reminder DAO on Room, keeping one row per (uuid, offsetMinutes) in
 * task_reminders. Writes go through CoroutinesRoom.execute inside an explicit transaction. Inserts
 * use an INSERT OR REPLACE adapter, and deletes use shared prepared statements that are acquired,
 * bound and released. A task's offsets can be read once or as a Flow that Room re-runs on every
 * change to task_reminders; both return them sorted ascending, while getAllSnapshot returns all
 * rows unsorted. Replacing a task's reminder set takes a deleteAllForTask call, then an insertAll
 * call, each in its own transaction.
 */
package com.rennetro.snaptick.data.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class TaskReminderDao_Impl(
  private val db: RoomDatabase,
) : TaskReminderDao {
  /**
   * INSERT OR REPLACE on the composite key deletes and rewrites any existing (uuid, offset) pair.
   * Both columns are key columns, so the stored data stays the same and the insert never fails on
   * a duplicate.
   */
  private val insertionAdapterOfTaskReminder: EntityInsertionAdapter<TaskReminder> = object : EntityInsertionAdapter<TaskReminder>(db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `task_reminders` (`uuid`,`offsetMinutes`) VALUES (?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: TaskReminder) {
      statement.bindString(1, entity.uuid)
      // The Int offset is widened to Long for the 64-bit integer bind, and getInt narrows it back
      // on read, so any value that started as an Int round-trips unchanged.
      statement.bindLong(2, entity.offsetMinutes.toLong())
    }
  }

  private val preparedStmtOfDeleteAllForTask: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
    protected override fun createQuery(): String = "DELETE FROM task_reminders WHERE uuid = ?"
  }

  private val preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
    protected override fun createQuery(): String = "DELETE FROM task_reminders"
  }

  /**
   * All rows share one transaction; duplicate entries within the list, such as two (uuid, 15)
   * items, collapse to a single row.
   */
  public override suspend fun insertAll(reminders: List<TaskReminder>): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        insertionAdapterOfTaskReminder.insert(reminders)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Removes every offset stored for the task; zero matching rows is not an error.
   */
  public override suspend fun deleteAllForTask(uuid: String): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    public override fun call() {
      // Binding happens before the transaction begins, and the outer finally returns the shared
      // statement even when execution throws.
      val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAllForTask.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, uuid)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfDeleteAllForTask.release(_stmt)
      }
    }
  })

  /**
   * Clears reminders for all tasks; no arguments are bound.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteAll.acquire()
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * ORDER BY sorts numerically ascending, so stored offsets 60, 10 and 0 come back as [0, 10, 60];
   * an unknown uuid gives an empty list.
   */
  public override suspend fun offsetsForTask(uuid: String): List<Int> {
    val _sql: String = "SELECT offsetMinutes FROM task_reminders WHERE uuid = ? ORDER BY offsetMinutes"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, uuid)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<Int>> {
      public override fun call(): List<Int> {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          // Column 0 holds offsetMinutes, the only selected column.
          val _result: MutableList<Int> = ArrayList<Int>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Int
            _item = _cursor.getInt(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // This one-shot statement is released immediately after its single query.
          _statement.release()
        }
      }
    })
  }

  /**
   * Runs the same query as offsetsForTask, but Room re-runs it and emits again after any write to
   * task_reminders, including writes for other tasks.
   */
  public override fun offsetsForTaskFlow(uuid: String): Flow<List<Int>> {
    val _sql: String = "SELECT offsetMinutes FROM task_reminders WHERE uuid = ? ORDER BY offsetMinutes"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, uuid)
    return CoroutinesRoom.createFlow(db, false, arrayOf("task_reminders"), object : Callable<List<Int>> {
      public override fun call(): List<Int> {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          val _result: MutableList<Int> = ArrayList<Int>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Int
            _item = _cursor.getInt(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The bound statement is reused across re-runs, so it is released only when this callable is
      // finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns every reminder row for all tasks, with no ORDER BY.
   */
  public override suspend fun getAllSnapshot(): List<TaskReminder> {
    val _sql: String = "SELECT * FROM task_reminders"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<TaskReminder>> {
      public override fun call(): List<TaskReminder> {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          // Columns are resolved by name because SELECT * fixes no positions; a missing column
          // throws.
          val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
          val _cursorIndexOfOffsetMinutes: Int = getColumnIndexOrThrow(_cursor, "offsetMinutes")
          val _result: MutableList<TaskReminder> = ArrayList<TaskReminder>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TaskReminder
            val _tmpUuid: String
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
            val _tmpOffsetMinutes: Int
            _tmpOffsetMinutes = _cursor.getInt(_cursorIndexOfOffsetMinutes)
            _item = TaskReminder(_tmpUuid,_tmpOffsetMinutes)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * No converters are needed because the String and Int fields map directly to SQLite column
   * types.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
