package com.pellatra.db

/**
 * Marks a field that is not a column of the entity's table; read by reflection (DbSizeUtil).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class RuntimeTransient
