package zg

/** Jackson's "no converter" marker class. */
typealias h_2 = com.fasterxml.jackson.databind.util.Converter.None
