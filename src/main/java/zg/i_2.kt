package zg

/** Jackson's value converter. */
typealias i_2 = com.fasterxml.jackson.databind.util.Converter<*, *>
