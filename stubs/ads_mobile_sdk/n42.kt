// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SQLite schema step of the SDK's database helper
package ads_mobile_sdk

import android.database.sqlite.SQLiteDatabase

abstract class n42 {
    abstract fun a(database: SQLiteDatabase)

    companion object {
        @JvmStatic
        fun a(step: n42, database: SQLiteDatabase) = step.a(database)
    }
}
