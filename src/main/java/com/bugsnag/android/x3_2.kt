package com.bugsnag.android

/** Reads Bugsnag users ([y3_2]) from their JSON form: an object of string "id", "email" and "name". */
class x3_2
