// Stand-in for androidx.activity ComponentActivity (minified f.n_2)
package f

import android.app.Activity

open class n_2 : Activity()
