package reports

import java.io.File

/** Where reports are written: files in [directory] (the app's files directory once set). */
object ReportFiles {
    @JvmField var directory: File = File(System.getProperty("java.io.tmpdir"), "reports")

    fun write(name: String, text: String) {
        directory.mkdirs()
        File(directory, name).writeText(text)
    }
}
