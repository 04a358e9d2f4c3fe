/*
 * Reads a whole stream into a String decoded as UTF-8 with every newline removed; any error is
 * logged through L.e and yields an empty string.
 */
package vector.ext

import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.io.copyTo
import kotlin.io.use
import com.ixrinix.logger.Logger as L

/**
 * 将数据流输出为字符串
 * */
fun InputStream.string(): String = try {
    ByteArrayOutputStream().use { out ->
        if (available() == 0) {
            copyTo(out)
            String(out.toByteArray()).replace("\n", "")
        } else {
            readBytes().let { bs ->
                out.write(bs)
                String(bs).replace("\n", "")
            }
        }
    }
} catch (e: Throwable) {
    L.e(e)
    ""
}
