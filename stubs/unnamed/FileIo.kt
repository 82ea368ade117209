/*
 * Thin replacements for kotlinx-io's file API under the names the code uses, handing on to it:
 * PathFactory (Path(String)), PathJoiner (Path(base, parts)), LocalFiles (SystemFileSystem),
 * CommonOps (createDirectories), and the platform file handle la3, qu0 (child path) and bf1 (FileMetadata).
 */
package unnamed

import java.io.File
import kotlinx.io.files.FileMetadata
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

object PathFactory {
    fun of(path: String): Path = Path(path)
}

object PathJoiner {
    fun join(base: Path, parts: Array<String?>): Path = Path(base, *parts.requireNoNulls())
}

object LocalFiles {
    val system: FileSystem = SystemFileSystem
}

object CommonOps {
    fun createDirectories(fs: FileSystem, path: Path) = fs.createDirectories(path)
}

/** A platform path holding its file. */
class la3(@JvmField val a: File) {
    fun toPath(): Path = Path(a.path)

    override fun toString(): String = a.path
}

object qu0 {
    @JvmStatic fun j(base: la3, names: Array<String>): la3 = la3(File(base.a, names.joinToString("/")))
}

/** File metadata keeping the directory flag. */
class bf1(@JvmField val isDirectory: Boolean) {
    fun toMetadata(): FileMetadata = FileMetadata(isRegularFile = !isDirectory, isDirectory = isDirectory)
}
