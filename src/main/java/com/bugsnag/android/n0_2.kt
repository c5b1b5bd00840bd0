package com.bugsnag.android

/** Reads the id of a stored Bugsnag event ([o0_2]) from its JSON form: an object whose first key is "id". */
class n0_2
