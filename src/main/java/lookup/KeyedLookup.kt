package lookup

/** Values kept under keys; find gives the one under a key. */
typealias KeyedLookup = Map<Any?, Any?>

/** What a value is looked up by ([Map.Entry.key]). */
typealias KeyHolder = Map.Entry<Any?, Any?>
