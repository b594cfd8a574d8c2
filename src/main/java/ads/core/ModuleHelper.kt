/*
 * Gathers unrelated helpers in one class with no fields: static codecs for enum codes,
 * variable-length integers and protocol name lists, plus small interface implementations for byte
 * slicing, enum lookup, binder wrapping and text splitting. The largest part reports a dynamic
 * module's version, either from a descriptor class bundled in the app or from the remote loader.
 * For the remote case it chooses between a class-loader path and a binder service, and it records
 * that choice in ModuleLoader.useV2Loader under a class lock. createView builds an ad container on
 * the main thread and moves to the UI coroutine context when it is called elsewhere.
 */
package ads.core

import ads_mobile_sdk.AdContainerView
import ads_mobile_sdk.AdViewBinding
import ads_mobile_sdk.AdViewSpec
import ads_mobile_sdk.ByteSequence
import ads_mobile_sdk.CodedEnum
import ads_mobile_sdk.FireTvAttestation
import ads_mobile_sdk.LongValue
import ads_mobile_sdk.SdkComponentGraph
import ads_mobile_sdk.SdkComponents
import ads_mobile_sdk.SuspendBlock
import ads_mobile_sdk.ValueBox
import ads_mobile_sdk.WireEnum
import ads_mobile_sdk.authIcon

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.util.Log

import binders.BinderAdapter
import bytes.ByteAccess
import components.Component
import coroutines.CoroutineLauncher
import dynamite.ClassLoaderSource
import dynamite.DelegateLoaders
import dynamite.LoadingException
import dynamite.ModuleLoader
import dynamite.PathLoader
import modules.ModuleVersions
import lookup.EnumLookup
import hsdp.HsdpService
import hsdp.HsdpServiceProxy
import http.HttpProtocol
import menu.MenuCallback
import menu.MenuModel
import parcels.ParcelHelper
import results.ValueResult
import shape.FixedCornerSize
import shape.ShapeModel
import split.SplitIterator
import split.SplitStrategy
import okio.Buffer
import styles.Styleables
import support.StyleSupport
import text.TextSplitter
import wrappers.ObjectHandle

import com.google.android.gms.common.internal.Objects
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.CrashUtils
import com.google.android.gms.dynamite.DynamiteModule.DynamiteLoaderClassLoader

import java.io.ByteArrayOutputStream
import java.io.IOException

import kotlin.coroutines.CoroutineContext

/**
 * The class has no fields, so every instance behaves alike, and create and fromStyle return fresh
 * ones through the ignored-int constructor.
 */
