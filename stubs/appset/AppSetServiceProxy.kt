// Stand-in for play-services-appset: proxy of the remote IAppSetService
package appset

import android.os.IBinder

class AppSetServiceProxy(@JvmField val remote: IBinder)
