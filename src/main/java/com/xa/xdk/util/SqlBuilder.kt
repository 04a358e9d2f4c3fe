/*
 * Builds SQLite statement text through chained calls on one mutable string. A starter call
 * replaces the string: create, drop, rename, alter or index. Column calls then append definitions,
 * putting ", " first whenever needComma is set. build appends the closing bracket when needBracket
 * is set and returns the text. Not every starter resets both flags, so their values carry into the
 * next statement built on the same instance.
 */
package com.xa.xdk.util

class SqlBuilder {
    private var sql = ""
    /**
     * Set after every column so the next column gets a comma in front. createTableWithId sets it
     * because its id column is already written.
     */
    private var needComma = false
    /**
     * Set only by the CREATE TABLE starters, and it tells build to add the closing parenthesis.
     */
    private var needBracket = false

    fun createTable(name: String): SqlBuilder {
        // Leaves needComma as it was, so on a new builder the first column is written without a
        // leading comma.
        sql = "CREATE TABLE $name("
        needBracket = true

        return this
    }

    fun dropTable(name: String): SqlBuilder {
        sql = "DROP TABLE $name"
        needBracket = false

        return this
    }

    fun renameTable(name: String, newName: String): SqlBuilder {
        sql = "ALTER TABLE $name rename to $newName"
        needBracket = false

        return this
    }

    fun createTableWithId(
        name: String
    ): SqlBuilder {
        // For example, createTableWithId("t").text("a").intNotNull("n", 3).build() gives "CREATE
        // TABLE t(id INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT, a TEXT , n INTEGER NOT
        // NULL DEFAULT 3)".
        sql = "CREATE TABLE $name(id INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT"
        needBracket = true
        needComma = true

        return this
    }

    fun createUniqueIndex(
        tableName: String, vararg column: String
    ): SqlBuilder {
        // For table "user" and columns "a" and "b", the loop builds "`index_user_a_b_" and
        // "(`a`,`b`,".
        var indexName = "`index_${tableName}_"
        var indexColumn = "("
        column.forEach {
            indexColumn += "`$it`,"
            indexName += "${it}_"
        }
        // These lines trim the trailing comma and underscore, giving "CREATE UNIQUE INDEX
        // `index_user_a_b` ON user (`a`,`b`)".
        indexColumn = indexColumn.substring(0, indexColumn.length - 1)
        indexColumn += ")"
        indexName = indexName.substring(0, indexName.length - 1)
        indexName += "`"
        sql = "CREATE UNIQUE INDEX $indexName ON $tableName $indexColumn"

        return this
    }

    fun dropIndex(
        tableName: String, vararg column: String
    ): SqlBuilder {
        // Builds the same name as createUniqueIndex without backticks, so the same arguments give
        // "DROP INDEX index_user_a_b".
        var indexName = "index_${tableName}_"
        column.forEach {
            indexName += "${it}_"
        }
        indexName = indexName.substring(0, indexName.length - 1)
        sql = "DROP INDEX $indexName"

        return this
    }

    fun alterTable(name: String): SqlBuilder {
        // Clears neither flag; one column call is expected after it.
        sql = "ALTER TABLE $name ADD COLUMN "

        return this
    }

    fun primaryId(id: String = "id"): SqlBuilder {
        // Writes no leading comma, so it only fits directly after createTable.
        sql += "$id INTEGER NOT NULL DEFAULT 0 PRIMARY KEY AUTOINCREMENT"
        needComma = true

        return this
    }

    fun primary(): SqlBuilder {
        // Appends to the column just written, so text("k").primary() gives "k TEXT  PRIMARY KEY".
        sql += " PRIMARY KEY"
        needComma = true

        return this
    }

    fun text(name: String): SqlBuilder {
        if(needComma) {
            sql += ", "
        }

        sql += "$name TEXT "
        needComma = true

        return this
    }

    fun textNotNull(name: String): SqlBuilder {
        if(needComma) {
            sql += ", "
        }

        sql += "$name TEXT NOT NULL DEFAULT ''"
        needComma = true

        return this
    }

    fun int_(name: String): SqlBuilder {
        if(needComma) {
            sql += ", "
        }

        sql += "$name INTEGER "
        needComma = true

        return this
    }

    fun intNotNull(
        name: String, i: Int = 0): SqlBuilder {
        if(needComma) {
            sql += ", "
        }

        sql += "$name INTEGER NOT NULL DEFAULT $i"
        needComma = true

        return this
    }

    fun boolNotNull(
        name: String, b: Boolean = false): SqlBuilder {
        if(needComma) {
            sql += ", "
        }

        // Booleans are stored as INTEGER with a default of 1 or 0.
        val defaultInt = if(b) 1 else 0
        sql += "$name INTEGER NOT NULL DEFAULT $defaultInt"
        needComma = true

        return this
    }

    fun float_(name: String): SqlBuilder {
        if(needComma) {
            sql += ", "
        }

        sql += "$name REAL "
        needComma = true

        return this
    }

    fun floatNotNull(
        name: String, f: Float = 0F): SqlBuilder {
        if(needComma) {
            sql += ", "
        }

        // The default is printed by Float.toString, so 0F becomes 0.0 and 1.5F becomes 1.5.
        sql += "$name REAL NOT NULL DEFAULT $f"
        needComma = true

        return this
    }

    fun build(): String {
        // Appends to the stored string itself, not to a copy.
        if(needBracket) {
            sql += ")"
        }

        return sql
    }
}
