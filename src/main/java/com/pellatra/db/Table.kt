package com.pellatra.db

/**
 * The SQL table that an entity class is stored in; read by reflection (DbUtil, DbSizeUtil).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Table(val name: String)
