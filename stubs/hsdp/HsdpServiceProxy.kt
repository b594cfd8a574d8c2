// Stand-in for Play HSDP: proxy of a remote IHsdpService
package hsdp

import android.os.IBinder

class HsdpServiceProxy(remote: IBinder, descriptor: String, kind: Int) : HsdpService
