/*
 * Groups file helpers for deleting, saving, copying, reading, zipping, unzipping, hashing,
 * encoding and sharing files on Android. Most helpers stand alone and take a path or a File.
 * zipFolder walks the source tree through zipFiles, and unzip runs each entry name through
 * isWithinFolder before it writes the entry. Failures are handled in three ways: some methods
 * throw, delete, deleteWithKeepFolder and copy return false, and the zip methods pass the
 * exception text to the zipFailed callback.
 */
package vector.util

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectOutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Base64
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import com.ixrinix.logger.Logger as L
import vector.ext.deleteAll
import vector.ext.file
import vector.ext.getSize as fileSize
import vector.ext.isNotNull

/**
 * 文件相关工具类
 */
object FileUtil {
    /**
     * Resolves from the object's class at each read, so it yields "FileUtil".
     */
    val tag: String?
        get() = this::class.simpleName

    /**
     * delete file or directory
     * @return Boolean true if deleted successed, false failed.
     */
    fun delete(path: String): Boolean { return delete(File(path)) }
    /**
     * Both delete overloads hand the work to the deleteAll extension and return its result.
     */
    fun delete(file: File?): Boolean {
        return file.deleteAll()
    }

    /**
     * Attention: can not delete the file folder
     * @return True if all the files delete successed, false if there was one failed.
     */
    fun deleteWithKeepFolder(folderPath: String): Boolean {
        // If the path is not a directory, listFiles() gives null and forEach throws, so the catch
        // returns false. The loop stops at the first child it cannot delete, and children deleted
        // before that stay deleted.
        try {
            File(folderPath).listFiles().forEach {
                if (!delete(it)) return false
            }
        } catch (ex: Exception) {
            L.e("ContentValues", ex)
            return false
        }
        return true
    }

    /**
     * Write file
     * @return true if file save successed.
     */
    fun save(file: File, bytes: ByteArray): Boolean {
        // The output stream creates or truncates the file before the write. The method returns
        // true only when the write completes, and an IOException propagates instead of returning
        // false.
        FileOutputStream(file).use {
            ensureFileExist(file.absolutePath)
            it.write(bytes)
        }
        return true
    }
    fun save(file: File, text: String): Boolean {
        return save(file, text.toByteArray())
    }
    fun save(filePath: String, fileName: String, bytes: ByteArray): Boolean {
        return save(File(filePath, fileName), bytes)
    }

    /**
     * 确保文件(夹)存在
     * @return 文件存在或被成功创建返回true
     */
    fun ensureFileExist(path: String): Boolean { return ensureFileExist(File(path)) }
    /**
     * A missing path is always created as a directory through mkdirs, even when a file was meant,
     * and the result of mkdirs is returned.
     */
    fun ensureFileExist(file: File): Boolean {
        return if (!file.exists()) {
            file.mkdirs()
        } else true
    }

    /**
     * The destination is truncated and overwritten. Any exception, such as a missing source, gives
     * false.
     */
    fun copy(pathFrom: String, pathTo: String): Boolean {
        return try {
            pathFrom.file().absoluteFile.inputStream().use { streamFrom ->
                pathTo.file().absoluteFile.outputStream().use { streamTo ->
                    streamFrom.copyTo(streamTo)
                }
            }
            true
        } catch (ex: Exception) {
            L.e("ContentValues", ex)
            false
        }
    }

    /**
     * Write a any type variable to a file
     */
    @Throws(IOException::class)
    fun write(any: Any, f: File) {
        // Uses Java serialization, so the object graph must be Serializable or writeObject throws.
        // The target file is overwritten.
        ObjectOutputStream(f.outputStream()).use {
            it.writeObject(any)
        }
    }

    /**
     * Read text from a file
     * @param path [String]: The absolute path of the file which you want to read.
     * @return [String]: Text from the file.
     */
    @Throws(Exception::class)
    fun read(path: String): String{ return read(File(path)) }
    @Throws(Exception::class)
    fun read(file: File): String {
        // The stream is closed only after the conversion returns.
        val stream = file.inputStream()
        val data = ConvertUtil.toString(stream)
        stream.close()
        return data
    }

    /**获取文件大小*/
    fun getSize(file: File): Long { return file.fileSize() }

    //通过文件路径获取文件
    fun getFileByPath(filePath: String): File? {
        // An empty path maps to null, and any other string yields a File even when nothing exists
        // there.
        return if (filePath.isEmpty()) null else File(filePath)
    }

    /**Get suffix of file*/
    fun getSuffix(filePath: String, ignoreDot: Boolean = false, needToLowerCase: Boolean = true): String {
        // Takes everything after the last dot. For "a/Photo.JPG" it returns ".jpg", returns "jpg"
        // when ignoreDot is set, and returns "JPG" when ignoreDot is set and needToLowerCase is
        // false. With no dot it returns "".
        var fileSuffix = ""
        if (filePath.isNotEmpty()) {
            val dot: Int = filePath.lastIndexOf(".")
            if ((dot >= 0)) {
                fileSuffix = if (ignoreDot) {
                    if (needToLowerCase) filePath.substring(dot+1).lowercase(Locale.getDefault()) else filePath.substring(dot+1)
                } else {
                    filePath.substring(dot).lowercase(Locale.getDefault())
                }
            }
        }
        return fileSuffix
    }

