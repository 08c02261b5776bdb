/*
 * Implements the task-completion DAO on a Room database, keeping one row per (uuid, date) in
 * task_completions. Writes go through CoroutinesRoom.execute with the write flag set and an
 * explicit begin, setTransactionSuccessful and end sequence. Inserts use one shared
 * EntityInsertionAdapter. Deletes use shared prepared statements that are acquired, bound,
 * executed and released. Reads either run once and return a value, or, for completedUuidsOn,
 * become a Flow that Room re-runs whenever task_completions changes. Every method works through
 * the single db instance passed to the constructor.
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

class TaskCompletionDao_Impl(
  private val db: RoomDatabase,
) : TaskCompletionDao {
  /**
   * INSERT OR IGNORE means inserting a (uuid, date) pair that already exists leaves the table
   * unchanged and raises no constraint error, so marking a task done twice on one day is harmless.
   */
  private val insertionAdapterOfTaskCompletion: EntityInsertionAdapter<TaskCompletion> = object :
      EntityInsertionAdapter<TaskCompletion>(db) {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `task_completions` (`uuid`,`date`) VALUES (?,?)"

    // Bind indexes are 1-based and follow the column list in the INSERT: uuid goes to 1 and date
    // goes to 2.
    protected override fun bind(statement: SupportSQLiteStatement, entity: TaskCompletion) {
      statement.bindString(1, entity.uuid)
      statement.bindString(2, entity.date)
    }
  }

  /**
   * A SharedSQLiteStatement hands out a reusable compiled statement; each acquire must be paired
   * with a release, which every delete method does in an outer finally.
   */
  private val preparedStmtOfDelete: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
    protected override fun createQuery(): String =
        "DELETE FROM task_completions WHERE uuid = ? AND date = ?"
  }

  private val preparedStmtOfDeleteAllForTask: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
    protected override fun createQuery(): String =
        "DELETE FROM task_completions WHERE uuid = ?"
  }

  private val preparedStmtOfDeleteAll: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
    protected override fun createQuery(): String = "DELETE FROM task_completions"
  }

  /**
   * The write commits only if the adapter returns normally; if it throws, endTransaction runs
   * without setTransactionSuccessful and the change is rolled back.
   */
  public override suspend fun insert(completion: TaskCompletion): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        insertionAdapterOfTaskCompletion.insert(completion)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * All rows go into one transaction, so either every new pair is written or, on an exception,
   * none are. Pairs already present are skipped by OR IGNORE, and an empty list commits an empty
   * transaction.
   */
  public override suspend fun insertAll(completions: List<TaskCompletion>): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        insertionAdapterOfTaskCompletion.insert(completions)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Removes the single completion for this task on this day; if no such row exists, the DELETE
   * affects zero rows and no error is raised.
   */
  public override suspend fun delete(uuid: String, date: String): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    public override fun call() {
      // Arguments are bound before the transaction begins, and the outer finally releases the
      // shared statement even if executing or ending the transaction throws.
      val _stmt: SupportSQLiteStatement = preparedStmtOfDelete.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, uuid)
      _argIndex = 2
      _stmt.bindString(_argIndex, date)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * Clears the task's completions on every day; for example, a uuid with rows on three dates loses
   * all three.
   */
  public override suspend fun deleteAllForTask(uuid: String): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    public override fun call() {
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
   * Empties the whole table for every task; the statement takes no arguments, so nothing is bound.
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
   * The statement is acquired and bound once here and reused each time Room re-runs the query.
   * Room emits a new list after each write to task_completions, including writes for other dates
   * or tasks.
   */
  public override fun completedUuidsOn(date: String): Flow<List<String>> {
    val _sql: String = "SELECT uuid FROM task_completions WHERE date = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, date)
    // The false argument runs the query outside a transaction; the table-name array tells Room
    // which table's invalidations trigger a re-query.
    return CoroutinesRoom.createFlow(db, false, arrayOf("task_completions"), object : Callable<List<String>> {
      public override fun call(): List<String> {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          // Column 0 is uuid, the only selected column; there is no ORDER BY, so the list order is
          // whatever SQLite returns.
          val _result: MutableList<String> = ArrayList<String>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: String
            _item = _cursor.getString(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The bound statement must outlive every re-run of the flow, so it is released only when
      // this callable is finalized, not after each query.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * EXISTS yields exactly one row holding 1 or 0: a stored row for (uuid, date) gives true, and no
   * row gives false.
   */
  public override suspend fun isCompleted(uuid: String, date: String): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM task_completions WHERE uuid = ? AND date = ?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, uuid)
    _argIndex = 2
    _statement.bindString(_argIndex, date)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          val _result: Boolean
          // The else branch only covers an empty cursor; an EXISTS query returns a row in every
          // case.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          _cursor.close()
          // Unlike the flow query, this one-shot statement is released right after its single use.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every (uuid, date) row as a list, in no guaranteed order.
   */
  public override suspend fun getAllSnapshot(): List<TaskCompletion> {
    val _sql: String = "SELECT * FROM task_completions"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<TaskCompletion>> {
      public override fun call(): List<TaskCompletion> {
        val _cursor: Cursor = query(db, _statement, false)
        try {
          // With SELECT *, columns are found by name rather than by position; a missing column
          // throws instead of reading the wrong field.
          val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _result: MutableList<TaskCompletion> = ArrayList<TaskCompletion>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TaskCompletion
            val _tmpUuid: String
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_cursorIndexOfDate)
            _item = TaskCompletion(_tmpUuid,_tmpDate)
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
   * No type converters are needed because both columns are plain strings.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
