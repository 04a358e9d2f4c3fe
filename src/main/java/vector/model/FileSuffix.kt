/*
 * Fixed list of file extensions, each constant carrying its dot-prefixed suffix text.
 */
package vector.model

enum class FileSuffix(val text:String) {
    TXT(".txt"),
    XML(".xml"),
    HTML(".html"),
    JPG(".jpg"),
    PNG(".png"),
    JS(".js"),
    JPEG(".jpeg"),
    PPT(".ppt"),
    PPTX(".pptx"),
    PDF(".pdf"),
    AMR(".amr"),
    MP4(".mp4"),
    WEBP(".webp")
}
