// Stand-in for play-services-basement: BaseStub.asInterface shape (binder to service interface)
package binders

import android.os.IBinder

interface BinderAdapter {
    fun asInterface(binder: IBinder?): Any?
}
