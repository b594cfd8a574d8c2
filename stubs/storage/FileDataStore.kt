// Stand-in for androidx.datastore SingleProcessDataStore: produceFile and the registry of open store files
package storage

import java.io.File

class FileDataStore(@JvmField val produceFile: () -> File) {
    companion object {
        @JvmField val activeFiles = LinkedHashSet<String>()
        @JvmField val activeFilesLock = Any()
    }
}