    fun zipFolder(srcFilePath: String, zipFilePath: String, zipSuccess: (String)->Unit, zipFailed:(String)->Unit) {
        try {
            // The zip file is created before the source is checked. On any failure zipFailed gets
            // the exception text, and zipSuccess never runs.
            ZipOutputStream(FileOutputStream(zipFilePath)).use { outZip ->
                val srcFile = File(srcFilePath)
                // A missing source is created as an empty directory, so it is archived as a single
                // empty-folder entry.
                ensureFileExist(srcFile)
                // Splits the source into its parent directory and its own name, so every entry
                // starts with the folder name. Zipping "/data/docs" gives entries like
                // "docs/x.txt".
                zipFiles(srcFile.parent + File.separator, srcFile.name, outZip)
                outZip.finish()
            }
            zipSuccess(zipFilePath)
        } catch (ex: Exception) {
            zipFailed("$ex")
        }
    }

    /**
     * Entries are named by bare file name with no folders. Two sources that share a name raise a
     * duplicate-entry ZipException, which is reported through zipFailed.
     */
    fun zipFileList(srcFilePathList: List<String>, zipFilePath: String, zipSuccess: (String)->Unit, zipFailed:(String)->Unit) {
        try {
            ZipOutputStream(FileOutputStream(zipFilePath)).use { zipOutputSteam ->

                srcFilePathList.forEach {
                    val srcFile = File(it)
                    val zipEntry = ZipEntry(srcFile.name)
                    FileInputStream(srcFile).use { inputStream ->
                        zipOutputSteam.putNextEntry(zipEntry)
                        val buffer = ByteArray(4096)
                        var len = inputStream.read(buffer)
                        while (len != -1) {
                            zipOutputSteam.write(buffer, 0, len)
                            len = inputStream.read(buffer)
                        }
                        zipOutputSteam.closeEntry()
                    }
                }
                zipOutputSteam.finish()
            }
            zipSuccess(zipFilePath)
        } catch (ex: Exception) {
            zipFailed("$ex")
        }
    }

    /**
     * 压缩文件夹
     */
    @Throws(IOException::class)
    private fun zipFiles(
        srcFolderDir: String, srcFolderName: String,
        zipOutputSteam: ZipOutputStream) {
        val srcFolderFile = File(srcFolderDir + srcFolderName)
        // Guarantees a path for the isFile and list() checks below, by creating a missing path as
        // a directory.
        ensureFileExist(srcFolderFile)
        if (srcFolderFile.isFile){
            val zipEntry = ZipEntry(srcFolderName)
            FileInputStream(srcFolderFile).use { inputStream ->
                zipOutputSteam.putNextEntry(zipEntry)
                val buffer = ByteArray(4096)
                var len = inputStream.read(buffer)
                while (len != -1) {
                    zipOutputSteam.write(buffer, 0, len)
                    len = inputStream.read(buffer)
                }
                zipOutputSteam.closeEntry()
            }
        } else {
            // A folder with no children becomes a single entry ending in the separator, such as
            // "docs/", so empty folders survive in the archive.
            val fileList = srcFolderFile.list()
            //如果没有子文件, 则添加进去即可
            if (fileList.isEmpty()){
                val zipEntry = ZipEntry(srcFolderName + File.separator)
                zipOutputSteam.putNextEntry(zipEntry)
                zipOutputSteam.closeEntry()
            }
            // Entries keep their path below the zipped folder, the folder's own name first.
            for (fileName in fileList) {
                // Recurses with the same base directory and a growing relative name, so
                // "docs/sub/y.txt" is read from srcFolderDir + "docs/sub/y.txt".
                zipFiles(srcFolderDir, srcFolderName + "/" + fileName, zipOutputSteam)
            }
        }
    }


