package un

/** A callback posted on a handler; it runs [run] when its time comes. */
abstract class l_2 : Runnable
