package storage

/** A file opened for random access: okio's file handle. */
typealias RandomAccessHandle = okio.FileHandle