    /**
     * Unzip a zip file.
     * @param zipFilePath [String] Place where the zip file is.
     * @param unZipFilePath [String] Place where you want to put the unzipped file. (Must be a directory)
     */
    fun unzip(zipFilePath: String, unZipFilePath: String, suffix: String = ""): List<File> {
        // Entries are listed through the ZipInputStream, and their bytes are read through the
        // ZipFile by the same entry. Both are closed on the normal path and before the throw.
        val file = File(zipFilePath)
        /**创建输入流读取zip文件*/
        val zipInputStream = ZipInputStream(FileInputStream(file))
        /**打开zip文件*/
        val zipFile = ZipFile(file)
        /**获取zip文件中的一个实体：文件或文件夹*/
        var entry = zipInputStream.nextEntry
        val unZipFileList = ArrayList<File>()

        while (isNotNull(entry)) {
            // Rejects names that resolve outside the target directory. With target "/out/", the
            // entry "../x" resolves to "/x" and aborts the whole unzip with an IOException. Files
            // written before that point remain.
            if (!isWithinFolder(unZipFilePath, entry.name)) {
                zipInputStream.close()
                zipFile.close()
                throw IOException("Zip entry is outside of the target directory: ${entry.name}")
            }
            // The path is built by plain concatenation, so unZipFilePath must end with a
            // separator. For "/out/", "a/b.txt" and suffix ".tmp", it gives "/out/a/b.txt.tmp".
            // Directory entries get the suffix too.
            val filePath = unZipFilePath + entry.name + suffix
            val unZipFile = File(filePath)
            // Directory entries are created and listed but have no content. The next entry is
            // fetched before continue, so the loop advances.
            if (entry.isDirectory) {
                ensureFileExist(unZipFile)
                entry = zipInputStream.nextEntry
                unZipFileList.add(unZipFile)
                continue
            }
            //如果这个实体是文件且位于子目录中, 要去掉最后的文件名得到父目录
            if (!entry.isDirectory) {
                // Creates the parent folders for a nested file. This matters when the archive has
                // no separate entry for that folder.
                if (entry.name.contains("/")) {
                    val lastIndex = filePath.lastIndexOf("/")
                    val unZipFileDir = filePath.substring(0, lastIndex)
                    //ensure the father directory must exists
                    ensureFileExist(unZipFileDir)
                }
            }
            // Returns false without error if the file already exists, and the FileOutputStream
            // below then overwrites it.
            unZipFile.createNewFile()
            //创建这样的一个实体文件
            //根据输入流读出文件内容
            val entryInputStream: InputStream = zipFile.getInputStream(entry)
            //根据输入流和输出流,写入文件
            val dataFileOutputStream = FileOutputStream(unZipFile)
            val buffer = ByteArray(4096)
            var byteCount = entryInputStream.read(buffer)
            while (byteCount != -1) {
                dataFileOutputStream.write(buffer, 0, byteCount)
                byteCount = entryInputStream.read(buffer)
            }
            //关闭流
            entryInputStream.close()
            dataFileOutputStream.close()

            entry = zipInputStream.nextEntry
            unZipFileList.add(unZipFile)
        }
        zipInputStream.close()
        zipFile.close()
        return unZipFileList
    }

    private fun isWithinFolder(folderPath: String, entryName: String): Boolean {
        // An empty target means the working directory. Canonical paths resolve "..", "." and
        // symlinks before the comparison.
        val root = File(folderPath.ifEmpty { "." }).canonicalFile
        val target = File(root, entryName).canonicalFile
        // The separator is appended so that a sibling such as "/out2/x" does not match the root
        // "/out". It also means an entry that resolves to the root itself is rejected.
        return target.path.startsWith(root.path + File.separator)
    }

    //通过File类获取Uri
    fun uriFromFile(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    /** Calculate file hexadecimal string with sha512 algorithm. **/
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun sha512Hex(file: File): String {
        // Streams the file into a SHA-512 digest and closes the file before digest() runs. The
        // 64-byte result becomes 128 lowercase hex characters.
        return String(encodeHex(file.inputStream().use { updateDigest(MessageDigest.getInstance("SHA-512"),
            it) }.digest(), charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f')))
    }
    @Throws(IOException::class)
    private fun updateDigest(digest: MessageDigest, data: InputStream): MessageDigest {
        // Feeds the digest in 1024-byte chunks until read returns -1, and returns the same digest
        // so the caller can chain digest().
        val buffer = ByteArray(1024)
        var read: Int = data.read(buffer, 0, 1024)
        while (read > -1) {
            digest.update(buffer, 0, read)
            read = data.read(buffer, 0, 1024)
        }
        return digest
    }
    private fun encodeHex(data: ByteArray, toDigits: CharArray): CharArray {
        val l: Int = data.size
        val out = CharArray(l shl 1)
        var i = 0
        var j = 0
        while (i < l) {
            // Infix calls bind left to right, so this is (0xF0 and byte) ushr 4. For the byte
            // 0xAB, the high nibble 0xA gives 'a' and the low nibble 0xB on the next line gives
            // 'b'.
            out[j++] = toDigits[0xF0 and data[i].toInt() ushr 4]
            out[j++] = toDigits[0x0F and data[i].toInt()]
            i++
        }
        return out
    }

    fun toBase64(file: File): String {
        val inputFile = FileInputStream(file)
        // The buffer is sized from the file length, so the whole file is held in memory. The
        // result uses the standard Base64 alphabet with no line breaks.
        val buffer = ByteArray(file.length().toInt())
        inputFile.read(buffer)
        inputFile.close()
        return Base64.getEncoder().encodeToString(buffer)
    }
}
