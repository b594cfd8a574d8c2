// Stand-in for play-services-appset: binder callback that completes the App Set id task
package appset

import android.os.Binder
import tasks.TaskSource

class AppSetIdCallback(source: TaskSource) : Binder()
