// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): owner of the persistent file cache b_3
package ads_mobile_sdk

import java.io.File

interface pe2 {
    val b_3: Cache

    /** a is the directory, b whether it was found to exist; b(name) is the file for a valid name. */
    interface Cache {
        val a: File
        var b: Boolean

        fun b(name: String): File?
    }
}
