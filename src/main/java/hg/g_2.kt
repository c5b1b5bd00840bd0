package hg

/** Jackson's resolved type. */
typealias g_2 = com.fasterxml.jackson.databind.JavaType
