package mapping

/** A record that a [RecordMapper] maps; the identity mapping passes it on unchanged. */
interface Record
