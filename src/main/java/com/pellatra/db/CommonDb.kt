/*
 * Keeps one lazily built Room database, the file db_farm, shared through the companion object, and
 * runs CommonDao work against it. Callers pick one of three ways to run work. sync runs it
 * directly on the calling thread. syncWithTransaction wraps it in a single transaction. async
 * wraps sync in an Observable and reports errors to the logger and, if given, a callback. The
 * cached instance lives in db, and close clears it so the next access builds a fresh database.
 */
package com.pellatra.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.pellatra.db.dao.CommonDao
import eth.ext.applyScheduler
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.ixrinix.logger.Logger as L
import java.util.concurrent.Callable
import vector.getAppContext

abstract class CommonDb : RoomDatabase() {

    companion object {
        /**
         * Cached instance. It is null until first access and null again once close has run.
         */
        private var db: CommonDb? = null

        private val dbInstance: CommonDb?
            get() {
                if (db == null) {
                    db = makeSureDbExist()
                }
                return db
            }

        private fun makeSureDbExist(): CommonDb {

            return Room.databaseBuilder(getAppContext(), CommonDb::class.java, "db_farm")
                .allowMainThreadQueries() // 在主线程操作数据库
                /**
                 * 数据库版本变更添加到这里
                 */
                .addMigrations()
                .build()
        }

        fun <R> async(block: CommonDao.() -> R) {
            asObservable(block).subscribe({ }, { e -> L.e("db error:${e}") })
        }

        /**
         * The callback runs once, either with the result or with null after an error. A null
         * result also ends up as null, because Observable.fromCallable rejects null values and
         * sends an error instead.
         */
        fun <R> async(block: CommonDao.() -> R?, callback: (R?) -> Unit) {
            asObservable(block).subscribe(object : Observer<R?> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: R & Any) {
                    callback(t)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    L.e("db error:${e}")
                    callback(null)
                }

            })
        }

        /**
         * Locks the companion object, the same lock that close takes, so sync calls and closing
         * never overlap. The block receives the dao both as its receiver and as its argument.
         */
        @Synchronized
        fun <R> sync(block: CommonDao.(CommonDao) -> R): R {
            return (dbInstance ?: makeSureDbExist()).getDao().let { it.block(it) }
        }

        /**
         * Skips the companion lock. Room's runInTransaction commits if the block returns, and
         * rolls back and rethrows if the block throws.
         */
        fun <R> syncWithTransaction(block: CommonDao.() -> R): R {
            val realDb = dbInstance ?: makeSureDbExist()
            return realDb.runInTransaction(Callable {
                realDb.getDao().block()
            })
        }

        private fun <R> asObservable(block: CommonDao.() -> R): Observable<R> {
            return Observable.fromCallable {
                sync { block() }
            }.applyScheduler()
        }


        /**
         * Returns at once. The close and the reset of db happen later on the io scheduler, under
         * the same lock as sync.
         */
        fun close() {
            Observable.fromCallable {
                synchronized(this) {
                    if (dbInstance?.isOpen == true) {
                        dbInstance?.close()
                    }
                    db = null
                }
            }.subscribeOn(Schedulers.io()).subscribe()
        }

    }

    abstract fun getDao(): CommonDao
}
