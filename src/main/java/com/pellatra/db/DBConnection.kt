/*
 * Wraps one Room database per farm id, stored in a file named db_ followed by the id. It offers
 * the same sync, syncWithTransaction and async calls as CommonDb, but as instance methods over
 * Dao. newInstance builds a new connection on every call, and Db keeps one per farm. async runs
 * sync inside an Observable and logs any error. close hands RoomDatabase's own close to the io
 * scheduler.
 */
package com.pellatra.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.pellatra.db.dao.Dao
import eth.ext.applyScheduler
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.ixrinix.logger.Logger as L
import java.util.concurrent.Callable
import vector.getAppContext

abstract class DBConnection : RoomDatabase() {
    companion object {

        fun newInstance(farmId: String): DBConnection {
            return Room.databaseBuilder(getAppContext(), DBConnection::class.java, "db_$farmId")
                .allowMainThreadQueries() // 在主线程操作数据库
                /**
                 * 数据库版本变更添加到这里
                 */
                .addMigrations()
                .build()
        }

    }

    abstract fun getDao(): Dao

    fun <R> async(block: Dao.() -> R) {
        asObservable(block).subscribe({}, { e -> L.e("db error:$e") })
    }

    /**
     * The callback gets the block's result, or null after any error. A null result counts as an
     * error, because fromCallable rejects null.
     */
    fun <R> async(block: Dao.() -> R?, callback: (R?) -> Unit) {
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
                L.e("db error:$e")
                callback(null)
            }

        })
    }

    /**
     * Locks this connection only, so work on one farm's database runs one call at a time, while
     * other farms can proceed in parallel.
     */
    @Synchronized
    fun <R> sync(block: Dao.(Dao) -> R): R {
        return getDao().let { it.block(it) }
    }

    fun <R> syncWithTransaction(block: Dao.() -> R): R {
        val db = this
        return db.runInTransaction(Callable {
            db.getDao().block()
        })
    }

    private fun <R> asObservable(block: Dao.() -> R): Observable<R> {
        return Observable.fromCallable {
            sync { block() }
        }.applyScheduler()
    }


    /**
     * The database is still open when this returns, because the real close runs later on the io
     * scheduler.
     */
    override fun close() {
        Observable.fromCallable {
            super.close()
        }.subscribeOn(Schedulers.io()).subscribe()

    }

}
