/*
 * Thin replacements for kotlinx-io's file API under the names the code uses, handing on to it:
 * PathFactory (Path(String)), PathJoiner (Path(base, parts)), LocalFiles (SystemFileSystem),
 * CommonOps (createDirectories), and the platform file handle JvmPath (with child) and FileInfo (FileMetadata).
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
class JvmPath(@JvmField val file: File) {
    fun toPath(): Path = Path(file.path)

    override fun toString(): String = file.path

    companion object {
        @JvmStatic fun child(base: JvmPath, names: Array<String>): JvmPath = JvmPath(File(base.file, names.joinToString("/")))
    }
}

/** File metadata keeping the directory flag. */
class FileInfo(@JvmField val isDirectory: Boolean) {
    fun toMetadata(): FileMetadata = FileMetadata(isRegularFile = !isDirectory, isDirectory = isDirectory)
}