class ModuleHelper() :
    ModuleVersions,
    ByteAccess,
    SplitStrategy,
    EnumLookup,
    RewardDetails,
    BinderAdapter,
    SelfFactory,
    Component,
    CoroutineContext.Key<CoroutineContext.Element>,
    MenuCallback {

    constructor(@Suppress("UNUSED_PARAMETER") flag: Int) : this()

    companion object {
        @JvmStatic
        @kotlin.jvm.Throws(kotlin.Exception::class)
        fun fromCode(value: kotlin.Int): CodedEnum {
            // An unknown code throws instead of returning null, and the message includes the code,
            // so callers must handle the exception for values the table lacks.
            return CodedEnum.valuesByCode.get(value)
                ?: throw kotlin.Exception("Invalid for value enum ${ModuleHelper::class.java.name}: $value")
        }

        @JvmStatic
        @kotlin.jvm.Throws(java.io.IOException::class)
        fun writeVarInt64(value: kotlin.Long, buffer: authIcon, withBias: kotlin.Boolean) {
            val numbers = longArrayOf(2000490107L, 1476547902L, 1834034217L, 268849430L, 1839467528L, 4368198174L, 449620248L, 1652701270L, 1629190168L)
            // mask and shift are computed from fixed constants on every call; mask picks each
            // byte's bits, and shift drives the sign-extending adjustment of continued bytes.
            val mask = (((numbers[1] and (-1 - numbers[0])) or numbers[2]) + ((numbers[3] and numbers[0]) or numbers[4]) - numbers[5] + numbers[6]) xor (numbers[7] % numbers[8])
            
            val shift = (HashCombiner.combine(1027101999, 1121861623, 2097482120, 23637094)) xor (0x47a381c)
            
            var value = value

            // zigzag-encodes signed values before writing them in 7-bit groups
            if (withBias) {
                // Example: -1 becomes 1, 1 becomes 2 and -2 becomes 3, so small magnitudes of
                // either sign stay small.
                value = (value shl 1) xor (value shr 63)
            }

            var i = 1
            while (true) {
                val current = (value and mask)
                // ushr rather than shr, so a negative input still reaches zero and ends the loop
                // instead of shifting in ones.
                value = value ushr 7

                // hasMore stays true while bits remain after the shift, so only the last byte
                // lacks the 0x80 flag; an input of 0 writes a single byte.
                val hasMore = !((value == 0L) && (i >= 0))
                var result = current.toInt()
                if (hasMore) {
                    result = ((result or 0x80) shl shift) shr shift
                }
                (buffer.output as ByteArrayOutputStream).write(result.toByte().toInt())
                if (!hasMore) {
                    return
                }
                i++
            }
        }

        @JvmStatic
        fun filterProtocols(
            protocols: kotlin.collections.List<HttpProtocol>,
        ): java.util.ArrayList<kotlin.String> {
            // Drops every HTTP_1_0 entry and keeps the rest in input order, duplicates included.
            val multiProtocols =
                protocols.asSequence()
                    .filter { it != HttpProtocol.HTTP_1_0 }
                    .toList()
            val protocolList = multiProtocols.map { it.value }.toList()
            return ArrayList(protocolList)
        }

        @JvmStatic
        fun encodeProtocols(protocols: kotlin.collections.List<HttpProtocol>): kotlin.ByteArray {
            // Produces a length-prefixed list: a protocol whose value is h2 becomes the byte 2
            // followed by h and 2; an empty or HTTP_1_0-only list gives an empty array.
            val buffer = Buffer()
            for (protocol in filterProtocols(protocols)) {
                // The prefix is the character count, and writeByte keeps only its low eight bits;
                // for ASCII names this equals the byte length.
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun fromStyle(
            context: android.content.Context,
            calendarStyle: kotlin.Int,
        ): ads.core.ModuleHelper {
            StyleSupport.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                0 != calendarStyle,
            )
            // The array is recycled after its last read, and the inset checks that follow use the
            // Rect copy, not the array.
            val a =
                context.obtainStyledAttributes(
                    calendarStyle, Styleables.CALENDAR_ITEM
                )
            // Reads follow the CALENDAR_ITEM indices: 0 for left, 2 for top, 1 for right and 3 for
            // bottom, each defaulting to 0.
            val left = a.getDimensionPixelOffset(0, 0)
            val top = a.getDimensionPixelOffset(2, 0)
            val right = a.getDimensionPixelOffset(1, 0)
            val bottom = a.getDimensionPixelOffset(3, 0)
            val insets = android.graphics.Rect(left, top, right, bottom)
            StyleSupport.getColorStateList(
                context, a, 4
            )
            StyleSupport.getColorStateList(context, a, 9)
            StyleSupport.getColorStateList(
                context, a, 7
            )
            a.getDimensionPixelSize(8, 0)
            ShapeModel.builder(context, a.getResourceId(5, 0), a.getResourceId(6, 0), FixedCornerSize(0)).build()
            a.recycle()
            val itemStyle = ads.core.ModuleHelper(0)
            // A negative inset from the style fails here, after the array has been recycled.
            StyleSupport.checkNonNegative(insets.left)
            StyleSupport.checkNonNegative(insets.top)
            StyleSupport.checkNonNegative(insets.right)
            StyleSupport.checkNonNegative(insets.bottom)
            return itemStyle
        }

        @JvmStatic
        fun isDalvik(): kotlin.Boolean {
            // Because the literal comes first, a missing property yields false instead of
            // throwing.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun createAttestationMechanism(
            context: android.content.Context?,
            sdkName: kotlin.String?,
        ): FireTvAttestation? {
            return try {
                // Only that exact name together with a non-null context reaches the constructor; a
                // null or different name, or a null context, returns null.
                if (sdkName?.takeIf { "FireTVFOSDAT" == sdkName } == null || context === null) {
                    return null
                }
                FireTvAttestation(context)
            } catch (exception: Exception) {
                android.util.Log.e("OMIDLIB","Error creating attestation mechanism: $sdkName", exception)
                null
            }
        }

        @JvmStatic
        fun toTimestamp(time: kotlin.Long): ValueBox {
            return ValueBox.of(LongValue(time))
        }
    }

    override fun byteAt(sequence: ByteSequence, index: Int): Byte {
        return sequence.byteAt(index)
    }

    /**
     * Returns a copy of the bytes from start up to end, with end excluded: five bytes sliced with
     * 1 and 3 give the bytes at 1 and 2, and any bound outside 0 ≤ start ≤ end ≤ size throws.
     */
    override fun slice(sequence: ByteSequence, start: Int, end: Int): ByteSequence {
        if (start >= 0 && start <= end) {
            val bytes = sequence.bytes
            if (end <= bytes.size) {
                if (start > end || end > bytes.size) {
                    throw IndexOutOfBoundsException()
                }
                val length = end - start
                val copy: ByteArray
                if (length == 0) {
                    copy = ByteArray(0)
                } else {
                    copy = ByteArray(length)
                    System.arraycopy(bytes, start, copy, 0, length)
                }
                return ByteSequence(copy)
            }
        }
        throw IndexOutOfBoundsException()
    }

    override fun create(): SelfFactory {
        return ModuleHelper(0)
    }

    override fun findByNumber(number: Int): Any {
        // Unmatched numbers map to UNRECOGNIZED, so the result is never null.
        val value = WireEnum.forNumber(number)
        return value ?: WireEnum.UNRECOGNIZED
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {}

    /**
     * Gets a module's version from the remote loader. The first detection that completes chooses
     * between the V2 class-loader path and the binder loader service and stores the choice in
     * ModuleLoader.useV2Loader, so later calls skip detection. Any Throwable is recorded through
     * CrashUtils and then rethrown unchanged.
     */
    override fun getRemoteVersion(context: Context, moduleId: String, debug: Boolean): Int {
        try {
            var useV2: Boolean? = null
            var version = 0
            // The class lock makes concurrent first calls agree, since useV2Loader is both read
            // and written inside it.
            synchronized(ModuleLoader::class.java) {
                useV2 = ModuleLoader.useV2Loader
                if (useV2 == null) {
                    try {
                        // Reflection reads the static sClassLoader field through the app's class
                        // loader; a missing class or field reaches the
                        // ReflectiveOperationException handler, which switches V2 off.
                        val declaredField = context.applicationContext.classLoader
                            .loadClass(DynamiteLoaderClassLoader::class.java.name)
                            .getDeclaredField("sClassLoader")
                        synchronized(declaredField.declaringClass) {
                            val loader = declaredField.get(null) as ClassLoader?
                            if (loader === ClassLoader.getSystemClassLoader()) {
                                useV2 = false
                            } else if (loader != null) {
                                try {
                                    ModuleLoader.installLoader(loader)
                                } catch (ignored: LoadingException) {
                                }
                                useV2 = true
                            } else {
                                // This early return of 0 exits before useV2Loader is stored, so
                                // the next call repeats detection.
                                if (!ModuleLoader.canLoadStandalone(context)) {
                                    return 0
                                }
                                if (!ModuleLoader.v2Disabled && !true.equals(null)) {
                                    try {
                                        val remoteVersion = ModuleLoader.queryRemoteVersion(context, moduleId, debug, true)
                                        val path = ModuleLoader.modulePath
                                        // Returning here, with no module path, also leaves
                                        // useV2Loader unset and builds no class loader.
                                        if (path == null || path.isEmpty()) {
                                            return remoteVersion
                                        }
                                        // A current loader from ClassLoaderSource is reused;
                                        // otherwise one is built over the module path with the
                                        // system loader as parent, using DelegateLoaders from API
                                        // 29 and PathLoader below it.
                                        var moduleClassLoader = ClassLoaderSource.current()
                                        if (moduleClassLoader == null) {
                                            if (Build.VERSION.SDK_INT >= 29) {
                                                DelegateLoaders.prepare()
                                                val modulePath = ModuleLoader.modulePath
                                                Preconditions.checkNotNull(modulePath)
                                                moduleClassLoader = DelegateLoaders.create(ClassLoader.getSystemClassLoader(), modulePath)
                                            } else {
                                                val modulePath = ModuleLoader.modulePath
                                                Preconditions.checkNotNull(modulePath)
                                                val systemClassLoader = ClassLoader.getSystemClassLoader()
                                                moduleClassLoader = PathLoader(modulePath, systemClassLoader)
                                            }
                                        }
                                        // The loader is installed, published in the shared field
                                        // and then recorded; useV2Loader is set here because the
                                        // return skips the shared assignment after the block.
                                        ModuleLoader.installLoader(moduleClassLoader)
                                        declaredField.set(null, moduleClassLoader)
                                        ModuleLoader.useV2Loader = true
                                        return remoteVersion
                                    } catch (e: LoadingException) {
                                        // On failure the field is pinned to the system loader,
                                        // which marks V2 as off, and the version then comes from
                                        // the binder service.
                                        declaredField.set(null, ClassLoader.getSystemClassLoader())
                                        useV2 = false
                                    }
                                } else {
                                    declaredField.set(null, ClassLoader.getSystemClassLoader())
                                    useV2 = false
                                }
                            }
                        }
                    } catch (e: ReflectiveOperationException) {
                        Log.w("DynamiteModule", "Failed to load module via V2: $e")
                        useV2 = false
                    }
                    ModuleLoader.useV2Loader = useV2
                }
            }
            if (useV2 == true) {
                try {
                    version = ModuleLoader.queryRemoteVersion(context, moduleId, debug, false)
                } catch (e: LoadingException) {
                    Log.w("DynamiteModule", "Failed to retrieve remote module version: ${e.message}")
                }
            } else {
                val loaderService = ModuleLoader.getLoaderService(context)
                if (loaderService != null) {
                    var cursor: Cursor? = null
                    try {
                        // Transaction 6 returns the service's interface version: below 3 a single
                        // transaction gives the answer, and 3 and up use the cursor query.
                        val versionReply = loaderService.transact(6, loaderService.obtainData())
                        val loaderVersion = versionReply.readInt()
                        versionReply.recycle()
                        if (loaderVersion < 3) {
                            val result: Int
                            // Versions 2 and older send the same arguments (context handle, module
                            // id, and debug as 1 or 0); only the transaction code differs, 5
                            // versus 3.
                            if (loaderVersion == 2) {
                                Log.w("DynamiteModule", "IDynamite loader version = 2, no high precision latency measurement.")
                                val contextHandle = ObjectHandle(context)
                                val data = loaderService.obtainData()
                                ParcelHelper.writeStrongInterface(data, contextHandle)
                                data.writeString(moduleId)
                                data.writeInt(if (debug) 1 else 0)
                                val reply = loaderService.transact(5, data)
                                result = reply.readInt()
                                reply.recycle()
                            } else {
                                Log.w("DynamiteModule", "IDynamite loader version < 2, falling back to getModuleVersion2")
                                val contextHandle = ObjectHandle(context)
                                val data = loaderService.obtainData()
                                ParcelHelper.writeStrongInterface(data, contextHandle)
                                data.writeString(moduleId)
                                data.writeInt(if (debug) 1 else 0)
                                val reply = loaderService.transact(3, data)
                                result = reply.readInt()
                                reply.recycle()
                            }
                            return result
                        }
                        // A cursor cached for this thread by an earlier lookup answers from its
                        // first column without another remote call.
                        val cursorHolders = ModuleLoader.cursorHolders
                        val holder = cursorHolders.get()
                        if (holder != null) {
                            val cached = holder.cursor
                            if (cached != null) {
                                return cached.getInt(0)
                            }
                        }
                        val queried = ObjectHandle.unwrap(
                            loaderService.queryVersionCursor(
                                ObjectHandle(context), moduleId, debug,
                                ModuleLoader.requestStartTime.get(),
                            )
                        ) as Cursor?
                        cursor = queried
                        // A null or empty result logs a warning and returns the current version,
                        // still 0; the finally block closes a non-null cursor.
                        if (queried == null || !queried.moveToFirst()) {
                            Log.w("DynamiteModule", "Failed to retrieve remote module version.")
                            return version
                        }
                        val remoteVersion = queried.getInt(0)
                        // Only a positive version is cached, and only into a holder that has no
                        // cursor yet; clearing the local reference stops the finally block from
                        // closing the cursor it handed over. Zero or negative versions are
                        // returned and their cursor is closed.
                        if (remoteVersion > 0) {
                            val current = cursorHolders.get()
                            if (current != null && current.cursor == null) {
                                // left open so later lookups on this thread can reuse it
                                current.cursor = queried
                                cursor = null
                            }
                        }
                        version = remoteVersion
                    } catch (e: RemoteException) {
                        Log.w("DynamiteModule", "Failed to retrieve remote module version: ${e.message}")
                    } finally {
                        cursor?.close()
                    }
                }
            }
            return version
        } catch (e: Throwable) {
            CrashUtils.addDynamiteErrorToDropBox(context, e)
            throw e
        }
    }

    /**
     * Reads the version built into the app from the descriptor class named after moduleId. Returns
     * 0, and logs why, when the class is missing, when its MODULE_ID differs from moduleId, or
     * when any other reflection step fails.
     */
    override fun getLocalVersion(context: Context, moduleId: String): Int {
        try {
            val classLoader = context.applicationContext.classLoader
            val descriptorClass = classLoader.loadClass(
                "com.google.android.gms.dynamite.descriptors.$moduleId.ModuleDescriptor"
            )
            val idField = descriptorClass.getDeclaredField("MODULE_ID")
            val versionField = descriptorClass.getDeclaredField("MODULE_VERSION")
            if (!Objects.equal(idField.get(null), moduleId)) {
                val foundId = "${idField.get(null)}"
                Log.e("DynamiteModule", "Module descriptor id '$foundId' didn't match expected id '$moduleId'")
                return 0
            }
            return versionField.getInt(null)
        } catch (e: ClassNotFoundException) {
            Log.w("DynamiteModule", "Local module descriptor class for $moduleId not found.")
        } catch (e: Exception) {
            Log.e("DynamiteModule", "Failed to load module descriptor class: ${e.message}")
        }
        return 0
    }

    /**
     * A null binder gives null; a binder living in this process returns its local HsdpService
     * directly; any other binder gets a proxy that uses the same interface descriptor.
     */
    override fun asInterface(binder: IBinder?): Any? {
        if (binder == null) {
            return null
        }
        val localInterface =
            binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService")
        if (localInterface is HsdpService) {
            return localInterface
        }
        return HsdpServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHsdpService", 0)
    }

    override fun iterator(splitter: TextSplitter, sequence: CharSequence): Iterator<Any?> {
        return SplitIterator(this, splitter, sequence, 1)
    }

    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    /**
     * Builds an AdContainerView that holds configuration.view and returns it bound to
     * configuration inside a ValueResult; off the main thread, construction moves to the UI
     * context and suspends until it is done.
     */
    suspend fun createView(
        configuration: AdViewSpec,
    ): Any {
        // These casts throw unless the graph is an SdkComponentGraph whose UI provider yields a
        // CoroutineContext.
        val elContext = (SdkComponents.graph() as SdkComponentGraph).uiContextProvider.get() as CoroutineContext
        val adView =
            if (android.os.Looper.getMainLooper() == android.os.Looper.myLooper()) {
                val viewOptions = configuration.viewOptions()
                val view = configuration.view
                val viewContext = view.context
                val container = AdContainerView(viewContext, viewOptions)
                container.addView(view)
                container
            } else {
                CoroutineLauncher.withContext(elContext, SuspendBlock(configuration, null, 17))
            }
        // The background branch's result must also be an AdContainerView, or this cast throws.
        val component = AdViewBinding(configuration, adView as AdContainerView)
        return ValueResult(component)
    }

    override fun onOpenSubMenu(menu: MenuModel): kotlin.Boolean = false
}
