/*
 * Formats the SDK name with whatever AdapterData the shared reference holds when apply is called,
 * so later reassignments are seen.
 */
package ads.core

import adapters.AdapterData

import java.util.function.UnaryOperator

import kotlin.jvm.internal.Ref

class AdapterDataMapper(
    @JvmField val adapterData: Ref.ObjectRef<AdapterData>,
) :
    UnaryOperator<String> {
    override fun apply(sdkName: String): String {
        return AdapterDataFormatter.format(adapterData.element, sdkName)
    }

}
